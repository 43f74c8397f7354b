package com.prilelor.livevoice.utils

import android.content.Context

import java.io.File

/**
 * The app's cache folder for copied pictures, and the room's note of the cinema panels: while one
 * is open the room knows its film list is on screen.
 */
class CacheDirProvider {
    @Volatile
    var cinemaShowing = false
        private set

    /** The cinema's tab dialog closed. */
    fun notifyCinemaClosed() {
        cinemaShowing = false
    }

    /** The cinema's page dialog closed. */
    fun onDialogDismissed() {
        cinemaShowing = false
    }

    /** A cinema panel opened. */
    fun notifyCinemaShown() {
        cinemaShowing = true
    }

    companion object {
        @JvmStatic
        val instance = CacheDirProvider()

        @JvmStatic
        fun getCacheDir(context: Context): File {
            return context.cacheDir
        }
    }
}
