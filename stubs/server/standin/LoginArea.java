/*
 * Stand-in for the app's own server: login and onboarding (ActivityLogin and its steps,
 * ActivityProfileGuide, ActivityChooseLanguage, ActivityPhoneCodeSearch). /sms/send makes a
 * 4-digit code for a number and "texts" it (printed, and kept for smsCode); /sms/login with that
 * code logs the number in, registering it the first time; /user/psw/set sets the password that
 * /user/login type 7 ("code-number" and password) checks; a Facebook, Google or Twitter account
 * (types 1, 2, 5) is registered on its first login; the profile guide's update changes the user.
 * The login answer says when the account's deletion runs (AccountArea) and the day it ends.
 */
package standin;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public final class LoginArea implements Area {

    /** The accounts behind the users: phone numbers, third-party ids, codes, passwords. */
    public static final class Accounts {
        final Map<String, Long> byPhone = new ConcurrentHashMap<>();
        final Map<String, Long> byThirdParty = new ConcurrentHashMap<>();
        final Map<String, String> codes = new ConcurrentHashMap<>();
        final Map<Long, String> passwords = new ConcurrentHashMap<>();
        final Map<String, Long> resetTokens = new ConcurrentHashMap<>();
        final Map<Long, byte[]> avatars = new ConcurrentHashMap<>();
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The tracker number a user who signed up through the app carries (NtUser.newTracker). */
    static final int APP_TRACKER = 1;

    /** The last code texted to the number ("91", "9876543210"), or null: what the user reads on the phone. */
    public static String smsCode(State state, String countryCode, String phone) {
        return accounts(state).codes.get(countryCode + "-" + phone);
    }

    /**
     * A number that registered earlier (tests and the start): its user, with the profile it
     * filled in (a sex other than 0 means onboarding is done) and its password (or null). Not
     * just signed up, it carries no new-user tracker.
     */
    public static State.User register(State state, String countryCode, String phone, String name, int sex, String password) {
        Accounts accounts = accounts(state);
        State.User user = userOf(state, accounts.byPhone, countryCode + "-" + phone, name);
        user.info.remove("newTracker");
        user.info.put("sex", sex);
        user.info.put("newUser", sex == 0);
        if (password != null) {
            accounts.passwords.put(user.uid, password);
        }
        return user;
    }

    /** A Facebook, Google or Twitter account (type 1, 2, 5) that registered earlier, its profile filled in, no new-user tracker. */
    public static State.User registerAccount(State state, int type, String userId, String name, int sex) {
        State.User user = userOf(state, accounts(state).byThirdParty, type + ":" + userId, name);
        user.info.remove("newTracker");
        user.info.put("sex", sex);
        user.info.put("newUser", false);
        return user;
    }

    /** Whether the password is the one the user set. */
    public static boolean hasPassword(State state, long uid, String password) {
        return password.equals(accounts(state).passwords.get(uid));
    }

    private static Accounts accounts(State state) {
        return state.part(Accounts.class, Accounts::new);
    }

    @Override
    public void register(Routes routes, State state) {
        Accounts accounts = accounts(state);
        routes.post("/sms/send", call -> {
            String key = call.param("countryType", "") + "-" + call.param("phoneNum", "");
            String code = String.format(Locale.US, "%04d", RANDOM.nextInt(10000));
            accounts.codes.put(key, code);
            System.out.println("[stand-in SMS] +" + key.replace('-', ' ') + ": " + code);
            return Replies.envelope(200, "", null);
        });
        routes.post("/sms/login", call -> {
            String key = call.param("countryType", "") + "-" + call.param("phoneNum", "");
            String code = call.param("loginCode");
            if (code == null || !code.equals(accounts.codes.get(key))) {
                return Replies.fail(1001, "The code is wrong or has expired");
            }
            accounts.codes.remove(key);
            State.User user = userOf(state, accounts.byPhone, key, "+" + key.replace('-', ' '));
            return Replies.ok(userInfo(call, accounts, user));
        });
        routes.get("/user/login", call -> {
            int type = (int) call.longParam("loginType", 0);
            String userId = call.param("userId", "");
            if (type == 7) {
                Long uid = accounts.byPhone.get(userId);
                if (uid != null && !accounts.passwords.containsKey(uid)) {
                    return Replies.fail(3002, "No password is set for this number: log in with the code");
                }
                if (uid == null || !accounts.passwords.get(uid).equals(call.param("secretToken"))) {
                    return Replies.fail(1002, "Wrong phone number or password");
                }
                return Replies.ok(userInfo(call, accounts, state.user(uid)));
            }
            if ((type != 1 && type != 2 && type != 5) || userId.isEmpty() || call.param("accessToken", "").isEmpty()) {
                return Replies.fail(1003, "This account cannot log in");
            }
            return Replies.ok(userInfo(call, accounts, userOf(state, accounts.byThirdParty, type + ":" + userId, "user" + userId)));
        });
        routes.post("/user/psw/set", call -> {
            Long uid = accounts.resetTokens.get(call.param("rt", ""));
            String password = call.param("np", "");
            String confirm = call.param("op", "");
            if (uid == null) {
                return Replies.fail(401, "Please log in again");
            }
            if (password.length() < 6 || (!confirm.isEmpty() && !confirm.equals(password))) {
                return Replies.fail(1004, "The passwords do not match");
            }
            accounts.passwords.put(uid, password);
            return Replies.envelope(200, "", null);
        });
        routes.post("/user/updateOpenAppUserInfo", call -> {
            State.User user = state.userByToken(part(call, "token"));
            if (user == null) {
                return Replies.fail(401, "Please log in again");
            }
            String name = part(call, "userName");
            if (name != null && !name.trim().isEmpty()) {
                user.name = name.trim();
            }
            user.info.put("sex", Integer.parseInt(part(call, "sex") == null ? "0" : part(call, "sex")));
            user.info.put("birthday", Long.parseLong(part(call, "birthday") == null ? "0" : part(call, "birthday")));
            byte[] avatar = filePart(call, "faceFile");
            if (avatar != null) {
                accounts.avatars.put(user.uid, avatar);
                user.info.put("faceImgUrl", base(call) + "avatar/" + user.uid + ".jpg");
            }
            user.info.put("newUser", false);
            return Replies.ok(Replies.map("user", userInfo(call, accounts, user)));
        });
        routes.get("/avatar/*", call -> {
            String file = call.path.substring(call.path.lastIndexOf('/') + 1).replace(".jpg", "");
            byte[] bytes = accounts.avatars.get(Long.parseLong(file));
            return bytes == null ? Replies.notFound() : new MockResponse().setResponseCode(200)
                    .setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(bytes));
        });
        routes.get("/user/listCountryInfos", call -> Replies.ok(COUNTRIES));
        routes.get("/sms/getSmsCountrys", call -> Replies.ok(PHONE_AREAS));
    }

    /** The user behind an account key, registered (a new user, no profile yet) the first time. */
    private static State.User userOf(State state, Map<String, Long> accounts, String key, String name) {
        synchronized (accounts) {
            Long uid = accounts.get(key);
            if (uid == null) {
                State.User user = state.addUser(name);
                user.info.put("newUser", true);
                user.info.put("newTracker", APP_TRACKER);
                accounts.put(key, user.uid);
                return user;
            }
            return state.user(uid);
        }
    }

    /** The user as ItemUserInfo reads it. */
    private static Map<String, Object> userInfo(Call call, Accounts accounts, State.User user) {
        String resetToken = null;
        for (Map.Entry<String, Long> e : accounts.resetTokens.entrySet()) {
            if (e.getValue() == user.uid) {
                resetToken = e.getKey();
            }
        }
        if (resetToken == null) {
            resetToken = UUID.randomUUID().toString();
            accounts.resetTokens.put(resetToken, user.uid);
        }
        return Replies.map(
                "uid", String.valueOf(user.uid),
                "funid", user.uid,
                "userName", user.name,
                "token", user.token,
                "faceImgUrl", user.info.getOrDefault("faceImgUrl", ""),
                "sex", user.info.getOrDefault("sex", 0),
                "birthday", user.info.getOrDefault("birthday", 0L), "region", region(call.state, user),
                "newUser", user.info.getOrDefault("newUser", false),
                "reg", true,
                "needSetPsw", accounts.byPhone.containsValue(user.uid) && !accounts.passwords.containsKey(user.uid),
                "resetPswToken", resetToken,
                // An account whose deletion runs is "cancelling" (1) until the day it ends.
                "userCancelStatus", AccountArea.settings(call.state).deleting.containsKey(user.uid) ? 1 : 0,
                "userCancelEndDate", AccountArea.settings(call.state).deleting.get(user.uid),
                "imd", "");
    }

    private static String base(Call call) {
        return call.request.getRequestUrl().newBuilder().encodedPath("/").query(null).build().toString();
    }

    private static final Pattern PART = Pattern.compile(
            "Content-Disposition: form-data; name=\"([^\"]*)\"(?:; filename=\"[^\"]*\")?\r\n(?:[^\r\n]+\r\n)*\r\n", Pattern.CASE_INSENSITIVE);

    /** A text part of a multipart body, or null. */
    private static String part(Call call, String name) {
        Matcher m = PART.matcher(call.body);
        while (m.find()) {
            if (m.group(1).equals(name)) {
                int end = call.body.indexOf("\r\n--", m.end());
                return call.body.substring(m.end(), end < 0 ? call.body.length() : end);
            }
        }
        return null;
    }

    /** A file part of a multipart body as bytes, or null. */
    private static byte[] filePart(Call call, String name) {
        String text = part(call, name);
        return text == null ? null : text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    static final List<Map<String, Object>> COUNTRIES = Arrays.asList(
            country("India", "IN", "404,405", 1, language("hi", "हिन्दी", "Hindi")),
            country("United Arab Emirates", "AE", "424,430,431", 2, language("ar", "العربية", "Arabic")),
            country("Saudi Arabia", "SA", "420", 2, language("ar", "العربية", "Arabic")),
            country("Turkey", "TR", "286", 3, language("tr", "Türkçe", "Turkish")));

    private static Map<String, Object> country(String name, String code, String mcc, int region, Map<String, Object> language) {
        return Replies.map("country", name, "countryCode", code, "mcc", mcc, "nationalFlag", "", "region", region,
                "languageInfos", Arrays.asList(language));
    }

    /** The country list's entry for a country code, or an empty map. */
    static Map<String, Object> countryOf(Object code) {
        return COUNTRIES.stream().filter(c -> c.get("countryCode").equals(code)).findFirst().orElse(Map.of());
    }

    /**
     * A user's country code: the one kept, else the country of the user's phone area (the area
     * list and the country list share their MCCs); "" without either.
     */
    @SuppressWarnings("unchecked")
    static String country(State state, State.User user) {
        String phone = AccountArea.phoneOf(state, user.uid);
        String mcc = phone == null ? "" : PHONE_AREAS.stream().flatMap(c -> ((List<Map<String, Object>>) c.get("countryList")).stream())
                .filter(a -> phone.startsWith(a.get("phoneType") + "-")).map(a -> (String) a.get("mcc")).findFirst().orElse("");
        Object byArea = COUNTRIES.stream().filter(c -> Arrays.asList(((String) c.get("mcc")).split(",")).contains(mcc))
                .map(c -> c.get("countryCode")).findFirst().orElse("");
        return String.valueOf(user.info.getOrDefault("country", byArea));
    }

    /** The region of a user's country, as the country list gives it; 0 without one. */
    static int region(State state, State.User user) {
        return (int) countryOf(country(state, user)).getOrDefault("region", 0);
    }

    private static Map<String, Object> language(String type, String local, String common) {
        return Replies.map("languageType", type, "localLang", local, "commonLang", common);
    }

    private static final List<Map<String, Object>> PHONE_AREAS = Arrays.asList(
            Replies.map("continentName", "Asia", "countryList", Arrays.asList(
                    area(91, "India", "404"), area(92, "Pakistan", "410"), area(971, "United Arab Emirates", "424"),
                    area(966, "Saudi Arabia", "420"), area(880, "Bangladesh", "470"))),
            Replies.map("continentName", "Europe", "countryList", Arrays.asList(
                    area(90, "Turkey", "286"), area(44, "United Kingdom", "234"))),
            Replies.map("continentName", "America", "countryList", Arrays.asList(
                    area(1, "United States", "310"))));

    private static Map<String, Object> area(int code, String name, String mcc) {
        return Replies.map("phoneType", code, "countryName", name, "countryUrl", "", "phonePrefix", "+" + code, "mcc", mcc);
    }
}
