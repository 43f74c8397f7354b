/*
 * A notification banner that plays a translate animation when it is created. The user can drag it
 * upward and it hides itself when the swipe goes far enough.
 */
package com.prilelor.livevoice.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import app.res.R

class PartyNotificationView : RelativeLayout {
    var startY = 0f
    var moveY = 0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        visibility = VISIBLE
        val animation = AnimationUtils.loadAnimation(context, R.anim.anim_leader_board) as TranslateAnimation
        startAnimation(animation)
    }

    /**
     * Returning true for every non-null event claims the gesture from ACTION_DOWN onward, so later
     * MOVE and UP events reach this view.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                startY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                moveY = event.y - startY
                // Only upward drags scroll. Resetting `startY` after each step makes every scroll
                // use just the new movement, not the whole distance since the touch began.
                if (moveY < 0) {
                    scrollBy(0, (-moveY).toInt())
                    startY = event.y
                }
                // Keeps the content from scrolling below its rest position.
                if (scrollY < 0) {
                    scrollTo(0, 0)
                }
            }
            MotionEvent.ACTION_UP -> {
                // hide once swiped up past a fifth of the height
                if (scrollY > height / 5 && moveY <= 0) {
                    visibility = GONE
                }
                scrollTo(0, 0)
            }
        }
        return true
    }
}
