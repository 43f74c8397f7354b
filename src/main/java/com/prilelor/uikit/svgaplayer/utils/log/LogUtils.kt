/*
 * Forwards debug, info, verbose, warn and error messages to the logger held in
 * SVGALogger.sVGALogger, but only while SVGALogger.isLogEnabled is true; if the flag is off or no
 * logger is set, each call does nothing.
 */
package com.prilelor.uikit.svgaplayer.utils.log

/**
 * 日志打印
 */
object LogUtils {

    private const val TAG = "SVGALog"

    /**
     * Because tag comes first and has a default, a caller who wants the SVGALog tag must pass the
     * message by name, as in debug(msg = "loaded").
     */
    fun debug(tag: String = TAG, msg: String) {
        if (!SVGALogger.isLogEnabled) {
            return
        }
        SVGALogger.sVGALogger?.debug(tag, msg)
    }

    fun error(tag: String = TAG, msg: String) {
        if (!SVGALogger.isLogEnabled) {
            return
        }
        SVGALogger.sVGALogger?.error(tag, msg)
    }

    fun info(tag: String = TAG, msg: String) {
        if (!SVGALogger.isLogEnabled) {
            return
        }
        SVGALogger.sVGALogger?.info(tag, msg)
    }

    fun verbose(tag: String = TAG, msg: String) {
        if (!SVGALogger.isLogEnabled) {
            return
        }
        SVGALogger.sVGALogger?.verbose(tag, msg)
    }

    fun warn(tag: String = TAG, msg: String) {
        if (!SVGALogger.isLogEnabled) {
            return
        }
        SVGALogger.sVGALogger?.warn(tag, msg)
    }

    fun error(tag: String = TAG, msg: String, error: Throwable) {
        if (!SVGALogger.isLogEnabled) {
            return
        }
        SVGALogger.sVGALogger?.error(tag, msg, error)
    }

    /**
     * This overload has no default tag, so the caller must always pass one.
     */
    fun error(tag: String, error: Throwable) {
        if (!SVGALogger.isLogEnabled) {
            return
        }
        SVGALogger.sVGALogger?.error(tag, error)
    }
}
