/*
 * Shows a full-width banner over the current activity whenever the shared EventBus delivers an
 * EventMessage of type 119. attach stores the activity and registers the handler. Each matching
 * event moves to the UI thread and calls show, which replaces any earlier banner and starts a
 * countdown that dismisses it. detach unregisters the handler, removes the banner and drops the
 * activity, so later events show nothing.
 */
package com.prilelor.livevoice.utils.floating

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import app.res.IdRes
import app.res.LayoutIds

import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.rxbus.EventHandler
import com.prilelor.livevoice.net.message.NtFloatingWindow
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.ScreenUtils
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.router.ActionRouter

class FloatingWindowOverlay {
    private var rootView: ViewGroup? = null
    private var activity: Activity? = null
    private var overlayView: View? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * Nothing happens without an attached activity. A null payload still adds the empty banner but
     * sets no text, timer or click handlers.
     */
    private fun show(roomActive: NtFloatingWindow?) {
        activity?.let {
            // Removes the banner and timer from a previous event so at most one banner is on
            // screen, and so the old timer cannot dismiss the new banner.
            dismiss()

            rootView = it.window.decorView as ViewGroup
            val view = it.layoutInflater.inflate(LayoutIds.layout_floating_window, null)
            overlayView = view
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val viewById: RelativeLayout? = overlayView?.findViewById(IdRes.rl_floating_container)
            (viewById?.layoutParams as RelativeLayout.LayoutParams).topMargin =
                ScreenUtils.getStatusBarHeight(it)
            rootView?.addView(overlayView)
            if (roomActive != null) {
                val tvTime: TextView? = overlayView?.findViewById(IdRes.tv_countdown)
                countDownTimer =
                    object : CountDownTimer(roomActive.countdown * 1000L, 1000L) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Integer division drops the remainder, so 4300 ms left shows "4 s".
                            tvTime?.text = (millisUntilFinished / 1000).toString() + " s"
                        }

                        override fun onFinish() {
                            dismiss()
                        }
                    }.apply {
                        start()
                    }

                val tvTag: TextView? = overlayView?.findViewById(IdRes.tv_theme)
                tvTag?.text = roomActive.theme

                val imgCover: ImageView? = overlayView?.findViewById(IdRes.img_cover)
                GlideImageLoader.loadRoundedActivity(
                    it,
                    roomActive.cover,
                    imgCover,
                    8
                )
                val tvTitle: TextView? = overlayView?.findViewById(IdRes.tv_title)
                tvTitle?.text = roomActive.title

                val imgClose: ImageView? = overlayView?.findViewById(IdRes.img_close)
                imgClose?.setOnClickListener {
                    dismiss()
                }
                val tvActive: TextView? = overlayView?.findViewById(IdRes.tv_action)
                roomActive.btnText?.let { text ->
                    tvActive?.text = text
                }
                // Reads the activity field when clicked rather than the captured one, so a click
                // after detach passes null.
                tvActive?.setOnClickListener { _ ->
                    ActionRouter.startActionUrl(activity, roomActive.action, null)
                }
            }
        }
    }

    fun dismiss() {
        overlayView?.let {
            rootView?.removeView(overlayView)
        }
        countDownTimer?.cancel()
    }

    private val eventHandler = object : EventHandler {
        override fun handleEvent(event: Any) {
            // Skips events once the activity is finishing, so no banner is added to a window that
            // is being torn down.
            if (activity?.isFinishing == true) {
                return
            }
            event as EventMessage

            // type 119 carries the floating window data
            if (event.type == 119L) {

                // show touches views, so it runs on the UI thread whichever thread the bus
                // delivered the event on.
                activity?.runOnUiThread {
                    show(event.floating_window)
                }
            }
        }

        override fun handleError(throwable: Throwable) {
        }

        override fun getSupportedEventTypes(event: Any): Boolean {
            return event is EventMessage && event.type == 119L
        }

        override fun asyncObserver(): Boolean {
            return false
        }
    }

    /**
     * Must be called before any event can show a banner, and each call should be paired with
     * detach to unregister the handler.
     */
    fun attach(activity: Activity) {
        this.activity = activity
        EventBus.getEventBus().registerObserver(eventHandler)
    }

    fun detach() {
        EventBus.getEventBus().unregisterObserver(eventHandler)
        dismiss()
        activity = null
    }


}
