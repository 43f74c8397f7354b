/*
 * Shows a tip bubble above an anchor view, inside a full-size overlay placed in a given container.
 * Construction inflates the layout into the overlay, records the anchor's window position and
 * attaches the overlay. It then sets match-parent layout parameters and stores the container and
 * the overlay itself for later removal. After the first layout pass the bubble is moved into
 * place; a touch on the overlay or a call to dismiss removes it.
 */
package com.prilelor.livevoice.ui.view.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.res.IdRes
import com.prilelor.livevoice.utils.AppUtils
import com.prilelor.livevoice.utils.ScreenUtils2

class AnchorTipView(context: Context, layoutId: Int, view: View, container: ViewGroup) : LinearLayout(context) {
    private var container: ViewGroup? = null
    private var tipView: View? = null
    private var anchorLocation: IntArray? = null
    fun inflateAndAttach(
        context: Context,
        layoutId: Int,
        anchorView: View,
        containerView: ViewGroup
    ) {
        inflate(context, layoutId, this)
        val tipBubble = findViewById<View>(IdRes.tip_bubble)
        anchorLocation = IntArray(2)
        anchorView.getLocationInWindow(anchorLocation)
        containerView.addView(this, containerView.layoutParams)
        // Once laid out, place the bubble above the anchor; mirrored for right-to-left layouts
        tipBubble.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                val x = anchorLocation?.get(0)?.toFloat()
                val y = anchorLocation?.get(1)?.toFloat()
                val gap = 6f

                // Half the anchor width in whole pixels. With anchor x 100, anchor width 40 and
                // bubble width 60, the left-to-right branch gives 100 + 20 - 30 = 90, which
                // centres the bubble over the anchor.
                val horizontal = ((anchorView.measuredWidth) / 2)

                if (x != null) {
                    if (AppUtils.isRightToLeftLocale()) {
                        tipBubble.translationX = 0 - ScreenUtils2.getCachedWidth(context)+
                                x + horizontal + tipBubble.width / 2
                    }else {
                        tipBubble.translationX = x + horizontal - tipBubble.width / 2
                    }
                }
                if (y != null) {
                    // Raises the bubble by its own height plus a 6 dp gap above the anchor's top;
                    // at y 500, height 80 and a gap of 12 px this gives 408.
                    tipBubble.translationY = y - tipBubble.height - ScreenUtils2.dpToPx(context, gap)
                }
            }
        })
        // A touch anywhere on this overlay removes the tip from the container
        setOnTouchListener { view, event -> tipView?.run {
            if(-1 != containerView.indexOfChild(this)) {
                containerView.removeView(this)
            }
        }
            // Returning false means this listener does not consume the event.
            false
        }
    }

    init {
        inflateAndAttach(context, layoutId, view, container)
        layoutParams = FrameLayout.LayoutParams(-1, -1)
        this.container = container
        tipView = this
    }

    fun dismiss() {
        tipView?.let { tip ->
            val container = container
            container?.run {
                if (-1 != indexOfChild(tip)) {
                    removeView(tip)
                }
            }
        }
    }
}
