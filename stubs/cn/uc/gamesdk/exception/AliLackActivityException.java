/*
 * Stand-in for the UC game SDK's exception (the UC SDK can't be had here): no activity was given.
 */
package cn.uc.gamesdk.exception;

public class AliLackActivityException extends Exception {
	private static final long serialVersionUID = 1L;
}
