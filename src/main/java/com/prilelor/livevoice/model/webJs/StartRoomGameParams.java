package com.prilelor.livevoice.model.webJs;

/** The startRoomGame call of a page: the game, its type and the page function to answer. */
public class StartRoomGameParams {
    private String gameId;
    private int gameType;
    private String methodName;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
