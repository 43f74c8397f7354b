/*
 * Serializable bundle of switches and settings: int and boolean flags, a tab index, an ad type,
 * action strings, third-party login toggles and tokens, a RecallPushData, and two nested static
 * records, ItemActiveSwitch and ItemUrls. Every field is public and stays null, false or zero
 * until assigned.
 */
package com.prilelor.mamu.lite.model.item.entity;

import com.prilelor.mamu.lite.model.jpush.RecallPushData;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ResultActiveSwitch implements Serializable {
    private static final long serialVersionUID = -8912348215848886101L;

    public int hidePackage;

    public int tabIndex;

    public boolean showGameTab;

    public boolean noDoh;

    public boolean nature;

    public boolean dynamic;

    public int adType;

    public ItemActiveSwitch isShow;

    public ItemUrls urls;

    public String liveRecordAction;

    public int exploreNewAb;

    public List<Integer> closeWhatsAppCountryList;

    public String myBalanceAction;

    public int walletEntrance;

    public RecallPushData recallPush;

    /**
     * Declared as HashMap rather than Map, so only a HashMap can be assigned here; get on a
     * missing key returns null, not false, so callers must handle null before unboxing.
     */
    public HashMap<String, Boolean> thirdLoginSwitch;

    public String fbToken;

    public String fbAppId;

    public String dynamicUrl;

    /**
     * Static nested classes, so they can be built without an enclosing ResultActiveSwitch; each
     * declares its own serialVersionUID.
     */
    public static class ItemUrls implements Serializable {
        private static final long serialVersionUID = 3043423378417683896L;

        public String familyRank;

        public String feedbackHome;

        public String sanitizeRoom;

        public String familySquare;
    }

    public static class ItemActiveSwitch implements Serializable {
        private static final long serialVersionUID = 8043423078417689896L;

        public int rs;
        public int statistics;
        public String msgRs;
        public String msgContent;
        public String shareText;
        public String shareRs;
    }
}
