/*
 * Connects the Unity game's SDK calls to UCGameSdk, mostly by posting work to the UI thread
 * through UnityPlayer.currentActivity. Role data arrives through enterUI with uiType 201 and is
 * stored in fields, which are also sent to the SDK. pay stores the order number and amount, then
 * starts PaySignTask. The task sends an HTTP GET with those fields to signURL in the background,
 * reads "sign" and "accountId" from the JSON reply, and hands everything to the SDK's pay call. If
 * pay runs before any 201 call, the role fields are still null or 0 when the sign request is
 * built.
 */
package com.teltenor.game.uc.sdk;

import android.os.AsyncTask;
import android.util.Log;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.exception.AliLackActivityException;
import cn.uc.gamesdk.exception.AliNotInitException;
import cn.uc.gamesdk.param.SDKParams;

import com.teltenor.game.sdk.SdkTypeConstant;
import com.teltenor.game.sdk.base.IGameSdk;
import com.teltenor.game.sdk.base.SdkCallback;
import com.teltenor.game.uc.KingLandsPluginActivity;
import com.unity3d.player.UnityPlayer;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EncodingUtils;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class GameSdk implements IGameSdk {
	/**
	 * Instance fields written by pay and enterUI and read later by PaySignTask; strings stay null
	 * and numbers 0 until set.
	 */
	String tradeNo, rolename, servername, serverId, roleId, money;
	long rolelevel , roleCreateTime;
	String createtime;
	/**
	 * Sent as the accountId query value in the sign request and returned for
	 * ExtraValueType_OPENID.
	 */
	public static String sid;
	public static String accountId;
	String passWord = "123456789";
	int isExit = 1;
	/**
	 * Latest signature; both BaseProtocol.parse and PaySignTask write it.
	 */
	public static String result;
	public static final int ExtraValueType_OPENID = 101;  //openId类型
	public static final int ExtraValueType_INFO = 102;
	public static final int ExtraValueType_SIGN = 103;    //服务端验证用的Sign
	
	@Override
	public int getSdkType() {
		return SdkTypeConstant.SdkType_UC;
	}

	@Override
	public void initSdk(String extra) {
	}

	@Override
	public void login(String extra) {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				try {
					// AliLackActivityException is printed by the inner catch; AliNotInitException
					// is ignored by the outer one.
					try {
						UCGameSdk.defaultSdk().login(UnityPlayer.currentActivity, null);
					} catch (AliLackActivityException e) {
						e.printStackTrace();
					}
				} catch (AliNotInitException e) {

				}
			}
		});
	}

	@Override
	public void logout() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				try {
					UCGameSdk.defaultSdk().logout(UnityPlayer.currentActivity, null);
				} catch (AliLackActivityException e) {
					e.printStackTrace();
				} catch (AliNotInitException e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void pay(String params) {
		try {

			// Missing "tradeNo" or a non-numeric "mount" throws JSONException, shows dialog code 3
			// and starts no task. For example, mount 30 gives money "30", later sent as "30.00".
			JSONObject jobj = new JSONObject(params);
			tradeNo = jobj.getString("tradeNo");
			money = String.valueOf(jobj.getInt("mount"));
				UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
					public void run() {
						Log.i("GameSdk", "点击支付--------------");
						// execute is called on the UI thread; the network call happens in
						// doInBackground.
						new PaySignTask().execute(money);
					}
				});
			} catch (JSONException e1) {
					SdkCallback.doDialogCallback(3, "初始化参数设置错误!");
	    	}
	}

	@Override
	public void enterUI(String extra) {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
	try {
		JSONObject jobj = new JSONObject(extra);
		int uiType = jobj.getInt("uiType");
		Log.i("GameSdk", jobj.toString() + "uiType="+ uiType);
		switch (uiType) {
		// Only 201 is handled; any other uiType is logged and ignored. serverId is always set to
		// "0", whatever the input says.
		case 201:
			rolename = jobj.optString("roleName");
			servername = jobj.optString("serverName");
			rolelevel = jobj.optLong("level");
			serverId = "0";
			roleCreateTime = jobj.optLong("createtime");
			roleId = jobj.optString("uid");
			
			Log.i("GameSdk", "201"
					+"rolename = " +rolename
					+ "servername = " +servername
					+ "rolelevel = " +rolelevel
					+ "serverId = " +serverId
					);
			// The fields are stored even when roleName is empty; they are only submitted to the
			// SDK when roleName is non-empty.
			if(rolename!=null && !"".equals(rolename)){
				Log.i("GameSdk", "uc上传数据");
				ucSdkSubmitExtendData();
			}
			
			
			break;
		default:
			break;
		}
	} catch (JSONException e) {
		SdkCallback.doDialogCallback(3,"初始化参数设置错误!");
	}

			}
		});
	}
	/**
	 * Runs inside enterUI's UI-thread runnable; SDK exceptions are printed and
	 * IllegalArgumentException is ignored.
	 */
	private  void ucSdkSubmitExtendData() {

		SDKParams sdkParams = new SDKParams();
		sdkParams.put("roleId", roleId);// 用户角色ID
		sdkParams.put("roleName", rolename);// 游戏角色名称
		sdkParams.put("roleLevel", rolelevel);// long型 游戏玩家等级
		sdkParams.put("roleCTime", roleCreateTime); // long型 角色创建时间
		sdkParams.put("zoneId", serverId);// 游戏区域ID
		sdkParams.put("zoneName", servername);// 游戏区域名称
		try {
			try {
				UCGameSdk.defaultSdk().submitRoleData(
						UnityPlayer.currentActivity, sdkParams);
			} catch (AliNotInitException e) {
				e.printStackTrace();
			} catch (AliLackActivityException e) {
				e.printStackTrace();
			}
		} catch (IllegalArgumentException e) {
		}
	}

	@Override
	public void exitSdk() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				try {
					UCGameSdk.defaultSdk().exit(UnityPlayer.currentActivity,
							null);
				} catch (AliLackActivityException e) {
					e.printStackTrace();
				} catch (AliNotInitException e) {
					e.printStackTrace();
				}

			}
		});
	}

	@Override
	public String getExtraValue(int valueType) {

		// ExtraValueType_SIGN and any unknown type return null.
		String retValue = null;
		switch (valueType) {
		case ExtraValueType_OPENID:
			Log.e("GameSdk", "服务端验证参数");
			retValue = sid;
			break;
		case ExtraValueType_INFO:
			Log.e("GameSdk", "服务端验证参数");
			retValue = passWord;
			break;
		case ExtraValueType_SIGN:
			break;
		}
		return retValue;
	}

	@Override
	public void onStart() {
		// Only logs; nothing else happens on start.
		if (KingLandsPluginActivity.mRepeatCreate) {
			Log.i("GameSdk", "onStart is repeat activity!");
		}
	}

	@Override
	public void onResume() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				if (KingLandsPluginActivity.mRepeatCreate) {
					Log.i("onResume", "onResume is repeat activity!");
				}
			}
		});
	}

	@Override
	public void onPause() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				if (KingLandsPluginActivity.mRepeatCreate) {
					Log.i("GameSdk", "onPause is repeat activity!");
				}
			}
		});

	}

	@Override
	public void onDestroy() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				// On a repeated create the receiver stays registered; otherwise it is unregistered
				// and the static reference cleared.
				if (KingLandsPluginActivity.mRepeatCreate) {
					Log.i("GameSdk", "onDestroy is repeat activity!");
				} else {
					UCGameSdk.defaultSdk().unregisterSDKEventReceiver(
							KingLandsPluginActivity.eventReceiver);
					KingLandsPluginActivity.eventReceiver = null;
				}
			}
		});

	}

	String getPacketId() {
		String packetId = null;
		// 读取初始化参数
		packetId = getFromAssets("cw_packetid.txt");
		// getFromAssets returns "" when the asset cannot be read, so this fallback covers both a
		// missing and an empty file.
		if (packetId == null || packetId.length() == 0) {
			packetId = "15180";
		}
		return packetId;
	}

	public String getFromAssets(String fileName) {
		String content = "";
		try {
			InputStream in = UnityPlayer.currentActivity.getResources().getAssets().open(fileName);
			// 获取文件的字节数
			int length = in.available();
			// 创建byte数组
			byte[] buffer = new byte[length];
			// 将文件中的数据读到byte数组中
			in.read(buffer);
			in.close();
			// Any exception during open or read leaves content as "".
			content = EncodingUtils.getString(buffer, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return content;
	}

	// URL-encodes a query parameter value
	private static String encodeParam(String value) {
		try {
			// String.valueOf turns null into "null" before encoding; if UTF-8 is unsupported the
			// raw text is returned.
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return String.valueOf(value);
		}
	}

	/**
	 * Builds the sign query from the stored fields; the params argument is not read. Only roleName
	 * is URL-encoded. For example, money "30" becomes amount=30.00.
	 */
	private String requestPaySign(String[] params) {
		String url =   GameConstant.signURL 
					  + "?accountId=" + sid
					  + "&amount=" + money+".00"
					  + "&callbackInfo=" + tradeNo
					  + "&cpOrderId=" + tradeNo
					  + "&grade=" + rolelevel
					  + "&notifyUrl=" + GameConstant.notifyURL
					  + "&roleId=" +roleId
					  + "&roleName=" + encodeParam(rolename)
					  + "&serverId=" +serverId ;	
		String text = null;
		Log.d("GameSdk", "url[Login]:" + url);
		try 
		{			
			HttpGet httpget = new HttpGet(url);
			HttpClient httpclient = new DefaultHttpClient();			
			
			HttpResponse httpresponse = httpclient.execute(httpget);
			int statusCode = httpresponse.getStatusLine().getStatusCode();
			Log.d("GameSdk", "statuCode[Login]:" + statusCode);
			if(statusCode == 200)
			{
				text = EntityUtils.toString(httpresponse.getEntity());
				Log.d("GameSdk", "response[Login]:" + text);
			}			
		} 
		catch (Exception e) 
		{
			Log.d("GameSdk", "e[Login]:" + e.toString());
			text = null;
		} 
		// Returns the body only on status 200; it returns null for other statuses and for any
		// exception.
		return text;
	}
	
	/**
	 * doInBackground runs off the UI thread; AsyncTask then passes its result to onPostExecute on
	 * the UI thread.
	 */
	class PaySignTask extends AsyncTask<String, Integer, String>
	{
		@Override
		protected String doInBackground(String... params){
			Log.d("GameSdk", "doInBackground--------------");
			return requestPaySign(params);
		}

		@Override
		protected void onPostExecute(String response) {
			Log.d("GameSdk", "onPostExecute[Login]:" + response);	
	
		try {
			// A null response becomes the text "null", which fails to parse. The JSONException
			// path then shows dialog code 3; it does the same when "sign" or "accountId" is
			// missing.
			JSONObject jd = new JSONObject(String.valueOf(response));
		     result = jd.getString("sign");
		    accountId = jd.getString("accountId");
			Log.i("GameSdk", "bsresult==" + result);
            
        try{   
				try{
		
				// getString already throws when the key is absent, so this check only stops an
				// empty signature from starting a payment.
				if(result!=null && !"".equals(result)){
					Log.i("GameSdk", "accountId==" + accountId);
					SDKParams sdkParams = new SDKParams();
					sdkParams.put("callbackInfo", tradeNo);
					sdkParams.put("serverId", serverId );
					sdkParams.put("roleId", roleId);
					sdkParams.put("roleName", rolename);
					sdkParams.put("grade", String.valueOf(rolelevel));
					sdkParams.put("notifyUrl", GameConstant.notifyURL);
					// The amount and other fields carry the same values as the sign request query
					// built in requestPaySign.
					sdkParams.put("amount", money + ".00");
					sdkParams.put("cpOrderId", tradeNo);
					sdkParams.put("accountId", accountId);
					sdkParams.put("signType", "MD5");
					sdkParams.put("sign", result);
					Log.i("GameSdk", ".result=" + result);
					UCGameSdk.defaultSdk().pay(UnityPlayer.currentActivity, sdkParams);
		            }
				}catch (AliLackActivityException e) {
			e.printStackTrace();
		} catch (AliNotInitException e) {
			e.printStackTrace();
		}
    }
				
				catch(IllegalArgumentException e)
				{
					
				}
		} catch (JSONException e) {
			e.printStackTrace();
			SdkCallback.doDialogCallback(3, "支付请求失败!");
		}
			
			super.onPostExecute(response);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}
	}

}
