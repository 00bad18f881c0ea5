/*
 * Stand-in for Unity's player (the Unity engine can't be had here): UnitySendMessage logs, under
 * the tag "Unity", what the game's object would receive.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
	public static Activity currentActivity;

	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("Unity", gameObject + "." + method + "(" + message + ")");
	}
}
