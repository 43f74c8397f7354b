/*
 * Stand-in for the app's own server: settings and the account (ActivitySettings and its pages,
 * binding accounts and the phone, verifying and deleting the account, account states). The bound
 * accounts are LoginArea's (a phone number, Facebook 1, Google 2, Twitter 5): /user/bindInfo
 * lists the caller's, /user/bind adds a third-party one, /account/third/unbound removes one after
 * a phone check. Phone checks: /validate/phone/send "texts" a 4-digit code to the caller's own
 * number (or, for bizType 0, a new one), /validate/phone/identify turns it into a validate token
 * that /account/phone/update and the unbinding take; /sms/sendBind and /sms/bind bind a first
 * number. /user/verify checks a third-party account against the caller's. Deleting: the
 * conditions (/userCancel/verifyCondition), the request (/userCancel/cancel: the account is then
 * being deleted for DELETE_DAYS days) and /userCancel/reactive. Privacy and chat switches are kept
 * per user. A banned user's start-up switch answers 4030 (LaunchArea asks banned()), with the
 * appeal page's action; a locked user's comment answers 4032 (MomentsArea asks locked()).
 */
package standin;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;

public final class AccountArea implements Area {

    static final int DELETE_DAYS = 15;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A validate token: who proved which number, for what. */
    static final class Validated {
        final long uid;
        final int bizType;
        final String phone;

        Validated(long uid, int bizType, String phone) {
            this.uid = uid;
            this.bizType = bizType;
            this.phone = phone;
        }
    }

    /** What this area keeps, by user. */
    public static final class Settings {
        /** The codes texted for phone checks, by "uid-phone". */
        final Map<String, String> codes = new ConcurrentHashMap<>();
        final Map<String, Validated> validated = new ConcurrentHashMap<>();
        /** Users whose deletion runs, with the day it ends. */
        public final Map<Long, String> deleting = new ConcurrentHashMap<>();
        /** Banned users and the reason shown to them. */
        public final Map<Long, String> banned = new ConcurrentHashMap<>();
        /** Locked users: what they write (comments) is refused with 4032. */
        public final java.util.Set<Long> locked = ConcurrentHashMap.newKeySet();
        /** Who may message the user: 0 anyone, 1 the people they follow, 2 mutual follows only. */
        public final Map<Long, Integer> messageLevel = new ConcurrentHashMap<>();
        public final Map<Long, Boolean> forbidComment = new ConcurrentHashMap<>();
        public final Map<Long, Boolean> forbidDownload = new ConcurrentHashMap<>();
    }

    public static Settings settings(State state) {
        return state.part(Settings.class, Settings::new);
    }

    /** The code last texted to the user's number for a phone check, or null. */
    public static String checkCode(State state, long uid, String phone) {
        return settings(state).codes.get(uid + "-" + phone);
    }

    /** Bans the user (the start then answers 4030 with this reason). */
    public static void ban(State state, long uid, String reason) {
        settings(state).banned.put(uid, reason);
    }

    /** Locks the user's account (their comments then answer 4032). */
    public static void lock(State state, long uid) {
        settings(state).locked.add(uid);
    }

    /** The answer to a locked caller's write, or null. */
    static MockResponse locked(State state, Call call) {
        State.User user = call.user();
        return user != null && settings(state).locked.contains(user.uid) ? Replies.fail(4032, "Your account is locked") : null;
    }

    /**
     * The appeal page: the app's feedback page (the me tab's feedback entry) in its web view, as
     * an app link (its query becomes the screen's extras).
     */
    static final String APPEAL_ACTION = "app://pkg/com.prilelor.mamu.lite/com.prilelor.livevoice.ui.activity.ActivityWebViewNormal"
            + "?extra_external_url=https%3A%2F%2Fcdn.example%2Ffe-feedback%2Findex.html&extra_webview_title=Appeal";

