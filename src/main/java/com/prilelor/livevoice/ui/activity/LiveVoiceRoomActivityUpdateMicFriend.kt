/*
 * Waits 500 ms, then moves the image horizontally to the rect's left edge minus mSpace; it must be
 * called from a coroutine.
 */
package com.prilelor.livevoice.ui.activity

import android.graphics.Rect
import android.widget.ImageView
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

suspend fun LiveVoiceRoomActivity.updateMicFriend(
    webpImageView: Ref.ObjectRef<ImageView>,
    rectItem: Rect
) {
    delay(500)
    webpImageView.element.x = (rectItem.left - mSpace).toFloat()
}
