/*
 * Sends each SDK result to Unity's `SdkCallback` object through `UnitySendMessage`, choosing the
 * method by the kind of result.
 */
package com.teltenor.game.sdk.base;

import com.unity3d.player.UnityPlayer;

/**
 * Sends the SDK's answers to the game: Unity's "SdkCallback" object gets "code|text".
 */
public class SdkCallback {
	public static final String GAME_OBJECT = "SdkCallback";

	public static void doLoginCallback(int code, String text) {
		// The text is not escaped, so code 10 with text "a|b" is sent as "10|a|b". Only a split at
		// the first pipe gives back the code and the text.
		UnityPlayer.UnitySendMessage(GAME_OBJECT, "onLoginCallback", code + "|" + text);
	}

	public static void doExitSdkCallback(int code, String text) {
		UnityPlayer.UnitySendMessage(GAME_OBJECT, "onExitSdkCallback", code + "|" + text);
	}

	public static void doDialogCallback(int code, String text) {
		UnityPlayer.UnitySendMessage(GAME_OBJECT, "onDialogCallback", code + "|" + text);
	}
}
