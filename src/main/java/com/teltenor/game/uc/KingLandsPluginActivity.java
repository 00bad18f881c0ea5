/*
 * Hosts the UC game SDK in a plugin activity. onCreate registers a shared event receiver, InitSdk
 * builds game parameters from GameConstant and starts the SDK, and setGameSdk installs a GameSdk
 * in SdkRoot. The receiver turns SDK events into SdkCallback calls: login success stores the
 * session id and reports code 10, and exit reports 10 on success or 11 on cancel. Init and login
 * failures are only logged.
 */
package com.teltenor.game.uc;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.exception.AliLackActivityException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.UCLogLevel;
import cn.uc.gamesdk.open.UCOrientation;
import cn.uc.gamesdk.param.SDKParams;

import com.teltenor.game.sdk.SdkRoot;
import com.teltenor.game.sdk.base.IActivity;
import com.teltenor.game.sdk.base.PluginActivity;
import com.teltenor.game.sdk.base.SdkCallback;
import com.teltenor.game.uc.sdk.GameConstant;
import com.teltenor.game.uc.sdk.GameSdk;

public class KingLandsPluginActivity extends PluginActivity implements IActivity{

	 /**
	  * Static, so all instances of this activity share one receiver; each Subscribe event number
	  * selects the SDK event its method handles.
	  */
	 public static SDKEventReceiver eventReceiver = new SDKEventReceiver() {
	        @Subscribe(event = 1)
	        private void onInitSucc() {
	            Log.i("GameSdk", "初始化成功");
	        }
	         
	        @Subscribe(event = 2)
	        private void onInitFailed(String data) {
	            Log.i("GameSdk", "初始化失败:"+data);
	        }
	 
	        @Subscribe(event = 4)
	        private void onLoginSucc(String sid) {
	            Log.i("GameSdk", "登录成功,sid:"+sid);
	            // The session id is stored before the callback runs, so code reached from
	            // doLoginCallback can already read GameSdk.sid.
	            GameSdk.sid = sid;
	            SdkCallback.doLoginCallback(10, "sdk登录成功");
	        }
	         
	        @Subscribe(event = 5)
	        private void onLoginFailed(String data) {
	            // Login failure is only logged; unlike success, nothing is passed to SdkCallback.
	            Log.i("GameSdk", "登录失败:"+data);
	        }
	         
	        @Subscribe(event = 15)
	        private void onExitSucc() {
	            Log.i("GameSdk", "sdk 退出成功");
	            SdkCallback.doExitSdkCallback(10, "sdk 退出成功");
	        }
	         
	        @Subscribe(event = 16)
	        private void onExitCanceled() {
	        	Log.i("GameSdk", "sdk 退出取消");
	        	// This is the same exit callback as success but with code 11 instead of 10, so its
	        	// receiver tells cancel from exit by the code.
	        	SdkCallback.doExitSdkCallback(11, "sdk 退出取消");
	        }
	    };
	   
	    /**
	     * Because the field is static, once onCreate sets it the value stays true for the rest of
	     * the process; nothing here resets it.
	     */
	    public static boolean mRepeatCreate = false;
	    
		@Override
		public String getAppName() {
			return null;
		}

		@Override
		public int getAppIconId() {
			return 0;
		}

		@Override
		public Drawable getAppIcon() {
			return null;
		}

		@Override
		public Drawable getInfoIcon() {
			return null;
		}
		
		public void onCreate(){			
			Log.i("GameSdk", "----------onCreate---------");
			// Registration happens before the flag check, so even an instance that is about to
			// finish registers the shared receiver.
			UCGameSdk.defaultSdk().registerSDKEventReceiver(eventReceiver);
			// 被带到前台的重复启动，直接结束本实例
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            	Log.i("GameSdk", "onCreate with flag FLAG_ACTIVITY_BROUGHT_TO_FRONT");
                mRepeatCreate = true;
                finish();
            }
		}
		
		@Override
		public void InitSdk() {
			Intent intent = getIntent();
	        // getDataString returns null when the launching intent carries no data URI; the value
	        // goes to the SDK unchanged as pullup_info.
	        String pullup_info = intent.getDataString();		
			
			SdkRoot.setActivity(this);
			
			GameParamInfo gpi = new GameParamInfo();
			gpi.setCpId(GameConstant.cpId);
			gpi.setGameId(GameConstant.gameId);
			gpi.setServerId(GameConstant.serverId);
			gpi.setEnablePayHistory(true);
			gpi.setEnableUserChange(false);
			gpi.setOrientation(UCOrientation.LANDSCAPE); //横版游戏
			
	        SDKParams sdkParams = new SDKParams();
	        sdkParams.put("logLevel", UCLogLevel.DEBUG);
	        sdkParams.put("debugMode", false);  //true 即改为沙盒模式
	        sdkParams.put("gameParams", gpi);
	        sdkParams.put("pullup_info", pullup_info);
	        try
	        {
	        	// Init success or failure arrives later as events 1 and 2 on the receiver, not as
	        	// a return value.
	        	UCGameSdk.defaultSdk().initSdk(this, sdkParams);
	        }
	        catch (AliLackActivityException e)
	        {
	        	e.printStackTrace();
	        }
		}

		@Override
		public void setGameSdk() {
			SdkRoot.setGameSdk(new GameSdk());
		}

}
