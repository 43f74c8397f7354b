package com.prilelor.livevoice.model.game.calculator;

import com.prilelor.livevoice.model.common.AppAction;

import java.util.List;

/**
 * A page of the room calculator's ranking (GameApi.getCalcRankingList): its title and help link,
 * the room owner's line and the ranked users.
 */
public class CalculatorHistoryList {
    private String title;
    private CalculatorUser owner;
    private AppAction helpAction;
    private List<CalculatorUser> users;

    public String getTitle() {
        return title;
    }

    public CalculatorUser getOwner() {
        return owner;
    }

    public AppAction getHelpAction() {
        return helpAction;
    }

    public List<CalculatorUser> getUsers() {
        return users;
    }
}
