/*
 * Runs the app in Robolectric from its launcher intent and checks what the activity does, using
 * only logs and static state. It checks the UC init parameters on a normal launch, the finish and
 * log-only hooks on a repeat launch, and the receiver teardown on destroy.
 */
package com.teltenor.game.uc;

import static com.teltenor.game.uc.TestGame.launch;
import static com.teltenor.game.uc.TestGame.launcherIntent;
import static com.teltenor.game.uc.TestGame.logged;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import cn.uc.gamesdk.even.SDKEventReceiver;

import com.teltenor.game.sdk.SdkRoot;
import com.teltenor.game.uc.sdk.GameSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class KingLandsPluginActivityTest {

	@Test
	public void launchStartsUcSdkWithTheGameParams() throws Exception {
		// The intent's data URI should reach UC unchanged as `pullup_info`, next to the `cpId`,
		// `gameId` and orientation asserted below.
		launch(launcherIntent().setData(Uri.parse("game://pullup?from=uc")));

		assertTrue(SdkRoot.getGameSdk() instanceof GameSdk);
		String uc = logged("UCGameSdk");
		assertTrue(uc, uc.contains("cpId=21493, gameId=515171"));
		assertTrue(uc, uc.contains("orientation=LANDSCAPE"));
		assertTrue(uc, uc.contains("pullup_info=game://pullup?from=uc"));
		assertTrue(logged("GameSdk").contains("初始化成功"));
	}

	@Test
	public void repeatLaunchFinishesAndItsHooksOnlyLog() throws Exception {
		try {
			// `FLAG_ACTIVITY_BROUGHT_TO_FRONT` makes this launch a repeat. The activity must be
			// finishing right after setup, and the rest of its lifecycle is driven by hand.
			ActivityController<? extends Activity> repeat =
					launch(launcherIntent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
			assertTrue(repeat.get().isFinishing());
			repeat.pause().stop().destroy();

			String hooks = logged("GameSdk");
			assertTrue(hooks.contains("onStart is repeat activity!"));
			// The resume hook's message is read under the tag `onResume`, while the other three
			// hooks are read under `GameSdk`.
			assertTrue(logged("onResume").contains("onResume is repeat activity!"));
			assertTrue(hooks.contains("onPause is repeat activity!"));
			assertTrue(hooks.contains("onDestroy is repeat activity!"));
			// The repeat activity's destroy leaves the static UC receiver set.
			assertNotNull(KingLandsPluginActivity.eventReceiver);
		} finally {
			// `mRepeatCreate` is static, so it is cleared even when an assertion fails. This keeps
			// the repeat state out of the other tests in the same run.
			KingLandsPluginActivity.mRepeatCreate = false;
		}
	}

	@Test
	public void destroyUnregistersTheUcReceiver() throws Exception {
		// `eventReceiver` is static and shared, so it is saved here and put back in `finally`
		// after this test's destroy has cleared it.
		SDKEventReceiver receiver = KingLandsPluginActivity.eventReceiver;
		try {
			launch(launcherIntent()).pause().stop().destroy();

			assertNull(KingLandsPluginActivity.eventReceiver);
			assertTrue(logged("UCGameSdk").contains("receiver unregistered"));
		} finally {
			KingLandsPluginActivity.eventReceiver = receiver;
		}
	}
}
