package com.teltenor.game.sdk.base;

import android.os.Bundle;

import com.teltenor.game.sdk.SdkRoot;
import com.unity3d.player.UnityPlayerActivity;

/**
 * Unity's player activity that runs the plug-in's hooks on create and hands the lifecycle on to
 * SdkRoot's IGameSdk.
 */
public abstract class PluginActivity extends UnityPlayerActivity implements IActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		onCreate();
		setGameSdk();
		InitSdk();
	}

	@Override
	protected void onStart() {
		super.onStart();
		SdkRoot.getGameSdk().onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SdkRoot.getGameSdk().onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		SdkRoot.getGameSdk().onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SdkRoot.getGameSdk().onDestroy();
	}
}
