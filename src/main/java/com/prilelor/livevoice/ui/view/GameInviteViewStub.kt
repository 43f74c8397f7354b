/*
 * Shows a game invite banner inflated from a ViewStub. Each invite, from the constructor or
 * updateInvite, goes through a background coroutine that keeps shows at least two seconds apart,
 * then binds its fields on the main thread, slides the banner in and schedules a slide-out after
 * five seconds. An upward swipe past a fifth of the height, or a button click, hides it early; the
 * click opens the room or the invite's action URL. The companion object is shared by all
 * instances: it tracks registered views and keeps a recent invite for 30 seconds.
 */
package com.prilelor.livevoice.ui.view

import android.os.Handler
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import app.res.AnimIds
import app.res.IdRes
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.net.message.NtUserInvite
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.router.ActionRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameInviteViewStub(viewStub: ViewStub, ntUserInvite: NtUserInvite) {
    /**
     * Created without a looper, so it posts to the thread that constructs this object; it holds
     * only the pending slide-out.
     */
    private val handler = Handler()
    private var job: Job? = null
    private val parentJob = SupervisorJob()
    private var inflatedView: View? = null
    /**
     * Time reserved for the latest scheduled show; it lies in the future while a show is still
     * waiting.
     */
    private var lastShowTime = 0L

    init {
        inflateView(viewStub, ntUserInvite)
    }

    private fun slideOut() {
        inflatedView?.let {
            if (it.visibility == View.VISIBLE) {
                val animation =
                    AnimationUtils.loadAnimation(it.context, AnimIds.slideOut) as TranslateAnimation
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // dismissAll runs only once the slide-out animation finishes.
                        dismissAll()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                })
                it.startAnimation(animation)
                it.visibility = View.GONE
            }
        }
    }

    private fun inflateView(viewStub: ViewStub, invite: NtUserInvite) {
        // A ViewStub can be inflated only once. The view stays GONE until the first invite is
        // bound.
        inflatedView = viewStub.inflate()
        inflatedView?.apply {
            visibility = View.GONE
        }
        launchShowCoroutine(invite)
        setupTouchListener()
    }

    private fun setupTouchListener() {
        var nowTouchY = 0F
        var touchYD = 0F
        val parentView = inflatedView ?: return
        parentView.setOnTouchListener { _, event ->
            when ((event.action) and 0xFF) {
                MotionEvent.ACTION_DOWN -> {
                    nowTouchY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    // Kept between events so ACTION_UP can see whether the last move went upward.
                    touchYD = event.y - nowTouchY
                    // Only upward drags scroll the view
                    if (touchYD < 0) {
                        parentView.scrollBy(0, (-touchYD).toInt())
                        nowTouchY = event.y
                    }
                    // Stops the content from scrolling past its resting position.
                    if (parentView.getScrollY() < 0) {
                        parentView.scrollTo(0, 0)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Swiped up past a fifth of the height: dismiss
                    if (parentView.getScrollY() > parentView.getHeight() / 5 && touchYD <= 0) {
                        parentView.visibility = View.GONE
                        UsageApiImpl.get().report(
                            parentView.context,
                            "event_game_top_dialog_dismiss",
                            ""
                        )
                        dismissAll()
                    }
                    parentView.scrollTo(0, 0)
                }
            }
            return@setOnTouchListener true
        }
    }

    private fun launchShowCoroutine(invite: NtUserInvite) {
        job = GlobalScope.launch(parentJob) {
            // Keep consecutive invites at least two seconds apart
            val wait = synchronized(this@GameInviteViewStub) {
                val now = System.currentTimeMillis()
                val timeDelta = now - lastShowTime
                if (timeDelta < 2000) {
                    val time = 2000 - timeDelta
                    lastShowTime = now + time
                    time
                } else {
                    lastShowTime = now
                    0L
                }
            }
            if (wait > 0) {
                delay(wait)
            }
            // Views are only touched on the main thread.
            withContext(Dispatchers.Main) {
                bindInvite(invite)
            }
        }
    }

    private fun bindInvite(invite: NtUserInvite) {
        inflatedView?.let { view ->
            val userName: TextView? = view.findViewById(IdRes.name)
            userName?.let {
                // A null or empty name hides the field.
                if (TextUtils.isEmpty(invite.userName)) {
                    userName.visibility = View.GONE
                } else {
                    userName.visibility = View.VISIBLE
                    userName.text = invite.userName
                }
            }

            val desc = view.findViewById<TextView>(IdRes.desc)
            desc?.let {
                desc.text = invite.desc
            }

            val iconView = view.findViewById<ImageView>(IdRes.smallIcon)
            GlideImageLoader.loadFallbackView(view.context, invite.smallIcon, iconView)

            val userIcon = view.findViewById<ImageView>(IdRes.userIcon)
            GlideImageLoader.loadFallbackView(view.context, invite.userIcon, userIcon)

            val buttonText = view.findViewById<TextView>(IdRes.ok)
            buttonText?.let {
                if (TextUtils.isEmpty(invite.btnTxt)) {
                    // INVISIBLE keeps the button's layout space, and no click listener is attached
                    // in this case.
                    buttonText.visibility = View.INVISIBLE
                } else {
                    buttonText.visibility = View.VISIBLE
                    buttonText.text = invite.btnTxt
                    buttonText.setOnClickListener {
                        onInviteClicked(invite, buttonText, it)
                    }
                }
            }
        }
        // Clears any earlier timer so each newly bound invite gets a full five seconds.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            slideOut()
        }, 5000)
        showView()
    }

    private fun onInviteClicked(
        invite: NtUserInvite,
        buttonText: TextView,
        it: View
    ) {
        slideOut()
        UsageApiImpl.get().report(it.context, "event_game_top_dialog_click", "")
        // With no action, the room is opened by roomId with a fixed source tag; otherwise the
        // action URL is routed.
        if (TextUtils.isEmpty(invite.action)) {
            RoomCommandSender.openRoomDefault(
                buttonText.context,
                invite.roomId,
                "game_invite_message_top_dialog"
            )
        } else {
            ActionRouter.startActionUrl(
                buttonText.context,
                invite.action,
                null
            )
        }
    }

    private fun showView() {
        inflatedView?.let { view ->
            register(view)
            UsageApiImpl.get().report(view.context, "event_game_top_dialog_show", "")
            view.visibility = View.VISIBLE
            val animation =
                AnimationUtils.loadAnimation(view.context, AnimIds.slideIn) as TranslateAnimation
            view.startAnimation(animation)
        }
    }

    fun destroy() {
        // Clears the shared list, slides this view out if it is visible, then cancels the pending
        // show coroutines and the slide-out timer.
        dismissAll()
        slideOut()
        job?.cancel()
        parentJob.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    fun updateInvite(ntUserInvite: NtUserInvite) {
        launchShowCoroutine(ntUserInvite)
    }

    companion object {
        /**
         * Static list shared across every instance; it is not synchronized and is used from
         * main-thread callers here.
         */
        private val visibleViews = arrayListOf<View>()
        private var lastGlobalShowTime = 0L
        private var currentInvite: NtUserInvite? = null

        fun register(view: View) {
            lastGlobalShowTime = 0L
            visibleViews.add(view)
        }

        fun getRecentInvite(): NtUserInvite? {
            // Example: an invite set at 10000 ms is returned until just before 40000 ms.
            if (System.currentTimeMillis() - lastGlobalShowTime < 30 * 1000) {
                return currentInvite
            }
            return null
        }

        fun dismissAll() {
            // Views are hidden only when more than one is registered, but the list is cleared in
            // every case.
            if (visibleViews.size > 1) {
                visibleViews.forEach {
                    it.visibility = View.GONE
                }
            }
            visibleViews.clear()
        }

        fun setInvite(time: Long, ntUserInvite: NtUserInvite) {
            lastGlobalShowTime = time
            currentInvite = ntUserInvite
        }
    }
}
