package com.teltenor.game.uc;

import android.content.DialogInterface;

import com.sun.net.httpserver.HttpServer;
import com.teltenor.game.sdk.SdkRoot;
import com.teltenor.game.sdk.base.IGameSdk;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import signserver.SignServer;

/**
 * The start (mvn test -Dtest=StartExample): plays the game's part. It launches the app from its
 * launcher intent, calls the UC SDK through SdkRoot as the game's scripts would, answers the exit
 * dialog, and prints what the game (Unity) and the UC SDK stand-in receive.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	private int shown;

	@Test
	public void playTheGamesPart() throws Exception {
		HttpServer signServer = SignServer.start(80);
		try {
			TestGame.launch(TestGame.launcherIntent());
			show("launch");
			IGameSdk sdk = SdkRoot.getGameSdk();
			sdk.login("");
			show("login");
			sdk.enterUI("{\"uiType\":201,\"roleName\":\"赵云\",\"serverName\":\"一区\",\"level\":12,"
					+ "\"createtime\":1700000000,\"uid\":\"r1\"}");
			show("role data");
			sdk.pay("{\"tradeNo\":\"T1\",\"mount\":6}");
			TestGame.awaitLogged("UCGameSdk", "pay {");
			show("pay");
			sdk.exitSdk();
			TestGame.answerExitDialog(DialogInterface.BUTTON_POSITIVE);
			show("exit, confirmed by the player");
		} finally {
			signServer.stop(0);
		}
	}

	private void show(String step) {
		System.out.println("== " + step);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
		for (; shown < logs.size(); shown++) {
			ShadowLog.LogItem item = logs.get(shown);
			if (item.tag.equals("Unity") || item.tag.equals("UCGameSdk")) {
				System.out.println(item.tag + ": " + item.msg);
			}
		}
	}
}
