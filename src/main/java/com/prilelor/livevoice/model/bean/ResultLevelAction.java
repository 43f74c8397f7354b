package com.prilelor.livevoice.model.bean;

/**
 * The page that shows the user's level (/user/my-level).
 */
public class ResultLevelAction {

    public String action;
}
