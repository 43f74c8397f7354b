/*
 * Stand-in for the VAP animation player (Tencent VAP, io.github.tencent:vap), imported here under
 * the app's repackaged name com.prilelor.uikit.animplayer; no registry serves it. It keeps what
 * the app reads back (the listener called, the view shown), not the rendering.
 */
package com.prilelor.uikit.animplayer.util

enum class ScaleType {
    FIT_XY, FIT_CENTER, CENTER_CROP
}
