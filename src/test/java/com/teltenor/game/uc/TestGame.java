package com.teltenor.game.uc;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Plays the game's host: launches the app as Android would and reads what was logged. */
public class TestGame {

	public static Intent launcherIntent() {
		return RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.teltenor.game.uc");
	}

	public static ActivityController<? extends Activity> launch(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(activity, intent).setup();
	}

	/** What was logged under the tag, one line a message. */
	public static String logged(String tag) {
		StringBuilder text = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			text.append(item.msg).append('\n');
		}
		return text.toString();
	}

	/** Runs the main looper until the tag logs the text, as the sign request ends on a worker. */
	public static void awaitLogged(String tag, String text) throws InterruptedException {
		for (int i = 0; i < 200 && !logged(tag).contains(text); i++) {
			Thread.sleep(50);
			shadowOf(getMainLooper()).idle();
		}
	}

	/** Answers the UC exit dialog as the player would. */
	public static void answerExitDialog(int button) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		shadowOf(getMainLooper()).idle();
	}
}
