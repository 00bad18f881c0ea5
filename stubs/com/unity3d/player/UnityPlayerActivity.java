/*
 * Stand-in for Unity's player activity (the Unity engine can't be had here): it only makes
 * itself UnityPlayer.currentActivity; no game is rendered.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UnityPlayer.currentActivity = this;
	}
}
