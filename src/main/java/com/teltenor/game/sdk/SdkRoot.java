package com.teltenor.game.sdk;

import android.app.Activity;

import com.teltenor.game.sdk.base.IGameSdk;

/**
 * Holds the plug-in's activity and the channel's IGameSdk, which the game's scripts get from here.
 */
public class SdkRoot {
	private static Activity activity;
	private static IGameSdk gameSdk;

	public static void setActivity(Activity act) {
		activity = act;
	}

	public static void setGameSdk(IGameSdk sdk) {
		gameSdk = sdk;
	}

	public static IGameSdk getGameSdk() {
		return gameSdk;
	}
}
