/* Stand-in for the UC game SDK's screen orientation (the UC SDK can't be had here). */
package cn.uc.gamesdk.open;

public enum UCOrientation {
	LANDSCAPE
}
