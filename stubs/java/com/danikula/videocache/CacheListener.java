/*
 * Stand-in for AndroidVideoCache (com.danikula:videocache, in the variant the app used, with a
 * connect report callback and per-URL cancel), which no registry here serves. No proxy is run:
 * it keeps the configuration and the registered listeners.
 */
package com.danikula.videocache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
