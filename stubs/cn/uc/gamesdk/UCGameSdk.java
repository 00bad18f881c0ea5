/*
 * Stand-in for the UC game SDK (a sign-in and billing service that can't be had here), with only
 * the members the plug-in calls. It logs under the tag "UCGameSdk" what it gets and sends events
 * to the registered receivers' @Subscribe(event = N) methods. Sign-in makes a local session id,
 * exit asks the player in a plain dialog, and pay checks the order's fields and answers unpaid.
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.exception.AliLackActivityException;
import cn.uc.gamesdk.exception.AliNotInitException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.param.SDKParams;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class UCGameSdk {
	private static final String TAG = "UCGameSdk";
	private static final UCGameSdk defaultSdk = new UCGameSdk();

	private final Set<SDKEventReceiver> receivers = new LinkedHashSet<SDKEventReceiver>();
	private boolean initialised;
	private String sid;

	public static UCGameSdk defaultSdk() {
		return defaultSdk;
	}

	public void registerSDKEventReceiver(SDKEventReceiver receiver) {
		receivers.add(receiver);
	}

	public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
		receivers.remove(receiver);
		Log.i(TAG, "receiver unregistered");
	}

	public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
		if (activity == null) {
			throw new AliLackActivityException();
		}
		initialised = params.get("gameParams") instanceof GameParamInfo;
		Log.i(TAG, "initSdk " + params + (initialised ? ": init ok" : ": init failed"));
		if (initialised) {
			fire(1);
		} else {
			fire(2, "no gameParams");
		}
	}

	public void login(Activity activity, String extra) throws AliLackActivityException, AliNotInitException {
		ready(activity);
		sid = UUID.randomUUID().toString().replace("-", "");
		Log.i(TAG, "login: session " + sid);
		fire(4, sid);
	}

	public void logout(Activity activity, String extra) throws AliLackActivityException, AliNotInitException {
		ready(activity);
		Log.i(TAG, "logout: session " + sid + " ended");
		sid = null;
	}

	public void submitRoleData(Activity activity, SDKParams params) throws AliNotInitException, AliLackActivityException {
		ready(activity);
		require(params, "roleId", "roleName", "zoneId", "zoneName");
		Log.i(TAG, "submitRoleData " + params);
	}

	public void pay(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
		ready(activity);
		require(params, "amount", "cpOrderId", "accountId", "sign");
		Log.i(TAG, "pay " + params + ": unpaid");
	}

	public void exit(Activity activity, String extra) throws AliLackActivityException, AliNotInitException {
		ready(activity);
		new AlertDialog.Builder(activity).setMessage("退出游戏?")
				.setPositiveButton("退出", (dialog, which) -> fire(15))
				.setNegativeButton("取消", (dialog, which) -> fire(16))
				.show();
	}

	private void ready(Activity activity) throws AliLackActivityException, AliNotInitException {
		if (activity == null) {
			throw new AliLackActivityException();
		}
		if (!initialised) {
			throw new AliNotInitException();
		}
	}

	private static void require(SDKParams params, String... keys) {
		for (String key : keys) {
			if (params.get(key) == null || "".equals(params.get(key))) {
				throw new IllegalArgumentException("no " + key);
			}
		}
	}

	private void fire(int event, Object... args) {
		for (SDKEventReceiver receiver : new ArrayList<SDKEventReceiver>(receivers)) {
			for (Method method : receiver.getClass().getDeclaredMethods()) {
				Subscribe subscribe = method.getAnnotation(Subscribe.class);
				if (subscribe != null && subscribe.event() == event) {
					try {
						method.setAccessible(true);
						method.invoke(receiver, Arrays.copyOf(args, method.getParameterCount()));
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
