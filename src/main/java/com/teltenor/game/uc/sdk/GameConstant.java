/*
 * Fixed game identifiers and server endpoints; signURL is queried for a pay signature and
 * notifyURL is passed with each payment.
 */
package com.teltenor.game.uc.sdk;

public class GameConstant {

	public static final int gameId = 515171;
	public static final int cpId = 21493;
	public static final int serverId = 0;
	public static final String serverName = "三国世界";

	public static final String notifyURL = "http://web001.api.example/servlet/SanGuoShiJieAliGamePayServlet";
	public static final String signURL = "http://web001.api.example/servlet/SanGuoShiJieUCPayChargeSignServlet";

}
