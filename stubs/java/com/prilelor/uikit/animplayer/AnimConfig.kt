/*
 * Stand-in for the VAP animation player (Tencent VAP, io.github.tencent:vap), imported here under
 * the app's repackaged name com.prilelor.uikit.animplayer; no registry serves it. It keeps what
 * the app reads back (the listener called, the view shown), not the rendering.
 */
package com.prilelor.uikit.animplayer

import java.io.File

/** What the player knows of the video it plays. */
class AnimConfig(val file: File) {
    var width = 0
    var height = 0
}
