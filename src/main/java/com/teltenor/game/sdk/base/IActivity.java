package com.teltenor.game.sdk.base;

import android.graphics.drawable.Drawable;

/**
 * The hooks a channel's plug-in activity gives: app info, and the steps run on create.
 */
public interface IActivity {
	public String getAppName();
	public int getAppIconId();
	public Drawable getAppIcon();
	public Drawable getInfoIcon();

	public void onCreate();
	public void setGameSdk();
	public void InitSdk();
}
