/*
 * Stand-in for the UC game SDK's exception (the UC SDK can't be had here): the SDK was called before a successful init.
 */
package cn.uc.gamesdk.exception;

public class AliNotInitException extends Exception {
	private static final long serialVersionUID = 1L;
}
