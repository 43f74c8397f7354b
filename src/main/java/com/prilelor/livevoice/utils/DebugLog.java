/*
 * Groups static helpers: click throttling, chat-time and same-day checks, lookups from game,
 * level, seat and index values to drawables, asset names and offsets, Base64 encoding of bitmaps
 * and files, asset copying, and runtime environment checks. All state lives in static fields:
 * click timestamps, message counts that updateMessageCount writes and the getters read, and an
 * environment tag list plus a cached status string. getEnvironmentTagsJson reports only what
 * earlier refreshEnvironmentTags calls added, so the refresh has to run first. Most lookups return
 * 0, an empty string or a default drawable for input they don't recognise.
 */
package com.prilelor.livevoice.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.bean.Song;
import com.prilelor.livevoice.model.voice.VoiceEngine;
import com.prilelor.livevoice.net.message.GameId;
import com.prilelor.livevoice.net.message.NtSuperLimits;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.ysrc.antiva.CloneDetector;
import com.ysrc.antiva.PatchDetector;
import com.ysrc.antiva.VaDetector;
import com.ysrc.antiva.VirtualBoxDetector;

import app.res.DrawableRes;
import app.res.ResourceIds;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Has only static members and static state, so every caller in the process shares the same
 * timestamps, counts and environment results.
 */
public class DebugLog {

    /**
     * Shared by isRapidClick and isClickWithin, so a call to one changes what the other sees next.
     */
    private static long lastClickMillis;
    private static long lastQuickClickMillis;
    private static long lastRepeatClickMillis;
    /**
     * Written only by updateMessageCount and read back through getUnreadCount and getTotalCount.
     */
    private static int unreadCount, totalCount;
    /**
     * Empty means "not computed yet"; getEnvironmentStatus fills it once and returns the cached
     * text after that, including a cached "Crash".
     */
    private static String networkEnvironment = "";
    /**
     * Never cleared, so tags from every refreshEnvironmentTags call accumulate; the
     * remove-then-add pattern keeps each tag at most once.
     */
    private static List<String> environmentTags = new ArrayList<>();
    /**
     * Holds the result of the last refreshEnvironmentTags run that got as far as the virtual box
     * check; it keeps its old value if an earlier check threw.
     */
    private static boolean virtualBoxDetected = false;

    public static void logInfo(String text) {
    }

    public static void logDebug(String tag, String text) {
    }

    public static void logError(String text) {
    }

