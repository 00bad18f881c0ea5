/*
 * Drives the UC `GameSdk` as the game would and checks what reaches UC and Unity, reading both
 * from the logs. One local sign server runs on port 80 for the whole class. Each test launches the
 * app anew and takes the `IGameSdk` from `SdkRoot`, and the static session id is cleared after
 * each test. Pay and the form post end on a worker thread, so those tests wait through
 * `awaitLogged` or check only after `parse`.
 */
package com.teltenor.game.uc.sdk;

import static com.teltenor.game.uc.TestGame.answerExitDialog;
import static com.teltenor.game.uc.TestGame.awaitLogged;
import static com.teltenor.game.uc.TestGame.launch;
import static com.teltenor.game.uc.TestGame.launcherIntent;
import static com.teltenor.game.uc.TestGame.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.sun.net.httpserver.HttpServer;
import com.teltenor.game.sdk.SdkRoot;
import com.teltenor.game.sdk.SdkTypeConstant;
import com.teltenor.game.sdk.base.IGameSdk;

import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import signserver.SignServer;

@RunWith(RobolectricTestRunner.class)
public class GameSdkTest {
	/**
	 * The role name holds a space and non-ASCII characters. Both must survive JSON parsing, form
	 * encoding and signing unchanged.
	 */
	private static final String ROLE = "{\"uiType\":201,\"roleName\":\"赵 云\",\"serverName\":\"一区\","
			+ "\"level\":12,\"createtime\":1700000000,\"uid\":\"r1\"}";
	private static HttpServer signServer;
	private IGameSdk sdk;

	@BeforeClass
	public static void startSignServer() throws Exception {
		signServer = SignServer.start(80);
	}

	@AfterClass
	public static void stopSignServer() {
		signServer.stop(0);
	}

	@Before
	public void launchGame() throws Exception {
		launch(launcherIntent());
		sdk = SdkRoot.getGameSdk();
	}

	@After
	public void endSession() {
		// `sid` is static and outlives the activity, so a session from one test would otherwise be
		// seen by the next.
		GameSdk.sid = null;
	}

	@Test
	public void loginSetsSidAndTellsTheGame() {
		sdk.login("");

		assertTrue(logged("UCGameSdk").contains("login: session " + GameSdk.sid));
		assertTrue(logged("Unity").contains("SdkCallback.onLoginCallback(10|"));
	}

	@Test
	public void logoutEndsTheUcSession() {
		sdk.login("");
		sdk.logout();

		assertTrue(logged("UCGameSdk").contains("logout: session " + GameSdk.sid + " ended"));
	}

	@Test
	public void roleDataReachesUc() {
		sdk.enterUI(ROLE);

		// Traces the mapping: `uid` r1 becomes `roleId`, `serverName` becomes `zoneName`,
		// `createtime` becomes `roleCTime`, and `zoneId` is 0.
		assertTrue(logged("UCGameSdk").contains("submitRoleData {roleId=r1, roleName=赵 云, roleLevel=12, "
				+ "roleCTime=1700000000, zoneId=0, zoneName=一区}"));
	}

	@Test
	public void roleDataWithoutNameSendsNothingAndBadJsonTellsTheGame() {
		// An empty `roleName` must not reach UC. JSON that does not parse must be reported to the
		// game as dialog code 3 rather than thrown.
		sdk.enterUI("{\"uiType\":201,\"roleName\":\"\",\"uid\":\"r1\"}");
		assertFalse(logged("UCGameSdk").contains("submitRoleData"));

		sdk.enterUI("{uiType");
		assertTrue(logged("Unity").contains("SdkCallback.onDialogCallback(3|"));
	}

