/*
 * Glide target that, once the gift image loads, adds it to coverFrame, slides it from the lower
 * middle of the screen to a seat location over 1500 ms, and then removes it. For mic gifts, the
 * end of the slide also starts the mic gift animation on oldItemView's header_emoji_anim view.
 */
package com.prilelor.livevoice.ui.activity

import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.prilelor.livevoice.R
import com.prilelor.livevoice.net.message.NtGift
import com.prilelor.livevoice.utils.AppPreferences
import com.prilelor.livevoice.utils.RoomUiHelper
import com.prilelor.uikit.svgaplayer.SVGAImageView

class ImageAnimationTarget : SimpleTarget<Drawable> {

    private val view: ImageView
    private val activity: LiveVoiceRoomActivity
    /**
     * Pixel target: [0] is x and [1] is y, and each is offset by dp16 where the slide ends.
     */
    private val toLocation: IntArray
    private val gift: NtGift
    private val index: Int
    private val oldItemView: View

    constructor(view: ImageView, activity: LiveVoiceRoomActivity, toLocation: IntArray, gift: NtGift, index: Int, oldItemView: View) : super() {
        this.activity = activity
        this.view = view
        this.toLocation = toLocation
        this.gift = gift
        this.index = index
        this.oldItemView = oldItemView
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.setImageDrawable(resource)
        activity.binding.coverFrame.addView(view)
        // The four values are pixel deltas from the view's laid-out position. Start x is half of
        // screen width minus dp52, for example (1080 - 156) / 2 = 462, and is negated for
        // right-to-left locales; start y is two thirds of screen height, for example 1920 - 640 =
        // 1280.
        val mTranslateAnimation = TranslateAnimation((if (AppPreferences.isRightToLeftLocale()) -(activity.mScreenWidth - activity.dp52) / 2 else (activity.mScreenWidth - activity.dp52) / 2).toFloat(),   //x轴开始位置
                (if (AppPreferences.isRightToLeftLocale()) -(toLocation[0] + activity.dp16) else toLocation[0] + activity.dp16).toFloat(),    //x轴结束位置
                (activity.mScreenHeight - activity.mScreenHeight / 3).toFloat(),   //y轴开始位置
                (toLocation[1] + activity.dp16).toFloat())  //到y轴结束位置
        mTranslateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(arg0: Animation) {

            }

            override fun onAnimationEnd(arg0: Animation) {
                if (gift.newEffect == activity.MIC_GIFT) {
                    // The animation plays only if the counter stored for this index still equals
                    // this gift's counter.
                    if (gift.micGiftCounter == activity.mMicGiftIds[index]) {
                        var ghostGiftWatcher = oldItemView.findViewById<SVGAImageView>(R.id.header_emoji_anim)
                        RoomUiHelper.instance.playMicGiftAnimation(activity, ghostGiftWatcher, gift)
                    }
                }
                if (view != null) {
                    view.setLayerType(View.LAYER_TYPE_NONE, null)
                }
                activity.binding.root.post { activity.binding.coverFrame.removeView(view) }
            }

            override fun onAnimationStart(animation: Animation) {

            }
        })
        mTranslateAnimation.duration = 1500
        // The hardware layer lasts for the slide; onAnimationEnd sets it back to none.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        view.startAnimation(mTranslateAnimation)
    }

}
