/*
 * Serializable snapshot of device, app, network, locale and session details, filled in by the
 * constructor from Build constants, display metrics, preferences and the current user. Fields are
 * public and can be changed after construction. The camera, screen-size and installed-app fields
 * are not set here.
 */
package com.prilelor.mamu.lite.model;

import android.content.Context;
import android.icu.util.TimeZone;
import android.util.DisplayMetrics;

import com.prilelor.base.ui.LocaleContextWrapper;
import com.prilelor.base.util.AppUtils;
import com.prilelor.livevoice.utils.NetworkUtils;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.mamu.lite.model.item.entity.AppInfo;
import com.prilelor.livevoice.utils.DeviceIdentifier;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class DeviceInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = -9128198358337054511L;
    public String model = android.os.Build.MODEL;
    public String deviceBrand = android.os.Build.BRAND;
    //设备系统版本如7.1.2
    public String osVersion = android.os.Build.VERSION.RELEASE;
    //android
    public String platform = "android";
    public String channel = "googlePlay";
    //DisplayMetrics widthPixels+"*"+heightPixels;
    public String resolution;
    public String appVersion;
    //densityDpi
    public String dpi;

    public String languageType;
    public String deviceId;
    public String ac;
    public String token;
    //countryCode
    public String locale;
    public String sysLang;
    public String timezone;
    public String screensize;
    public String cameraResolutionFront;
    public String cameraResolutionBackend;
    public String camera_rfr;
    public String camera_rbk;
    public List<AppInfo> installApp;

    public DeviceInfo(Context ctx) {
        // android.icu.util.TimeZone exists only from API 24 (N), so on older devices timezone
        // stays null.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            timezone = TimeZone.getDefault().getDisplayName();
        }
        DisplayMetrics display = ctx.getResources().getDisplayMetrics();
        // Width then height in pixels, for example "1080*2340"; both follow the orientation at
        // construction time.
        resolution = display.widthPixels + "*" + display.heightPixels;
        appVersion = String.valueOf(AppUtils.getVersionCode(ctx));
        dpi = String.valueOf(display.densityDpi);
        languageType = PrefsUtil.getSelectLanguage(ctx, "en");
        ac = NetworkUtils.getNetworkType(ctx);
        deviceId = new DeviceIdentifier(ctx).getDeviceId2();

        // The token is read once here, so an instance built before login keeps whatever
        // UserManager held at that moment.
        token = UserManager.getInstance(ctx).getToken();
        sysLang = LocaleContextWrapper.systemLanguage;
        locale = Locale.getDefault().getCountry();
    }

    public String getDeviceId() {
        return deviceId;
    }
}