	@Test
	public void payHandsTheServersSignToUc() throws Exception {
		sdk.enterUI(ROLE);
		sdk.login("");
		sdk.pay("{\"tradeNo\":\"T1\",\"mount\":6}");
		// The sign request ends on a worker, so the main looper is pumped until UC logs the order,
		// for up to 200 × 50 ms = 10 s.
		awaitLogged("UCGameSdk", "pay {");

		// Rebuilds the order the server should have signed. Amount 6 becomes "6.00", tradeNo T1
		// fills both `cpOrderId` and `callbackInfo`, level 12 becomes `grade`, and `serverId` is
		// 0. Any added, dropped or reformatted field changes the MD5 and fails the match.
		Map<String, String> order = new TreeMap<String, String>();
		order.put("accountId", GameSdk.sid);
		order.put("amount", "6.00");
		order.put("callbackInfo", "T1");
		order.put("cpOrderId", "T1");
		order.put("grade", "12");
		order.put("notifyUrl", GameConstant.notifyURL);
		order.put("roleId", "r1");
		order.put("roleName", "赵 云");
		order.put("serverId", "0");
		String pay = logged("UCGameSdk");
		assertTrue(pay, pay.contains("amount=6.00, cpOrderId=T1, accountId=" + GameSdk.sid
				+ ", signType=MD5, sign=" + SignServer.sign(order) + "}: unpaid"));
	}

	@Test
	public void payWithBadJsonOrRefusedSignSendsNoOrder() throws Exception {
		sdk.pay("{tradeNo");
		assertTrue(logged("Unity").contains("SdkCallback.onDialogCallback(3|"));

		// An empty tradeNo leaves the form with no `cpOrderId`, so the sign server answers 400. No
		// order may reach UC, and the game gets dialog code 3.
		sdk.pay("{\"tradeNo\":\"\",\"mount\":6}");
		// The failure log is waited for first, because the status is logged only after the
		// worker's request ends.
		awaitLogged("GameSdk", "onPostExecute[Login]:");
		assertTrue(logged("GameSdk").contains("statuCode[Login]:400"));
		assertFalse(logged("UCGameSdk").contains("pay {"));
		assertTrue(logged("Unity").contains("SdkCallback.onDialogCallback(3|支付请求失败!)"));
	}

	@Test
	public void exitAnswersTheGameConfirmedOrCancelled() {
		// The positive button fires UC event 15, which the game sees as code 10. The negative
		// button fires event 16, which the game sees as code 11.
		sdk.exitSdk();
		answerExitDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(logged("Unity").contains("SdkCallback.onExitSdkCallback(10|"));

		sdk.exitSdk();
		answerExitDialog(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(logged("Unity").contains("SdkCallback.onExitSdkCallback(11|"));
	}

	@Test
	public void extraValuesGiveSidAndPassword() {
		sdk.login("");

		// After login, the `OPENID` extra value is the UC session id that login made.
		assertEquals(GameSdk.sid, sdk.getExtraValue(GameSdk.ExtraValueType_OPENID));
		assertEquals("123456789", sdk.getExtraValue(GameSdk.ExtraValueType_INFO));
		assertNull(sdk.getExtraValue(GameSdk.ExtraValueType_SIGN));
		assertEquals(SdkTypeConstant.SdkType_UC, sdk.getSdkType());
	}

	@Test
	public void formPostPutsTheServersSignInResult() throws Exception {
		// The expected sign covers only the two pairs added here, so `pack` must post no other
		// fields. `parse` must put the server's sign into both `GameSdk.result` and the static
		// JSON.
		BaseProtocol protocol = new BaseProtocol();
		protocol.addNameValuePair("cpOrderId", "T2");
		protocol.addNameValuePair("roleName", "赵 云");
		protocol.pack(GameConstant.signURL);
		protocol.parse();

		Map<String, String> order = new TreeMap<String, String>();
		order.put("cpOrderId", "T2");
		order.put("roleName", "赵 云");
		assertEquals(SignServer.sign(order), GameSdk.result);
		assertEquals(GameSdk.result, BaseProtocol.getJSON().getString("sign"));
	}

	@Test
	public void assetsAreReadAndPacketIdFallsBack() {
		GameSdk gameSdk = (GameSdk) sdk;

		// The greeting has non-ASCII text, so it matches only if the asset's bytes are decoded
		// with the right charset.
		assertEquals("你好", gameSdk.getFromAssets("greeting.txt"));
		assertEquals("15180", gameSdk.getPacketId());
	}
}