    /** The answer of the start-up switch for a banned caller, or null. */
    static MockResponse banned(State state, Call call) {
        State.User user = call.user();
        String reason = user == null ? null : settings(state).banned.get(user.uid);
        // The message carries the ban as JSON (ResultForbid): the reason, its time and the funId.
        return reason == null ? null : Replies.envelope(4030, Replies.GSON.toJson(Replies.map(
                "reason", reason, "time", System.currentTimeMillis(), "funId", String.valueOf(user.info.getOrDefault("funId", user.uid)),
                "appealAction", APPEAL_ACTION, "type", "1", "action", "")), null);
    }

    private static LoginArea.Accounts accounts(State state) {
        return state.part(LoginArea.Accounts.class, LoginArea.Accounts::new);
    }

    /** The user's phone ("91-9876543210") or null. */
    static String phoneOf(State state, long uid) {
        for (Map.Entry<String, Long> e : accounts(state).byPhone.entrySet()) {
            if (e.getValue() == uid) {
                return e.getKey();
            }
        }
        return null;
    }

    /** The user's third-party account id of the type (1 Facebook, 2 Google, 5 Twitter) or null. */
    static String thirdPartyOf(State state, long uid, int type) {
        for (Map.Entry<String, Long> e : accounts(state).byThirdParty.entrySet()) {
            if (e.getValue() == uid && e.getKey().startsWith(type + ":")) {
                return e.getKey().substring(e.getKey().indexOf(':') + 1);
            }
        }
        return null;
    }

