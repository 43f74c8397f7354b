/*
 * When a gift bitmap loads, this creates an 80 dp image view near the screen's horizontal centre,
 * adds it to the container and animates it toward the anchor view, removing it when the animation
 * ends. Clicking the floating gift cancels that long animation and starts a shorter one toward the
 * same anchor. An AtomicBoolean shared by both end listeners and the click handler decides whether
 * an animation end removes the view. Both the display and the click are reported as usage events.
 */
package com.prilelor.livevoice.utils

import android.animation.AnimatorSet
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.uikit.view.highlightpro.util.getDp
import effect.RelationEffect
import java.util.concurrent.atomic.AtomicBoolean

class GiftFloatAnimation(
    private val activity: Activity,
    private val container: ViewGroup,
    private val anchorView: View
) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The pixel size sets both width and height and is also used to centre the view.
        val size: Int = ScreenUtils.dpToPx(activity, 80f)
        // random horizontal offset of -44..45 dp around the centre
        val rand = ScreenUtils.dpToPx(activity, (((0 - 44).toDouble() + Math.random() * (45.toDouble() - (0 - 44)).toDouble()).toFloat()))
        val giftView: ImageView = ImageView(activity)
        val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.height = size
        params.width = size
        giftView.setLayoutParams(params)
        giftView.scaleType = ImageView.ScaleType.CENTER_CROP
        giftView.setImageBitmap(resource)
        val realScreenWidth = ScreenUtils.getRealScreenWidth(activity)
        // In right-to-left layouts the x position is negated. Example: a real width of 1080 px, a
        // size of 240 px and an offset of 0 give x = 420 left-to-right and x = -420 right-to-left.
        if (GeneralPreference.isRightToLeft(activity)) {
            giftView.x = -(((realScreenWidth / 2) + (0 - (size / 2)).toFloat()) + rand)
        } else {
            giftView.x = ((realScreenWidth / 2) - (size / 2).toFloat()) + rand
        }
        val dp = getDp(16)
        container.addView(giftView)
        UsageApiImpl.get().report(activity, "event_free_gift_anim", "Display")
        // The end listeners and the click handler all capture this flag; the view is removed only
        // while it is true.
        val valid = AtomicBoolean(true)
        val createAnimator: AnimatorSet? = RelationEffect.createAnimator(giftView, anchorView, dp, dp, object : RelationEffect.EffectListener {
            override fun onStart() {
            }

            override fun onEnd() {
                if (valid.get().not()) return
                // Removal is posted to the container so it runs after the callback instead of
                // inside it.
                container.post(Runnable {
                    container.removeView(giftView)
                })
            }
        }, 8000)
        // The click handler receives the running animator so it can cancel it.
        giftView.setOnClickListener(View.OnClickListener { clickedView: View? ->
            onGiftFloatClicked(activity, valid, createAnimator, giftView, anchorView, dp, container, clickedView)
        })
        createAnimator?.start()
    }

    companion object {
        /**
         * Reports the click, then cancels the first animator while valid is false, so an end
         * reached during cancelling leaves the view in place. Valid is then set back to true, so
         * the end of the new, shorter animation removes the view.
         */
        private fun onGiftFloatClicked(
            activity: Activity,
            valid: AtomicBoolean,
            animator: AnimatorSet?,
            giftView: ImageView,
            anchorView: View,
            dp: Int,
            container: ViewGroup,
            clickedView: View?
        ) {
            UsageApiImpl.get().report(activity, "event_free_gift_anim", "Click")
            valid.set(false)
            if (animator != null) {
                animator.cancel()
            }
            valid.set(true)
            // Same view, anchor and offsets as the first animator, but with 800 instead of 8000 as
            // the last argument.
            val clickAnimator: AnimatorSet? = RelationEffect.createAnimator(giftView, anchorView, dp, dp, object : RelationEffect.EffectListener {
                private fun removeGiftView(container: ViewGroup, giftView: ImageView) {
                    container.removeView(giftView)
                }

                override fun onStart() {
                }

                override fun onEnd() {
                    if (valid.get().not()) return
                    // As in the first listener, removal is posted so it runs after this callback
                    // returns.
                    container.post { removeGiftView(container, giftView) }
                }
            }, 800)
            if (clickAnimator != null) {
                clickAnimator.start()
            }
        }
    }
}
