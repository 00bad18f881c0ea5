/* Stand-in for the UC game SDK's game parameters (the UC SDK can't be had here). */
package cn.uc.gamesdk.open;

public class GameParamInfo {
	private int cpId, gameId, serverId;
	private boolean enablePayHistory, enableUserChange;
	private UCOrientation orientation;

	public void setCpId(int cpId) {
		this.cpId = cpId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public void setEnablePayHistory(boolean enablePayHistory) {
		this.enablePayHistory = enablePayHistory;
	}

	public void setEnableUserChange(boolean enableUserChange) {
		this.enableUserChange = enableUserChange;
	}

	public void setOrientation(UCOrientation orientation) {
		this.orientation = orientation;
	}

	@Override
	public String toString() {
		return "GameParamInfo{cpId=" + cpId + ", gameId=" + gameId + ", serverId=" + serverId
				+ ", enablePayHistory=" + enablePayHistory + ", enableUserChange=" + enableUserChange
				+ ", orientation=" + orientation + "}";
	}
}