    @Override
    public void register(Routes routes, State state) {
        Settings settings = settings(state);
        LoginArea.Accounts accounts = accounts(state);
        routes.post("/user/bindInfo", call -> {
            State.User user = call.user();
            if (user == null) {
                return Replies.fail(401, "Please log in again");
            }
            String phone = phoneOf(state, user.uid);
            String facebook = thirdPartyOf(state, user.uid, 1);
            String google = thirdPartyOf(state, user.uid, 2);
            String twitter = thirdPartyOf(state, user.uid, 5);
            return Replies.ok(Replies.map(
                    "warnText", "",
                    "phoneStatus", phone == null ? 0 : 1,
                    "phone", phone == null ? "" : phone.substring(phone.indexOf('-') + 1),
                    "countryType", phone == null ? "" : phone.substring(0, phone.indexOf('-')),
                    "facebookStatus", facebook == null ? 0 : 1, "facebook", facebook == null ? "" : facebook,
                    "facebookName", facebook == null ? "" : user.name,
                    "googleStatus", google == null ? 0 : 1, "google", google == null ? "" : google,
                    "googleName", google == null ? "" : user.name,
                    "twitterStatus", twitter == null ? 0 : 1, "twitter", twitter == null ? "" : twitter,
                    "twitterName", twitter == null ? "" : user.name,
                    "passwordStatus", accounts.passwords.containsKey(user.uid) ? 1 : 0,
                    "thirdBindSwitch", Replies.map("1", true, "2", true, "5", true)));
        });
        routes.get("/user/bind", call -> {
            State.User user = call.user();
            int type = (int) call.longParam("loginType", 0);
            String userId = call.param("userId", "");
            if (user == null) {
                return Replies.fail(401, "Please log in again");
            }
            if ((type != 1 && type != 2 && type != 5) || userId.isEmpty() || call.param("accessToken", "").isEmpty()) {
                return Replies.fail(1003, "This account cannot be bound");
            }
            Long owner = accounts.byThirdParty.get(type + ":" + userId);
            if (owner != null && owner != user.uid) {
                return Replies.fail(1005, "This account is bound to another user");
            }
            if (thirdPartyOf(state, user.uid, type) != null) {
                return Replies.fail(1006, "An account of this kind is bound already");
            }
            accounts.byThirdParty.put(type + ":" + userId, user.uid);
            return Replies.envelope(200, "Bound", null);
        });
        routes.post("/account/third/unbound", call -> {
            Validated v = settings.validated.remove(call.param("validateToken", ""));
            int type = (int) call.longParam("thirdLoginType", 0);
            if (v == null) {
                return Replies.fail(1007, "Please verify your phone first");
            }
            String id = thirdPartyOf(state, v.uid, type);
            if (id == null) {
                return Replies.fail(404, "No such account is bound");
            }
            accounts.byThirdParty.remove(type + ":" + id);
            return Replies.envelope(200, "Unbound", null);
        });
        routes.get("/validate/phone/send", call -> {
            State.User user = call.user();
            if (user == null) {
                return Replies.fail(401, "Please log in again");
            }
            String phone = call.param("countryType", "") + "-" + call.param("phoneNum", "");
            String own = phoneOf(state, user.uid);
            // A check of the own number (unbinding, deleting); a rebind (bizType 0) texts the new one.
            if (call.longParam("bizType", -1) != 0 && !phone.equals(own)) {
                return Replies.fail(1008, "This is not your phone number");
            }
            return text(settings, user.uid, phone);
        });
        routes.post("/validate/phone/identify", call -> {
            State.User user = call.user();
            if (user == null) {
                return Replies.fail(401, "Please log in again");
            }
            String phoneNum = call.param("phoneNum", "");
            String key = null;
            for (String k : settings.codes.keySet()) {
                if (k.startsWith(user.uid + "-") && k.endsWith("-" + phoneNum)) {
                    key = k;
                }
            }
            if (key == null || !settings.codes.get(key).equals(call.param("code", ""))) {
                return Replies.fail(1001, "The code is wrong or has expired");
            }
            settings.codes.remove(key);
            String token = UUID.randomUUID().toString();
            settings.validated.put(token, new Validated(user.uid, (int) call.longParam("bizType", -1), key.substring(key.indexOf('-') + 1)));
            return Replies.ok(Replies.map("validateToken", token));
        });
        routes.post("/account/phone/update", call -> {
            Validated v = settings.validated.remove(call.param("validateToken", ""));
            if (v == null || v.bizType != 0) {
                return Replies.fail(1007, "Please verify your phone first");
            }
            return bindPhone(state, accounts, v.uid, v.phone);
        });
        routes.post("/sms/sendBind", call -> {
            State.User user = call.user();
            if (user == null) {
                return Replies.fail(401, "Please log in again");
            }
            return text(settings, user.uid, call.param("countryType", "") + "-" + call.param("phoneNum", ""));
        });
        routes.post("/sms/bind", call -> {
            State.User user = call.user();
            String phone = call.param("countryType", "") + "-" + call.param("phoneNum", "");
            if (user == null) {
                return Replies.fail(401, "Please log in again");
            }
            String code = settings.codes.get(user.uid + "-" + phone);
            if (code == null || !code.equals(call.param("loginCode", ""))) {
                return Replies.fail(1001, "The code is wrong or has expired");
            }
            settings.codes.remove(user.uid + "-" + phone);
            return bindPhone(state, accounts, user.uid, phone);
        });
        routes.post("/user/verify", call -> {
            State.User user = call.user();
            if (user == null) {
                return Replies.fail(401, "Please log in again");
            }
            int type = (int) call.longParam("loginType", 0);
            String id = thirdPartyOf(state, user.uid, type);
            if (id == null || !id.equals(call.param("userId", "")) || call.param("accessToken", "").isEmpty()) {
                return Replies.fail(1009, "This account is not yours");
            }
            return Replies.envelope(200, "Verified", null);
        });
        routes.get("/userCancel/verifyCondition", call -> {
            State.User user = call.user();
            if (user == null) {
                return Replies.fail(401, "Please log in again");
            }
            return Replies.ok(Replies.map("userAssetValidated", true, "officialRoleValidated", true,
                    "familyLeaderValidated", !isFamilyLeader(state, user.uid), "verifyStatus", true));
        });
        routes.get("/userCancel/cancel", call -> {
            State.User user = call.user();
            if (user == null) {
                return Replies.fail(401, "Please log in again");
            }
            if (isFamilyLeader(state, user.uid)) {
                return Replies.fail(1010, "Hand your family over before deleting the account");
            }
            String end = new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    .format(new Date(System.currentTimeMillis() + DELETE_DAYS * 86_400_000L));
            settings.deleting.put(user.uid, end);
            return Replies.envelope(200, "Your account will be deleted on " + end, null);
        });
        routes.get("/userCancel/reactive", call -> {
            State.User user = call.user();
            if (user == null) {
                return Replies.fail(401, "Please log in again");
            }
            return settings.deleting.remove(user.uid) == null ? Replies.fail(400, "The account is active")
                    : Replies.envelope(200, "Welcome back", null);
        });
        routes.get("/commonsSettings/client", call -> Replies.ok(Replies.map("clientUpload", call.user() != null)));
        routes.post("/activity/config", call -> Replies.ok(Replies.map("isFeedbackClosed", false, "isInstallActivityClosed", true)));
        routes.get("/prohibitCommentUser/check", call -> {
            State.User user = call.user();
            return user == null ? Replies.fail(401, "Please log in again") : Replies.ok(Replies.map(
                    "forbitComment", settings.forbidComment.getOrDefault(user.uid, false),
                    "forbitDownloadVideo", settings.forbidDownload.getOrDefault(user.uid, false)));
        });
        routes.get("/prohibitCommentUser/update", call -> {
            State.User user = call.user();
            if (user == null) {
                return Replies.fail(401, "Please log in again");
            }
            // type 2 forbids comments, 1 allows them; "true" tells the app the change was made.
            settings.forbidComment.put(user.uid, "2".equals(call.param("type", "1")));
            return Replies.ok("true");
        });
        routes.post("/user/forbitConfig", call -> {
            State.User user = call.user();
            if (user == null) {
                return Replies.fail(401, "Please log in again");
            }
            settings.forbidDownload.put(user.uid, Boolean.parseBoolean(call.param("isSave", "false")));
            return Replies.ok(null);
        });
        routes.post("/chat/config", call -> {
            State.User user = call.user();
            return user == null ? Replies.fail(401, "Please log in again") : Replies.ok(Replies.map(
                    "followingUserLimit", settings.messageLevel.getOrDefault(user.uid, 0) == 1,
                    "eachOtherFollowingUserLimit", settings.messageLevel.getOrDefault(user.uid, 0) == 2));
        });
        routes.post("/chat/updateConfig", call -> {
            State.User user = call.user();
            if (user == null) {
                return Replies.fail(401, "Please log in again");
            }
            // followingUserLimit carries the level the page chose (0, 1 or 2).
            settings.messageLevel.put(user.uid, (int) call.longParam("followingUserLimit", 0));
            return Replies.ok("");
        });
    }

    /** "Texts" a code for the user's phone check (printed like LoginArea's). */
    private static MockResponse text(Settings settings, long uid, String phone) {
        String code = String.format(Locale.US, "%04d", RANDOM.nextInt(10000));
        settings.codes.put(uid + "-" + phone, code);
        System.out.println("[stand-in SMS] +" + phone.replace('-', ' ') + ": " + code);
        return Replies.envelope(200, "", null);
    }

    private static MockResponse bindPhone(State state, LoginArea.Accounts accounts, long uid, String phone) {
        Long owner = accounts.byPhone.get(phone);
        if (owner != null && owner != uid) {
            return Replies.fail(1005, "This number is bound to another user");
        }
        String old = phoneOf(state, uid);
        if (old != null) {
            accounts.byPhone.remove(old);
        }
        accounts.byPhone.put(phone, uid);
        return Replies.envelope(200, "Phone bound", null);
    }

    private static boolean isFamilyLeader(State state, long uid) {
        FamilyArea.Family family = FamilyArea.families(state).of(uid);
        return family != null && FamilyArea.role(family, uid) == FamilyArea.PATRIARCH;
    }
}
