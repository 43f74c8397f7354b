package com.prilelor.livevoice.utils;

import android.net.Uri;

import java.net.InetAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * The IP address a host name or URL resolves to, for network reports; "" when it does not resolve.
 * Call it off the main thread.
 */
public class IpResolver {

    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static String resolveIp(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        return resolve(host, 1, 5);
    }

    /** Tries up to attempts times, waiting at most timeoutSeconds for each lookup. */
    public static String resolve(final String host, int attempts, int timeoutSeconds) {
        if (host == null || host.isEmpty()) {
            return "";
        }
        for (int i = 0; i < attempts; i++) {
            Future<String> lookup = executor.submit(() -> InetAddress.getByName(host).getHostAddress());
            try {
                return lookup.get(timeoutSeconds, TimeUnit.SECONDS);
            } catch (Exception e) {
                lookup.cancel(true);
            }
        }
        return "";
    }
}
