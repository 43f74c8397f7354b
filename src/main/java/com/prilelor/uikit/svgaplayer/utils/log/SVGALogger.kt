/*
 * The app's repackaged SVGAPlayer: where its log lines go, if anywhere.
 */
package com.prilelor.uikit.svgaplayer.utils.log

object SVGALogger {
    interface ILogger {
        fun verbose(tag: String, msg: String)
        fun info(tag: String, msg: String)
        fun debug(tag: String, msg: String)
        fun warn(tag: String, msg: String)
        fun error(tag: String, msg: String)
        fun error(tag: String, msg: String, error: Throwable)
        fun error(tag: String, error: Throwable)
    }

    var sVGALogger: ILogger? = null
    var isLogEnabled = false
}
