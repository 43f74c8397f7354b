/*
 * Stand-in for the VAP animation player (Tencent VAP, io.github.tencent:vap), imported here under
 * the app's repackaged name com.prilelor.uikit.animplayer; no registry serves it. It keeps what
 * the app reads back (the listener called, the view shown), not the rendering.
 */
package com.prilelor.uikit.animplayer.mix

import android.graphics.Bitmap

/** One replaceable image or text of a video, with its tag and what was fetched for it. */
class Resource(val tag: String) {
    var bitmap: Bitmap? = null
    var text: String? = null
}
