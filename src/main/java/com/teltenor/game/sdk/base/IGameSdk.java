/*
 * Contract for a game SDK adapter: account and payment actions take string arguments, and the on*
 * methods receive host lifecycle events.
 */
package com.teltenor.game.sdk.base;

public interface IGameSdk {
	public int getSdkType();
	public void initSdk(String extra);
	public void login(String extra);
	public void logout();
	public void pay(String params);
	
	public void	enterUI(String extra);
	public void	exitSdk();
	public void onResume();
	public void onPause();
	public void onStart();
	public void onDestroy();
	public String getExtraValue(int key);
}
