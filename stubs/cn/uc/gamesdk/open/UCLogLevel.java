/* Stand-in for the UC game SDK's log level (the UC SDK can't be had here). */
package cn.uc.gamesdk.open;

public enum UCLogLevel {
	DEBUG
}
