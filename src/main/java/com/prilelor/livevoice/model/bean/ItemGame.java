package com.prilelor.livevoice.model.bean;

/**
 * One room with a game running, in the game list: the room (roomId, name, poster, people in it),
 * its game (gameId, gameName, gameIconUrl), the list it came from (listType, sessionId, for the AI
 * reports) and whether its exposure was reported.
 */
public class ItemGame {

    public String roomId;
    public String name;
    public String posterUrl;
    public int onlineUserCount;
    public String gameId;
    public String gameName;
    public String gameIconUrl;
    public int listType;
    public String sessionId;
    public boolean report;
}
