/*
 * Shows queued SVIP broadcast items one at a time as a sliding banner inside the registered
 * activity's content frame. enqueue appends to a FIFO list and calls showNext. showNext takes the
 * head item only when an activity is registered, that activity is not finishing, and no banner is
 * currently showing. The inflated banner slides in, stays, then slides out. When the slide-out
 * ends, the banner is removed and showNext runs again, which drains the queue. register must come
 * before anything can appear, and unregister drops both the queue and any visible banner.
 */
package com.prilelor.livevoice.ui.view.floatView.tassels

import android.app.Activity
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.asynclayoutinflater.view.AsyncLayoutInflater

import com.prilelor.apisdk.utils.Utils
import com.prilelor.livevoice.net.message.BcSvipBroadcast
import com.prilelor.livevoice.net.message.TextColorRange
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.LogUtils2
import com.prilelor.livevoice.utils.router.ActionRouter

import app.res.IdRes
import app.res.LayoutIds

class GlobalTasselsManager {
    private var activity: Activity? = null
    private var container: FrameLayout? = null
    private var animationSet: AnimationSet? = null
    /**
     * Guards the one-at-a-time rule. It is set in showNext before the UI post and cleared when the
     * slide-out ends or when unregister runs.
     */
    private var isDisplaying = false
    private var tasselsView: View? = null
    private val tasselsList = ArrayList<BcSvipBroadcast>()

