/*
 * Holds one ranking line, used for both the room owner's line and each ranked user of
 * CalculatorHistoryList; it has getters only.
 */
package com.prilelor.livevoice.model.game.calculator;

/**
 * One user of the room calculator's ranking: rank, picture, name and score.
 */
public class CalculatorUser {
    private int rank;
    private String rankIcon;
    private String headUrl;
    private String name;
    /**
     * Held as text, unlike the numeric rank.
     */
    private String score;
    private String uid;

    public int getRank() {
        return rank;
    }

    public String getRankIcon() {
        return rankIcon;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }

    public String getUid() {
        return uid;
    }
}
