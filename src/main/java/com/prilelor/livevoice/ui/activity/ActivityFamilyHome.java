package com.prilelor.livevoice.ui.activity;

/**
 * The family home page. For now it holds the family pages' links that the app's switch
 * configuration hands out (family square and family ranking); the profile pages read them.
 */
public class ActivityFamilyHome {

    public static String sUrlFamilySquare;
    public static String sUrlFamilyReward;
}