    /**
     * A stayDur of 0 becomes 3000 ms. The timeline is: slide in from 0 to 300 ms, stay from 300 ms
     * for stayDur, then slide out from 300+stayDur for 300 ms. For example, stayDur 5000 starts
     * the slide-out at 5300 and ends it at 5600.
     */
    private fun buildAnimation(view: View?, stayDur: Long): AnimationSet? {
        Utils.logD("GlobalTasselsDebug", "Build animation")
        var stayDur = stayDur
        if (stayDur == 0L)
            stayDur = 3000
        val animationSet = AnimationSet(false)
        // Starts one parent width to the right and moves to the resting position.
        val slideInAnimation = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f)
        slideInAnimation.duration = 300
        val stayAnimation = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f)
        stayAnimation.duration = stayDur
        stayAnimation.startOffset = 300
        // Moves from the resting position to one parent width to the left, off screen.
        val slideOutAnimation = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f)
        slideOutAnimation.duration = 300
        slideOutAnimation.startOffset = 300 + stayDur
        slideOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            // Only the slide-out, which finishes last, carries this listener, so removal and
            // advancing happen once per banner.
            override fun onAnimationEnd(animation: Animation) {
                try {
                    container?.removeView(view)
                    isDisplaying = false
                    showNext()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        animationSet.addAnimation(slideInAnimation)
        animationSet.addAnimation(slideOutAnimation)
        animationSet.addAnimation(stayAnimation)
        return animationSet
    }

    /**
     * Each range's `to` is first treated as inclusive (end = to+1). If setSpan or parseColor
     * throws, the code retries with `to` as an exclusive end, and if that also fails the range is
     * skipped. For example, with a 5-character text and a range from 2 to 4, the span covers 2 to
     * 5. With to = 5, the end of 6 is past the text, so the retry uses 5.
     */
    private fun setColoredText(textView: TextView?, text: String, colorRanges: List<TextColorRange>?) {
        textView?.let {
            val spannableString = SpannableStringBuilder(text)
            if (colorRanges != null && !colorRanges.isEmpty()) {
                for (colorRange in colorRanges) {

                    try {
                        spannableString.setSpan(ForegroundColorSpan(Color.parseColor(colorRange.color)), colorRange.from, colorRange.to + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    } catch (ex: Exception) {
                        // Retry with an exclusive end index
                        try {
                            spannableString.setSpan(ForegroundColorSpan(Color.parseColor(colorRange.color)), colorRange.from, colorRange.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        } catch (ex1: Exception) {
                        }

                    }

                }
            }
            textView.setText(spannableString)
            // Being selected is what lets a marquee-ellipsized TextView scroll.
            textView.isSelected = true
        }

    }


    @Synchronized
    private fun showNext() {
        Utils.logD("GlobalTasselsDebug", "mIsDisplay : " + isDisplaying)
        Utils.logD("GlobalTasselsDebug", "mActivity?.isFinishing : " + activity?.isFinishing)
        // Returns without taking an item, so queued entries wait for the next enqueue or animation
        // end.
        if ((activity == null || activity?.isFinishing == true) || isDisplaying) {
            return
        }
        //show tassels
        Utils.logD("GlobalTasselsDebug", "Show : " + Thread.currentThread())
        if (tasselsList.size > 0) {
            // Set under the lock before the UI post, so a concurrent enqueue cannot start a second
            // banner while the first is still inflating.
            isDisplaying = true
            val data = tasselsList[0]
            tasselsList.removeAt(0)
            activity?.runOnUiThread {
                showTassels(data)
            }

        }
    }

    @Synchronized
    fun register(activity: Activity) {
        // Clears any previous activity's banner and queue before switching to the new activity.
        unregister()
        Utils.logD("GlobalTasselsDebug", "Register")
        this.activity = activity
    }

    @Synchronized
    fun enqueue(data: BcSvipBroadcast) {
        tasselsList.add(data)
        showNext()
    }

    /**
     * Neither checks nor sets isDisplaying; showNext is the path that does. Inflation is
     * asynchronous, so the view is added later in the main-thread callback.
     */
    fun showTassels(tasselsData: BcSvipBroadcast) {
        if (activity != null && activity?.isFinishing == false) {
            Utils.logD("GlobalTasselsDebug", "Real Show View")
            container = activity?.window?.decorView?.rootView?.findViewById(android.R.id.content)
            AsyncLayoutInflater(activity!!).inflate(LayoutIds.globalTasselsLayout, null) { layout, _, _ ->
                tasselsView = layout
                container?.addView(layout)
                tasselsView?.findViewById<TextView>(IdRes.tasselsName)?.text = tasselsData.name
                val statement = tasselsView?.findViewById<TextView>(IdRes.tasselsDesc)
                setColoredText(statement, tasselsData.desc, tasselsData.rangeListList)
                statement?.isSelected = true
                val avatar = tasselsView?.findViewById<ImageView>(IdRes.tasselsAvatar)
                GlideImageLoader.loadFallbackView(LiveVoiceApplication.a(), tasselsData.avatar, avatar)
                val level = tasselsView?.findViewById<ImageView>(IdRes.tasselsSvipIcon)
                GlideImageLoader.loadFallbackView(LiveVoiceApplication.a(), tasselsData.svipUrl, level)
                val vipLevel = tasselsView?.findViewById<ImageView>(IdRes.tasselsSvipLevel)
                GlideImageLoader.loadResourceView(LiveVoiceApplication.a(), LogUtils2.getVipLevelResource(tasselsData.svipLevel), vipLevel)
                // open the broadcast's action on click
                val btnClose = tasselsView?.findViewById<View>(IdRes.tasselsAction)
                btnClose?.setOnClickListener {
                    ActionRouter.startActionUrl(
                            LiveVoiceApplication.a(),
                            tasselsData.action?.android?.action,
                            tasselsData.action?.android?.defaultAction
                    )
                }
                // Converts seconds to milliseconds, and a value of 0 or less falls back to 5000
                // ms. For example, stayTime 4 gives 4000 ms, so the banner is animated for about
                // 4600 ms in total.
                val stayTime = if (tasselsData.stayTime > 0) tasselsData.stayTime * 1000L else 5_000L

                animationSet = buildAnimation(tasselsView, stayTime)
                tasselsView?.startAnimation(animationSet)

            }

        }
    }

    @Synchronized
    fun unregister() {
        Utils.logD("GlobalTasselsDebug", "Unregister")
        // Removes the view only while a banner is showing, after stopping its animation.
        if (isDisplaying) {
            tasselsView?.clearAnimation()
            container?.removeView(tasselsView)
        }
        tasselsList.clear()
        isDisplaying = false
        tasselsView = null
        container = null
        this.activity = null
    }

    companion object {
        private var instance: GlobalTasselsManager? = null

        /**
         * The shared instance is created on the first call, under the class lock.
         */
        fun getInstance(): GlobalTasselsManager? {
            if (instance == null) {
                synchronized(GlobalTasselsManager::class.java) {
                    if (instance == null) {
                        instance = GlobalTasselsManager()
                    }
                }
            }
            return instance
        }
    }
}
