/*
 * Stand-in for the VAP animation player (Tencent VAP, io.github.tencent:vap), imported here under
 * the app's repackaged name com.prilelor.uikit.animplayer; no registry serves it. It keeps what
 * the app reads back (the listener called, the view shown), not the rendering.
 */
package com.prilelor.uikit.animplayer.inter

import android.graphics.Bitmap
import com.prilelor.uikit.animplayer.mix.Resource

interface IFetchResource {
    fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit)

    fun fetchText(resource: Resource, result: (String?) -> Unit)

    fun releaseResource(resources: List<Resource>)
}
