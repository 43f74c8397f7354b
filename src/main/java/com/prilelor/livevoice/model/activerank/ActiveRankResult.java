package com.prilelor.livevoice.model.activerank;

/**
 * An activity ranking page and the ids its views are reported under.
 */
public class ActiveRankResult {
    private ActiveRankData result;
    private String sessionId;
    private int listType;

    public ActiveRankData getResult() {
        return result;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getListType() {
        return listType;
    }
}
