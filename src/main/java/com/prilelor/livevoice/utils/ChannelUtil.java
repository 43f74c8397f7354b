/*
 * Tracks where a recharge flow was started: a set of source tags, a current source cached in
 * memory and saved to preferences, and an in-memory JSON extra; setting the source also logs it
 * and reports a usage event.
 */
package com.prilelor.livevoice.utils;

import android.text.TextUtils;

import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.LiveVoiceApplication;

public class ChannelUtil {
    public static String fromWallet = "from_wallet";
    public static String fromSendGift = "from_send_gift";
    public static String fromTeenPattiPutCoin = "from_teen_patti_put_coin";
    public static String fromStorePurchase = "from_store_buy";
    public static String fromWheelStart = "from_wheel_start";
    public static String fromH5RechargeDialog = "from_h5_recharge_dialog";
    public static String fromDailyGiftPackage = "from_daily_gift_package";
    public static String fromDiamondSeller = "from_diamond_seller";

    private static String cachedSource = "";
    private static String reportExtra = "";

    /**
     * Splits on commas without trimming and ignores case: "from_wallet,FROM_STORE_BUY" matches
     * "from_store_buy", but "from_wallet, from_store_buy" does not, since that piece keeps its
     * leading space; a null or empty channel gives false.
     */
    public static boolean containsSource(String channel, String target){
        if (!TextUtils.isEmpty(channel)) {
            String[] sources = channel.split(",");
            if (sources != null && sources.length > 0) {
                for (String source : sources) {
                    if (source != null && source.equalsIgnoreCase(target)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    public static String getRechargeSource() {
        // The empty start value makes the first call read preferences; while the stored value is
        // also empty, every call reads again.
        if (TextUtils.isEmpty(cachedSource)) {
            cachedSource = AppPreferences.getRechargeFrom(LiveVoiceApplication.getInstance());
        }
        return cachedSource;
    }

    public static void setRechargeSource(String source) {
        LogUtils2.logDebug("RechargeDebug", source);
        cachedSource = source;
        AppPreferences.setRechargeFrom(LiveVoiceApplication.getInstance(), source);
        // The event is reported on every call, even when the source is unchanged.
        UsageApiImpl.get().report(LiveVoiceApplication.getInstance(), "event_pop_recharge_dialog", source);
    }

    /** Extra details (JSON) about where the next recharge was started from. */
    public static void setReportExtra(String extra) {
        reportExtra = extra;
    }

    public static String getReportExtra() {
        return reportExtra;
    }
}
