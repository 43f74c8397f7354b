package com.prilelor.livevoice.ui.activity;

/**
 * Holds the user details that web pages read through their bridges (getUserInfo), sent to them as
 * JSON.
 */
public class ActivityWebViewFeedback {

    public static class UserInfo {
        public String funId;
        public String userId;
        public String userName;
        public String token;
        public String uiLang;
        public String languageType;
        public String appVersion;
        public String deviceId;
        public String packageName;
        public String local;
    }
}
