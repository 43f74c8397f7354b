package vendor.ssid.core;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.prilelor.base.AppBase;

/**
 * The name (SSID) of the Wi-Fi network the device is on, which the usage and open reports send;
 * empty when there is none or it cannot be read.
 */
public class SsidProvider {

    public static String getVSsid() {
        try {
            WifiManager wifi = (WifiManager) AppBase.getAppContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            return info == null || info.getSSID() == null ? "" : info.getSSID();
        } catch (RuntimeException e) {
            return "";
        }
    }
}
