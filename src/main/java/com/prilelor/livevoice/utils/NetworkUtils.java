/*
 * Reports on the device's current default network. activeCapabilities asks ConnectivityManager for
 * the active network and its capabilities, and each public check reads transport or capability
 * flags from that one result. A null context, a missing service, no active network or no
 * capabilities all come back as null, which each check turns into false or, in getNetworkType,
 * "none". The alias methods only forward to isNetworkAvailable, isWifi or isVpnActive, so they
 * give the same answers.
 */
package com.prilelor.livevoice.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * What the device's active network is: whether there is one, and whether it is Wi-Fi, mobile data
 * or a VPN.
 */
public class NetworkUtils {

    /**
     * Returns null instead of throwing at any missing step, so every caller needs only one null
     * test.
     */
    private static NetworkCapabilities activeCapabilities(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        Network network = manager.getActiveNetwork();
        return network == null ? null : manager.getNetworkCapabilities(network);
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkCapabilities capabilities = activeCapabilities(context);
        // The check reads only the declared INTERNET capability, not whether the network has been
        // validated as reaching the internet.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isWifi(Context context) {
        NetworkCapabilities capabilities = activeCapabilities(context);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isWifiConnected(Context context) {
        return isWifi(context);
    }

    public static boolean isVpnActive(Context context) {
        NetworkCapabilities capabilities = activeCapabilities(context);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    public static boolean isVpnConnected(Context context) {
        return isVpnActive(context);
    }

    /** "wifi", "mobile", "other" or, with no network, "none". */
    public static String getNetworkType(Context context) {
        NetworkCapabilities capabilities = activeCapabilities(context);
        if (capabilities == null) {
            return "none";
        }
        // Wi-Fi is tested before cellular, so a network reporting both transports gives "wifi"; a
        // network with neither, such as Ethernet, gives "other".
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "mobile";
        }
        return "other";
    }
}
