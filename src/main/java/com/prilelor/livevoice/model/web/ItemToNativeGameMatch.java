package com.prilelor.livevoice.model.web;

/** A page asking the app to start a game: the game, how (type 0 joins or creates a room game, 1 opens the match) and where it comes from. */
public class ItemToNativeGameMatch {
    private Integer gameId;
    private int gameType;
    private String from;

    public Integer getGameId() {
        return gameId;
    }

    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