    /**
     * Returns the first three characters of the SIM operator code, or "" when the service gives an
     * empty code or any step throws. A code shorter than three characters makes substring throw,
     * and that is caught too.
     */
    public static String getSimCountryPrefix() {
        String result = "";
        try {
            TelephonyManager manager = (TelephonyManager) LiveVoiceApplication.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            String simOperator = manager.getSimOperator();
            if (!TextUtils.isEmpty(simOperator)) {
                result = simOperator.substring(0, 3);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Unlike getSimCountryPrefix, returns the whole operator string unchanged, so it may be empty;
     * "" only when an exception is caught.
     */
    public static String getSimOperator2() {
        String result = "";
        try {
            TelephonyManager tm = (TelephonyManager) LiveVoiceApplication.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            result = tm.getSimOperator();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Always stores the current time, so in a burst of taps each tap is measured against the one
     * just before it. Example: taps at 0, 250 and 600 ms give false, true, false.
     */
    public static boolean isRapidClick() {
        long millis = System.currentTimeMillis();
        boolean result = (millis - lastClickMillis) < 300; // 快速点击.
        lastClickMillis = millis;
        return result;
    }

    /**
     * Only moves the shared timestamp when the click is allowed (false is returned), so the window
     * counts from the last accepted click. With ms 1000 and clicks at 0, 400 and 1100 the results
     * are false, true, false.
     */
    public static boolean isClickWithin(long ms) {
        long millis = System.currentTimeMillis();
        if ((millis - lastClickMillis) >= ms) {
            lastClickMillis = millis;
            return false;
        } else {
            return true;
        }
    }

    /**
     * Uses its own timestamp and a 1500 ms window; Math.abs also treats a clock set backwards by
     * under 1500 ms as a repeat.
     */
    public static boolean isRepeatClick() {
        long millis = System.currentTimeMillis();
        boolean result = (Math.abs(millis - lastRepeatClickMillis) < 1500); // 快速点击.
        lastRepeatClickMillis = millis;
        return result;
    }

    /**
     * Same scheme as isRepeatClick with a separate timestamp and a 500 ms window, so the two
     * checks never interfere.
     */
    public static boolean isQuickClick() {
        long millis = System.currentTimeMillis();
        boolean result = (Math.abs(millis - lastQuickClickMillis) < 500); // 快速点击.
        lastQuickClickMillis = millis;
        return result;
    }

    /**
     * Joins every supported ABI on newer platforms, so a device listing x86 anywhere in its ABI
     * list counts; older platforms check only the primary CPU_ABI.
     */
    public static boolean isX86Device() {
        String abi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? String.join(",", Build.SUPPORTED_ABIS) : Build.CPU_ABI;
        return abi.contains("x86");
    }

    /**
     * Matches exactly and case-sensitively; any other role, such as "Admin", returns -1. A null
     * role makes the switch throw.
     */
    public static int getRoleResource(String role) {
        // role = admin or member
        int resId = -1;
        switch (role) {
            case "admin":
                resId = DrawableRes.roleAdmin;
                break;
            case "member":
                resId = DrawableRes.roleMember;
                break;
        }
        return resId;
    }

    // Bitmap 转 base64
    public static String bitmapToBase64(Bitmap bitmap, int quality) {
        // Null bitmap returns null; an IOException while writing also leaves the result null.
        String result = null;
        if (bitmap != null) {
            ByteArrayOutputStream baos = null;
            try {
                baos = new ByteArrayOutputStream();
                // JPEG drops transparency; quality is passed straight to compress, which takes 0
                // to 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // DEFAULT flags insert line breaks into the Base64 text, so callers that need a
                // single line must strip them.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (baos != null) {
                        baos.flush();
                        baos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    // 获取当前选择音乐
    public static String getCurrentSongTitle() {
        // Reads the selection from the shared VoiceEngine instance on every call; "--" stands in
        // when nothing is selected.
        Song song = VoiceEngine.Companion.get().getSelectedSong();
        if (song == null) {
            return "--";
        }

        return song.getTitle();
    }

    // 消息界面格式化聊天时间
    public static String formatChatTime(long time) {
        String chatTime;

        Time t = new Time();
        t.set(time);

        Time today = new Time(); // 取当前时间.
        today.setToNow();

        // Same-day check compares year, month and day in the local time zone, so a message from
        // 23:59 yesterday shows the full date.
        if (t.year == today.year && t.month == today.month && t.monthDay == today.monthDay) {
            // Hour is not zero-padded but minutes are: 9:05 stays "9:05", while 14:7 becomes
            // "14:07".
            chatTime = t.hour + ":" + (t.minute < 10 ? ("0" + t.minute) : t.minute); // today

        } else {
            // Time.month is zero-based, hence +1; month and day are not padded, so the first of
            // January shows as year-1-1 followed by the time.
            chatTime = "" + t.year + "-" + (t.month + 1) + "-" + t.monthDay + " " + t.hour + ":" // 显示具体日期
                    + (t.minute < 10 ? ("0" + t.minute) : t.minute);
        }

        return chatTime;
    }

    /**
     * Stores both counts before sending the event so listeners that read getUnreadCount or
     * getTotalCount in response already see the new values.
     */
    public static void updateMessageCount(int unreadCount, int totalCount) {
        DebugLog.unreadCount = unreadCount;
        DebugLog.totalCount = totalCount;
        DebugLog.logDebug("MessageDebug", "Count : " + unreadCount);

        EventBus.getEventBus().sendEvent(EventMessage.ofType76());
    }

    public static boolean isCpWaveTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return false;
        }

        // Compares the lower-cased tag, so "CP_WAVE_FIRST" also matches; only these three names
        // return true.
        if (tag.toLowerCase().equals("cp_wave_first")) {
            return true;
        }

        if (tag.toLowerCase().equals("cp_wave_second")) {
            return true;
        }

        if (tag.toLowerCase().equals("cp_wave_third")) {
            return true;
        }

        return false;
    }

    /**
     * Substring test, so a URL with query parameters after ".svga" also passes, while ".SVGA" in
     * upper case does not.
     */
    public static boolean isSvgaFile(String data) {
        if (TextUtils.isEmpty(data)) {
            return false;
        }

        return data.contains(".svga");
    }

    public static int getTotalCount() {
        return totalCount;
    }

    public static int getUnreadCount() {
        return unreadCount;
    }

    /**
     * Uses one Calendar in the default time zone for both instants; day, month and year must all
     * match.
     */
    public static boolean isSameDay(long time1, long time2) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time1);
        int year1 = cal.get(Calendar.YEAR);
        int month1 = cal.get(Calendar.MONTH);
        int day1 = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTimeInMillis(time2);
        int year2 = cal.get(Calendar.YEAR);
        int month2 = cal.get(Calendar.MONTH);
        int day2 = cal.get(Calendar.DAY_OF_MONTH);

        return day1 == day2 && month1 == month2 && year1 == year2;
    }

    public static boolean isSameDayIst(long time1, long time2) {
        Calendar cal = Calendar.getInstance();
        // Fixed +5:30 offset, independent of the device zone. Example: 18:00 UTC and 18:40 UTC are
        // the same UTC day, but become 23:30 and 00:10 here, so this returns false.
        cal.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
        cal.setTimeInMillis(time1);
        int year1 = cal.get(Calendar.YEAR);
        int month1 = cal.get(Calendar.MONTH);
        int day1 = cal.get(Calendar.DAY_OF_MONTH);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
        cal2.setTimeInMillis(time2);
        int year2 = cal2.get(Calendar.YEAR);
        int month2 = cal2.get(Calendar.MONTH);
        int day2 = cal2.get(Calendar.DAY_OF_MONTH);

        return day1 == day2 && month1 == month2 && year1 == year2;
    }

    public static boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Only EditText views are checked; null or any other view reports the touch as inside
        // (false).
        if (v ==null || !(v instanceof EditText)) {
            return false;
        }

        // getLocationInWindow fills this pair with the view's window position; the bounds are
        // built from it plus width and height.
        int[] location = { 0, 0 };
        v.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int bottom = top + v.getHeight();
        int right = left + v.getWidth();

        // Bounds are exclusive, so a touch exactly on an edge counts as outside.
        return !(event.getX() > left && event.getX() < right
                && event.getY() > top && event.getY() < bottom);
    }

    /**
     * Reads the version of a fixed package name rather than the running package, so if that
     * package is not installed the exception path returns "".
     */
    public static String getAppVersionName() {
        try {
            PackageInfo info =
                    LiveVoiceApplication.getAppContext().getPackageManager().getPackageInfo("com.prilelor.mamu.lite", 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same lookup as getAppVersionName; -1 signals the package was not found or the lookup failed.
     */
    public static int getAppVersionCode() {
        try {
            PackageInfo info =
                    LiveVoiceApplication.getAppContext().getPackageManager().getPackageInfo("com.prilelor.mamu.lite", 0);
            return info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Values 0 to 4 have their own drawable; anything else, including negatives, gets tagDefault.
     */
    public static int getTagResource(int tag) {
        switch (tag) {
            case 0:
                return DrawableRes.tag0;

            case 1:
                return DrawableRes.tag1;

            case 2:
                return DrawableRes.tag2;

            case 3:
                return DrawableRes.tag3;

            case 4:
                return DrawableRes.tag4;
        }
        return DrawableRes.tagDefault;

    }

    /**
     * isDestroyed is only checked on API 17 and later; below that only a finishing activity
     * counts.
     */
    public static boolean isActivityDestroyed(Activity activity) {
        return activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }

    /**
     * The id arrives as text, so it is compared against the enum number turned into a decimal
     * string; null or empty gives false.
     */
    public static boolean isLuckyNumberGame(String gameId) {
        if (TextUtils.isEmpty(gameId)) return false;
        if (gameId.equals("" + GameId.LuckyNumber.getNumber())) {
            return true;
        }

            return false;
    }

    /**
     * Each branch compares the text with one GameId number written in decimal; no match, null or
     * empty returns 0, which callers have to treat as "no icon".
     */
    public static int getGameTypeResource(String gameType) {
        if (TextUtils.isEmpty(gameType)) return 0;
        int res = 0;
        if (gameType.equals("" + GameId.TeenPatti.getNumber())) {
            res = ResourceIds.teenPatti;
        } else if (gameType.equals("" + GameId.LuckyWheel.getNumber())) {
            res = ResourceIds.luckyWheel;
        } else if (gameType.equals("" + GameId.RoomPk.getNumber())) {
            res = ResourceIds.roomPk;
        } else if (gameType.equals("" + GameId.Calculator.getNumber())) {
            res = ResourceIds.calculator;
        } else if (gameType.equals("" + GameId.Ludo.getNumber())) {
            res = ResourceIds.ludo;
        } else if (gameType.equals("" + GameId.Fruit.getNumber())) {
            res = ResourceIds.fruit;
        } else if (gameType.equals("" + GameId.LuckyNumber.getNumber())) {
            res = ResourceIds.luckyNumber;
        } else if (gameType.equals("" + GameId.Dice.getNumber())) {
            res = ResourceIds.dice;
        }
        else if (gameType.equals("" + GameId.DominoInRoom.getNumber())) { res = ResourceIds.domino; }
        return res;
    }

    /**
     * Same matching as getGameTypeResource but over a different set: RoomPk has no entrance
     * animation here and Tiger has one only here. Unknown ids return "".
     */
    public static String getEntranceSvgaName(String gameType) {
        if (TextUtils.isEmpty(gameType)) return "";
        String svga = "";
        if (gameType.equals("" + GameId.TeenPatti.getNumber())) {
            svga = "teenpatti_entrance.svga";
        } else if (gameType.equals("" + GameId.LuckyWheel.getNumber())) {
            svga = "wheel_entrance.svga";

        } else if (gameType.equals("" + GameId.Calculator.getNumber())) {
            svga = "calculator_entrance.svga";
        } else if (gameType.equals("" + GameId.Ludo.getNumber())) {
            svga = "ludo_entrance.svga";
        } else if (gameType.equals("" + GameId.Fruit.getNumber())) {
            svga = "fruit_entrance.svga";
        } else if (gameType.equals("" + GameId.LuckyNumber.getNumber())) {
            svga = "lucky_number_entrance.svga";
        } else if (gameType.equals("" + GameId.Dice.getNumber())) {
            svga = "dice_entrance.svga";
        }else if (gameType.equals("" + GameId.Tiger.getNumber())) {
            svga= "tiger_entrance.svga";
        }

        else if (gameType.equals("" + GameId.DominoInRoom.getNumber())) {
            svga= "domino_entrance.svga";

        }
        return svga;
    }

    /**
     * Serialises the shared tag list as a JSON array; before any refreshEnvironmentTags call the
     * list is empty, giving "[]".
     */
    public static String getEnvironmentTagsJson() {
        return new Gson().toJson(environmentTags);
    }

    // Records each detected environment once as a numeric tag; "0" when nothing was detected or the check failed.
    public static void refreshEnvironmentTags() {
        // Each check writes one numeric tag. Any exception skips the remaining checks and tags the
        // environment "0" instead.
        try {
            // The full-version flag is the negation: any package name other than the fixed one
            // gets tag "4".
            boolean currentVerIsLiteVer = LiveVoiceApplication.getAppContext().getPackageName().equals("com.prilelor.mamu.lite");
            boolean currentVerIsFullVer = !currentVerIsLiteVer;

            // Both detectors must agree before tag "1" is added, which makes a single false
            // positive insufficient.
            boolean inVa = VaDetector.isInVirtualApp(LiveVoiceApplication.getAppContext())
                    && CloneDetector.isVirtualAppConfirmed();

            // Files for the primary user sit under a path with a "/0/" segment; a path without it
            // is treated as a second-user or dual-app copy and gets tag "2".
            boolean inDoubleOpenEnv = !LiveVoiceApplication.getAppContext().getFilesDir().getAbsolutePath().contains("/0/");
            boolean patchDetect = PatchDetector.isPatched();
            boolean isInPTClone = CloneDetector.isCloned(LiveVoiceApplication.getAppContext(), "com.prilelor.mamu.lite");
            virtualBoxDetected = VirtualBoxDetector.isInVirtualBox(LiveVoiceApplication.getAppContext());

            if (currentVerIsFullVer) {
                // Removing before adding keeps a tag unique across repeated refreshes and moves it
                // to the end of the list.
                environmentTags.remove("4");
                environmentTags.add("4");
            }

            if (inVa) {
                environmentTags.remove("1");
                environmentTags.add("1");
            }

            if (inDoubleOpenEnv) {
                environmentTags.remove("2");
                environmentTags.add("2");
            }

            if (patchDetect) {
                environmentTags.remove("5");
                environmentTags.add("5");
            }

            if (virtualBoxDetected) {
                environmentTags.remove("3");
                environmentTags.add("3");
            }

            if (isInPTClone) {
                environmentTags.remove("7");
                environmentTags.add("7");
            }

            // "0" is only added when the list is still empty after all checks; because the list is
            // never cleared, a "0" from an earlier run stays even when later runs add other tags.
            if (environmentTags.isEmpty()) {
                environmentTags.remove("0");
                environmentTags.add("0");
            }

        } catch (Exception e) {
            // Added even when other tags already exist, so a list can hold "0" next to detection
            // tags after a failed refresh.
            environmentTags.remove("0");
            environmentTags.add("0");
        }

        DebugLog.logDebug("EnvironmentDebug", LiveVoiceApplication.getAppContext().getFilesDir().getPath());
        DebugLog.logDebug("EnvironmentDebug", environmentTags.toString());
    }

    /**
     * Computed once while the cached text is empty; later calls return the same text even if the
     * environment changes.
     */
    public static String getEnvironmentStatus() {
        if (TextUtils.isEmpty(networkEnvironment)) {
            // Set first so that "Normal" remains when none of the checks trip.
            networkEnvironment = "Normal";
            try {
                // Here the full-version check looks for a fixed substring in the package name, a
                // different test from the exact match in refreshEnvironmentTags.
                boolean currentVerIsFullVer = !LiveVoiceApplication.getAppContext().getPackageName().contains("nebula.mamu");
                boolean inVa = VaDetector.isInVirtualApp(LiveVoiceApplication.getAppContext());

                boolean inDoubleOpenEnv = !LiveVoiceApplication.getAppContext().getFilesDir().getAbsolutePath().contains("/0/");
                boolean isX86Device = DebugLog.isX86Device();

                // Only one label is reported, picked in this priority: package name, virtual app,
                // second-user path, then x86. A changed package on an x86 device reports only
                // "PackageNameChange".
                if (currentVerIsFullVer || inVa || inDoubleOpenEnv || isX86Device) {
                    if (currentVerIsFullVer) {
                        networkEnvironment = "PackageNameChange";
                    } else if (inVa) {
                        networkEnvironment = "InVirtualBox";
                    } else if (inDoubleOpenEnv) {
                        networkEnvironment = "InSystemMultiDesk";
                    } else if (isX86Device) {
                        networkEnvironment = "VirtualMachine";
                    }
                }
            } catch (Exception e) {
                // Any exception is cached as "Crash", so the checks are not retried on later
                // calls.
                networkEnvironment = "Crash";
            }
        }

        return networkEnvironment;
    }

    /**
     * Only types 1 and 2 have a video; other values return "" and callers must skip playback.
     */
    public static String getTreasureOpenVideo(int type) {
        if (type == 1) {
            return "treasure_open_1.mp4";
        }
        if (type == 2) {
            return "treasure_open_2.mp4";
        }
        return "";
    }

    /**
     * The first five keys must match exactly, while "cp" and "lucky_game_gift" are compared after
     * lower-casing; unmatched keys return 0.
     */
    public static int getBoxResource(String boxKey) {
        if (TextUtils.isEmpty(boxKey)) return 0;
        int res = 0;
        if (boxKey.equals("box_losetanchuang")) {
            res = DrawableRes.boxLose;
        } else if (boxKey.equals("box_one")) {
            res = DrawableRes.boxOne;
        } else if (boxKey.equals("box_two")) {
            res = DrawableRes.boxTwo;
        } else if (boxKey.equals("box_three")) {
            res = DrawableRes.boxThree;
        } else if (boxKey.equals("box_four")) {
            res = DrawableRes.boxFour;
        } else if (boxKey.toLowerCase().equals("cp")) {
            res = DrawableRes.boxCp;
        } else if (boxKey.toLowerCase().equals("lucky_game_gift")) {
            res = DrawableRes.boxLuckyGameGift;
        }
        return res;
    }

    /**
     * Covers ribbon types 0 to 9; anything else returns 0.
     */
    public static int getRibbonResource(int ribbonType) {
        int res = 0;
        switch (ribbonType) {
            case 0:
                res = DrawableRes.ribbon0;
                break;
            case 1:
                res = DrawableRes.ribbon1;
                break;
            case 2:
                res = DrawableRes.ribbon2;
                break;
            case 3:
                res = DrawableRes.ribbon3;
                break;
            case 4:
                res = DrawableRes.ribbon4;
                break;
            case 5:
                res = DrawableRes.ribbon5;
                break;
            case 6:
                res = DrawableRes.ribbon6;
                break;
            case 7:
                res = DrawableRes.ribbon7;
                break;
            case 8:
                res = DrawableRes.ribbon8;
                break;
            case 9:
                res = DrawableRes.ribbon9;
                break;
        }
        return res;
    }

    /**
     * Medal types start at 1; 0 and values above 6 return 0.
     */
    public static int getMedalResource(int medal_type) {
        int res = 0;
        switch (medal_type) {
            case 1:
                res = DrawableRes.medal1;
                break;
            case 2:
                res = DrawableRes.medal2;
                break;
            case 3:
                res = DrawableRes.medal3;
                break;
            case 4:
                res = DrawableRes.medal4;
                break;
            case 5:
                res = DrawableRes.medal5;
                break;
            case 6:
                res = DrawableRes.medal6;
                break;
        }
        return res;
    }

    /**
     * Meant for a single decimal digit, as produced by splitDigits; values outside 0 to 9 return
     * 0.
     */
    public static int getNumberResource(int digit) {
        int res = 0;
        switch (digit) {
            case 0:
                res = DrawableRes.number0;
                break;
            case 1:
                res = DrawableRes.number1;
                break;
            case 2:
                res = DrawableRes.number2;
                break;
            case 3:
                res = DrawableRes.number3;
                break;
            case 4:
                res = DrawableRes.number4;
                break;
            case 5:
                res = DrawableRes.number5;
                break;
            case 6:
                res = DrawableRes.number6;
                break;
            case 7:
                res = DrawableRes.number7;
                break;
            case 8:
                res = DrawableRes.number8;
                break;
            case 9:
                res = DrawableRes.number9;
                break;
        }
        return res;
    }

    /**
     * Same digit range as getNumberResource but with the badge digit set.
     */
    public static int getBadgeResource(int digit) {
        int res = 0;
        switch (digit) {
            case 0:
                res = DrawableRes.badgeDigit0;
                break;
            case 1:
                res = DrawableRes.badgeDigit1;
                break;
            case 2:
                res = DrawableRes.badgeDigit2;
                break;
            case 3:
                res = DrawableRes.badgeDigit3;
                break;
            case 4:
                res = DrawableRes.badgeDigit4;
                break;
            case 5:
                res = DrawableRes.badgeDigit5;
                break;
            case 6:
                res = DrawableRes.badgeDigit6;
                break;
            case 7:
                res = DrawableRes.badgeDigit7;
                break;
            case 8:
                res = DrawableRes.badgeDigit8;
                break;
            case 9:
                res = DrawableRes.badgeDigit9;
                break;
        }
        return res;
    }

    /**
     * Levels below 3 have no group icon and return 0; everything from 10 upward shares one
     * drawable.
     */
    public static int getLevelBlueGroupResource(int level) {
        int res = 0;
        if (level >= 3 && level <= 5) {
            res = DrawableRes.blueGroupLevel3To5;
        } else if (level >= 6 && level <= 9) {
            res = DrawableRes.blueGroupLevel6To9;
        } else if (level >= 10) {
            res = DrawableRes.blueGroupLevel10Plus;
        }
        return res;
    }

    // 将等级分割成数字还原
    public static List<Integer> splitDigits(int level) {
        // Works on the decimal text, so 305 gives [3, 0, 5] with the order kept. A negative level
        // fails, because parsing the "-" character throws NumberFormatException.
        List<Integer> digits = new ArrayList<>();
        // 将整数转换为字符数组
        char[] digitChars = String.valueOf(level).toCharArray();

        // 遍历字符数组，并将每个字符转换为整数
        for (int i = 0; i < digitChars.length; i++) {
            int digit = Integer.parseInt("" + digitChars[i]);
            digits.add(digit);
        }
        return digits;
    }

    public static String getLevelTagUrl(NtSuperLimits ntSuperLimits) {
        if (ntSuperLimits == null) return "";
        // The language setting is read with "en" as its fallback, so only an explicit "ar"
        // selection picks the Arabic URL.
        if ("ar".equals(AppUtils.getSelectAppLanguage(LiveVoiceApplication.appContext, "en"))) {
            return ntSuperLimits.getLevelTagUrlArV2();
        } else {
            return ntSuperLimits.getLevelTagUrlEnV2();
        }
    }

    /**
     * Repeats in groups of four: remainder 0 gets the first background, 1 and 2 the middle one, 3
     * the last. Example: index 6 gives the middle one. A negative index yields a negative
     * remainder and falls to the last background.
     */
    public static int getBackgroundByIndex(int index) {
        if (index % 4 == 0) {
            return DrawableRes.indexBgFirst;
        } else if (index % 4 == 1 || index % 4 == 2) {
            return DrawableRes.indexBgMiddle;
        } else {
            return DrawableRes.indexBgLast;
        }
    }

    /**
     * Integer arithmetic truncates toward zero. With max 100: remainder 0 gives 37, remainders 1
     * and 2 give -62, remainder 3 gives -160.
     */
    public static int getOffsetByIndex(int index, int max) {
        if (index % 4 == 0) {
            return 3 * max / 8;
        } else if (index % 4 == 1 || index % 4 == 2) {
            return -5 * max / 8;
        } else {
            return -8 * max / 5;
        }
    }

    /**
     * Follows the same four-step cycle as getOffsetByIndex; only the first position ignores size,
     * the middle ones add half of it and the last adds all of it.
     */
    public static int getMarginByIndex(int index, int size) {
        if (index % 4 == 0) {
            return ScreenUtils2.dpToPx(LiveVoiceApplication.getAppContext(), 65);
        } else if (index % 4 == 1 || index % 4 == 2) {
            return ScreenUtils2.dpToPx(LiveVoiceApplication.getAppContext(), 45) + size / 2;
        } else {
            return size + ScreenUtils2.dpToPx(LiveVoiceApplication.getAppContext(), 30);
        }
    }

    /**
     * Positions 1 to 15 have their own seat drawable; 0, negatives and larger numbers fall back to
     * seat1.
     */
    public static int getSeatResource(int index) {
        int id = DrawableRes.seat1;
        if (index == 1) {
            id = DrawableRes.seat1;
        } else if (index == 2) {
            id = DrawableRes.seat2;
        } else if (index == 3) {
            id = DrawableRes.seat3;
        } else if (index == 4) {
            id = DrawableRes.seat4;
        } else if (index == 5) {
            id = DrawableRes.seat5;
        } else if (index == 6) {
            id = DrawableRes.seat6;
        } else if (index == 7) {
            id = DrawableRes.seat7;
        } else if (index == 8) {
            id = DrawableRes.seat8;
        } else if (index == 9) {
            id = DrawableRes.seat9;
        } else if (index == 10) {
            id = DrawableRes.seat10;
        } else if (index == 11) {
            id = DrawableRes.seat11;
        } else if (index == 12) {
            id = DrawableRes.seat12;
        } else if (index == 13) {
            id = DrawableRes.seat13;
        } else if (index == 14) {
            id = DrawableRes.seat14;
        } else if (index == 15) {
            id = DrawableRes.seat15;
        }

        return id;
    }

    /**
     * Teams 2, 3 and 4 get their own color; every other value, team 1 included, keeps the default.
     */
    public static int getTeamColor(int team) {
        int res = Color.parseColor("#ffffff");
        if (team == 2) {
            res = Color.parseColor("#29FFCF");
        } else if (team == 3) {
            res = Color.parseColor("#FFB53C");
        } else if (team == 4) {
            res = Color.parseColor("#FFEB00");
        }
        return res;
    }

    /**
     * Copies synchronously on the calling thread into cacheDir/folder/name and reports through the
     * callback before the streams are closed. The folder is not created here, so if it is missing,
     * opening the output throws and the callback receives onFailure.
     */
    public static void copyAssetToCache(Context context, String name, String folder, CopyCallback callback) {
        InputStream is = null;
        OutputStream os = null;
        try {
            is = context.getAssets().open(name);
            File filesDir = context.getCacheDir();
            File file = new File(filesDir.getAbsolutePath() + "/" + folder + "/" + name);

            os = new FileOutputStream(file);

            byte[] buffer = new byte[1024];

            int len;
            // Copies in 1 KB chunks until read returns -1 at the end of the asset.
            while ((len = is.read(buffer)) > 0) {
                os.write(buffer, 0, len);
            }

            os.flush();
            // The path passed back is built the same way as the destination file, so it points at
            // the copied file.
            callback.onSuccess(filesDir.getAbsolutePath() + "/" + folder + "/" + name);

        } catch (IOException e) {
            callback.onFailure(e.getMessage());
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }

                if (os != null) {
                    os.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the media store DATA column for the URI; a null cursor returns null straight away.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (null == cursor) {
                return res;
            }

            // On an empty result moveToFirst fails and getString throws; the catch turns that into
            // a null result.
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return res;
    }

    /**
     * Sizes the buffer from available() and encodes only the number of bytes one read call
     * returned; open or read failures leave the result null.
     */
    public static String fileToBase64(File file) {
        String base64 = null;
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] bytes = new byte[in.available()];
            int length = in.read(bytes);
            base64 = Base64.encodeToString(bytes, 0, length, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return base64;
    }

    /**
     * Levels below 7 fall back to the level 7 drawable; 10 and above share one.
     */
    public static int getVipLevelResource(int vipLevel) {
        int res = DrawableRes.vipLevel7;

        if (vipLevel == 7) {
            res = DrawableRes.vipLevel7;
        } else if (vipLevel == 8) {
            res = DrawableRes.vipLevel8;
        } else if (vipLevel == 9) {
            res = DrawableRes.vipLevel9;
        } else if (vipLevel >= 10) {
            res = DrawableRes.vipLevel10Plus;
        }

        return res;
    }

    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel. Example: 10 dp at density 2.625
        // gives 26.25 + 0.5 = 26.75, so 26.
        return (int) (dp * scale + 0.5f);
    }

    public static Drawable getLevelFrameDrawable(Context context, int level) {
        // Starts from the default frame, which is what levels 0 and below keep; each later branch
        // covers a band of ten levels, and 100 or more share the top frame.
        Drawable frameLevelDrawable = context.getDrawable(DrawableRes.levelFrameDefault);

        if (level >= 1 && level < 10) {
            frameLevelDrawable = context.getDrawable(DrawableRes.levelFrame1);
        } else if (level >= 10 && level < 20) {
            frameLevelDrawable = context.getDrawable(DrawableRes.levelFrame10);
        } else if (level >= 20 && level < 30) {
            frameLevelDrawable = context.getDrawable(DrawableRes.levelFrame20);
        } else if (level >= 30 && level < 40) {
            frameLevelDrawable = context.getDrawable(DrawableRes.levelFrame30);
        } else if (level >= 40 && level < 50) {
            frameLevelDrawable = context.getDrawable(DrawableRes.levelFrame40);
        } else if (level >= 50 && level < 60) {
            frameLevelDrawable = context.getDrawable(DrawableRes.levelFrame50);
        } else if (level >= 60 && level < 70) {
            frameLevelDrawable = context.getDrawable(DrawableRes.levelFrame60);
        } else if (level >= 70 && level < 80) {
            frameLevelDrawable = context.getDrawable(DrawableRes.levelFrame70);
        } else if (level >= 80 && level < 90) {
            frameLevelDrawable = context.getDrawable(DrawableRes.levelFrame80);
        } else if (level >= 90 && level < 100) {
            frameLevelDrawable = context.getDrawable(DrawableRes.levelFrame90);
        } else if (level >= 100) {
            frameLevelDrawable = context.getDrawable(DrawableRes.levelFrame100);
        }

        // Auto-mirroring flips the frame in right-to-left layouts.
        frameLevelDrawable.setAutoMirrored(true);
        return frameLevelDrawable;
    }

    /**
     * Same banding as getLevelFrameDrawable: default for levels below 1, then one drawable for
     * each ten levels, with 100 and up sharing the last.
     */
    public static Drawable getLevelBorderDrawable(Context context, int level) {
        Drawable borderLevelDrawable = context.getDrawable(DrawableRes.levelBorderDefault);

        if (level >= 1 && level < 10) {
            borderLevelDrawable = context.getDrawable(DrawableRes.levelBorder1);
        } else if (level >= 10 && level < 20) {
            borderLevelDrawable = context.getDrawable(DrawableRes.levelBorder10);
        } else if (level >= 20 && level < 30) {
            borderLevelDrawable = context.getDrawable(DrawableRes.levelBorder20);
        } else if (level >= 30 && level < 40) {
            borderLevelDrawable = context.getDrawable(DrawableRes.levelBorder30);
        } else if (level >= 40 && level < 50) {
            borderLevelDrawable = context.getDrawable(DrawableRes.levelBorder40);
        } else if (level >= 50 && level < 60) {
            borderLevelDrawable = context.getDrawable(DrawableRes.levelBorder50);
        } else if (level >= 60 && level < 70) {
            borderLevelDrawable = context.getDrawable(DrawableRes.levelBorder60);
        } else if (level >= 70 && level < 80) {
            borderLevelDrawable = context.getDrawable(DrawableRes.levelBorder70);
        } else if (level >= 80 && level < 90) {
            borderLevelDrawable = context.getDrawable(DrawableRes.levelBorder80);
        } else if (level >= 90 && level < 100) {
            borderLevelDrawable = context.getDrawable(DrawableRes.levelBorder90);
        } else if (level >= 100) {
            borderLevelDrawable = context.getDrawable(DrawableRes.levelBorder100);
        }

        borderLevelDrawable.setAutoMirrored(true);
        return borderLevelDrawable;
    }

    /**
     * Same banding again for the badge, so frame, border and badge for one level always come from
     * the same band.
     */
    public static Drawable getLevelBadgeDrawable(Context context, int level) {
        Drawable badgeLevelDrawable = context.getDrawable(DrawableRes.levelBadgeDefault);
        if (level >= 1 && level < 10) {
            badgeLevelDrawable = context.getDrawable(DrawableRes.levelBadge1);
        } else if (level >= 10 && level < 20) {
            badgeLevelDrawable = context.getDrawable(DrawableRes.levelBadge10);
        } else if (level >= 20 && level < 30) {
            badgeLevelDrawable = context.getDrawable(DrawableRes.levelBadge20);
        } else if (level >= 30 && level < 40) {
            badgeLevelDrawable = context.getDrawable(DrawableRes.levelBadge30);
        } else if (level >= 40 && level < 50) {
            badgeLevelDrawable = context.getDrawable(DrawableRes.levelBadge40);
        } else if (level >= 50 && level < 60) {
            badgeLevelDrawable = context.getDrawable(DrawableRes.levelBadge50);
        } else if (level >= 60 && level < 70) {
            badgeLevelDrawable = context.getDrawable(DrawableRes.levelBadge60);
        } else if (level >= 70 && level < 80) {
            badgeLevelDrawable = context.getDrawable(DrawableRes.levelBadge70);
        } else if (level >= 80 && level < 90) {
            badgeLevelDrawable = context.getDrawable(DrawableRes.levelBadge80);
        } else if (level >= 90 && level < 100) {
            badgeLevelDrawable = context.getDrawable(DrawableRes.levelBadge90);
        } else if (level >= 100) {
            badgeLevelDrawable = context.getDrawable(DrawableRes.levelBadge100);
        }
        badgeLevelDrawable.setAutoMirrored(true);
        return badgeLevelDrawable;
    }

    // 禁止文本高亮
    public static void disableHighlight(View v) {
        // Views other than TextView are left unchanged.
        if (v instanceof TextView) {
            ((TextView) v).setHighlightColor(Color.TRANSPARENT);
        }
    }

    /**
     * A non-empty uuid is returned unchanged; otherwise an id of the form millis_hash-position is
     * built.
     */
    public static String generateUniqueId(String uuid, int roomPosition) {
        if (!TextUtils.isEmpty(uuid)) {
            return uuid;
        }

        DeviceIdentifier identifier = new DeviceIdentifier(LiveVoiceApplication.getAppContext());
        int deviceId = identifier.getDeviceId2().hashCode();
        // Makes the hash positive for the id text; Integer.MIN_VALUE negates to itself and stays
        // negative. Example: hash -42 at position 3 ends in "_42-3".
        if (deviceId < 0) {
            deviceId = -deviceId;
        }

        return System.currentTimeMillis() + "_" + deviceId + "-" + roomPosition;
    }

    // 定义文件复制的接口
    public interface CopyCallback {
        void onSuccess(String path);

        void onFailure(String msg);
    }

    public static DecimalFormat getDecimalFormat(String pattern) {
        // US locale fixes the decimal separator to "." whatever the device language; applying the
        // pattern "0.00" to 3.14159 gives "3.14".
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        decimalFormat.applyPattern(pattern);
        return decimalFormat;
    }

    /**
     * Codes that have a listed name get it; any other code comes back as its decimal text, such as
     * "-3".
     */
    public static String getErrorName(int code) {
        String name = "" + code;

        switch (code) {
            case -1:
                name = "ERROR_UNKNOWN";
                break;
            case -2:
                name = "ERROR_HOST_LOOKUP";
                break;
            case -5:
                name = "ERROR_PROXY_AUTHENTICATION";
                break;
            case -6:
                name = "ERROR_CONNECT";
                break;
            case -8:
                name = "ERROR_TIMEOUT";
                break;
            case -11:
                name = "ERROR_FAILED_SSL_HANDSHAKE";
                break;
        }

        return name;
    }

}
