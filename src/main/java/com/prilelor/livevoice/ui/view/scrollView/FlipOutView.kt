/*
 * Lets the user drag a panel upward and send it off the top. onInterceptTouchEvent takes over a
 * gesture once its vertical travel passes the touch slop. onTouchEvent then makes the view follow
 * the finger and tracks the drag direction. On release it either runs slideOut or springs back to
 * originY. The animating flag is shared with setVisibility, so showing the view again does not
 * snap it back during a slide-out.
 */
package com.prilelor.livevoice.ui.view.scrollView

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import com.prilelor.livevoice.utils.LogUtils
import kotlin.math.abs

class FlipOutView : LinearLayout {
    private var touchStartY = 0f

    private var animating = false

    private var slideCallBack: SlideListener? = null

    constructor(context: Context) : super(context) {
        initTouchValues()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initTouchValues()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initTouchValues()
    }

    private fun initTouchValues() {
        // This is captured during construction, before layout, and serves as the rest position for
        // every reset.
        originY = y
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private var originY = 0f
    private var downY = 0f
    private var lastRawY = 0f
    private var touchState = 0
    private var swipingUp = true
    private var touchSlop = 0

    private fun slideOut() {
        animating = true
        val animator = ObjectAnimator.ofFloat(this, "translationY", y, -height.toFloat()).setDuration(300L)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                animating = false
                if (slideCallBack != null) {
                    slideCallBack!!.slideSuccess()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    private var moveDistance = 0f
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        LogUtils.logDebug("TouchDebug", "Flip out onInterceptTouchEvent : " + moveDistance)
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = ev.y
                downY = 0f
                lastRawY = 0f
            }

            MotionEvent.ACTION_MOVE -> {
                moveDistance = abs(touchStartY - ev.y)
                // Returning true takes the gesture from the children, so later move and up events
                // reach onTouchEvent.
                if (moveDistance > touchSlop) {
                    return true
                }
            }

            else -> {}
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stores the offset between the view's y and the finger, so rawY + downY keeps the
                // finger on the same spot of the view.
                downY = y - ev.rawY
                lastRawY = ev.rawY
                touchState = 0
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Zero is read as unset. This covers a gesture whose down event went to a child
                // before interception.
                if (downY == 0f) downY = y - ev.rawY
                if (lastRawY == 0f) lastRawY = ev.rawY
                // The view follows only while the new y stays negative. For example, with downY
                // -50, rawY 30 gives -20 and the view moves, but rawY 80 gives 30 and the view
                // stays put.
                if (ev.rawY + downY < 0) {
                    animate().y(ev.rawY + downY).setDuration(0).start()
                    when {
                        lastRawY < ev.rawY -> {
                            swipingUp = false
                        }
                        else -> {
                            swipingUp = true
                        }
                    }
                    // The reference point moves only after a jump larger than the slop, so
                    // direction is judged against that point rather than against each small move.
                    if (abs(lastRawY - ev.rawY) > touchSlop) lastRawY = ev.rawY
                }
                touchState = 2
            }
            MotionEvent.ACTION_UP -> {
                // touchState is 2 only if a move happened since the last down, so a plain tap
                // neither slides out nor resets.
                if (touchState == 2) {
                    if (y < 0 && swipingUp) {
                        slideOut()
                    } else {
                        animate().y(originY).setDuration(300L).start()
                    }
                }
                touchState = 1
            }
        }
        return super.onTouchEvent(ev)
    }

    fun setSlideCallBack(callBack: SlideListener) {
        this.slideCallBack = callBack
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // 0 is View.VISIBLE. The instant reset is skipped while slideOut runs so it does not fight
        // that animation.
        if (visibility == 0) {
            if (!animating) {
                animate().y(originY).setDuration(0).start()
            }
        }
    }

    interface SlideListener {
        fun slideSuccess()
    }
}
