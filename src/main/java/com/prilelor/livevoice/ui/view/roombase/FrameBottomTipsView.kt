/*
 * Shows a bottom tip for a user frame as an SVGA animation or a static image, with a validity line
 * and a clickable subtitle that wears the frame. The constructor binds the tip at once. A subtitle
 * click posts a forced-positions event, reports usage, sends the wear request and dismisses the
 * dialog held by the given DialogManager. FrameWearCallback turns a successful wear response into
 * a user-frame event, and WearErrorLogger prints failures.
 */
package com.prilelor.livevoice.ui.view.roombase

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.voice.core.R
import app.ui.binding.AvatarItemBinding
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.bean.Gson_Result
import com.prilelor.livevoice.model.common.CommonLiveApiImpl
import com.prilelor.livevoice.model.common.UserFrame
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.net.message.NtUser
import com.prilelor.livevoice.net.message.NtUserFrameBottomTips
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcaster
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition
import com.prilelor.livevoice.utils.DialogManager
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.SvgaUtils
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.uikit.svgaplayer.SVGADrawable
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity
import io.reactivex.functions.Consumer

class FrameBottomTipsView @JvmOverloads constructor(
    context: Context,
    tips: NtUserFrameBottomTips,
    private val dialogHelper: DialogManager
) : LinearLayout(context) {
    /**
     * Assigned by bindTips, which init calls, so it is set before any other member reads it.
     */
    private lateinit var binding: AvatarItemBinding

    init {
        bindTips(context, tips)
    }

    /**
     * When the tip has no Android action, this only dismisses the dialog. Otherwise the
     * forced-positions event carries a one-element list whose position wraps the tip's user as
     * broadcaster. The list is null instead when that user is absent, prints as empty or equals
     * NtUser's default instance. The dialog is dismissed last in every case.
     */
    private fun onWearClick(tips: NtUserFrameBottomTips, context: Context, view: View) {
        if (tips.action != null && tips.action.android != null) {
            val ntUser = tips.ntUser
            if (ntUser != null) {
                if (!TextUtils.isEmpty(ntUser.toString()) && ntUser != NtUser.getDefaultInstance()) {
                    val positions = java.util.ArrayList<NtVoiceRoomPosition>()
                    val position = NtVoiceRoomPosition.newBuilder()
                        .setBroadcaster(NtVoiceRoomBroadcaster.newBuilder().setUser(ntUser))
                        .build()
                    positions.add(position)
                    EventBus.getEventBus()
                        .sendEvent(EventMessage.ofPositionsForced(6, positions, true))
                } else {
                    EventBus.getEventBus()
                        .sendEvent(EventMessage.ofPositionsForced(6, null, true))
                }
            } else {
                EventBus.getEventBus().sendEvent(EventMessage.ofPositionsForced(6, null, true))
            }
            UsageApiImpl.get().report(context, "event_user_frame_wear", "bottom_wear")
            // The wear request takes the tip's room, its propId as a string and its adminUid.
            // FrameWearCallback gets the result and WearErrorLogger gets any error.
            val wear =
                CommonLiveApiImpl.actionHeaderReward(tips.roomId, tips.propId.toString(),tips.adminUid, "wear")
            wear.subscribe(FrameWearCallback, WearErrorLogger)
        }
        dialogHelper.dismissDialog()
    }

    /**
     * init calls this once, and each call inflates another item layout, attaches it to this view
     * and replaces binding. A url containing "svga", such as one ending in .svga, shows the
     * animation and hides the avatar. Any other url loads into the avatar through GlideImageLoader
     * with the animation hidden. INVISIBLE keeps the hidden view's space.
     */
    fun bindTips(context: Context, tips: NtUserFrameBottomTips) {
        binding = AvatarItemBinding.inflate(LayoutInflater.from(context), this, true)
        if (tips.url?.contains("svga")!!) {
            binding.animation.visibility = View.VISIBLE
            binding.avatar.visibility = View.INVISIBLE
            SvgaUtils.loadSvgaFromNet(context, tips.url,object :SvgaUtils.LoadListener{
                override fun loadFinished(
                    svgaVideoEntity: SVGAVideoEntity,
                    svgaDrawable: SVGADrawable
                ) {
                    binding.animation.setImageDrawable(svgaDrawable)
                    binding.animation.startAnimation()
                }

                // A failed load leaves the animation view visible with nothing drawn.
                override fun loadFailed() {

                }
            })
        } else {
            binding.animation.visibility = View.INVISIBLE
            binding.avatar.visibility = View.VISIBLE
            GlideImageLoader.loadFallbackView(context, tips.url, binding.avatar)
        }
        // validDay fills the format from the string resource, and the result is parsed as HTML.
        binding.name.text = Html.fromHtml(String.format(context.getString(R.string.fame_valid_day), tips.validDay))
        binding.subtitle.setOnClickListener { onWearClick(tips, context, it) }
    }

    /**
     * Broadcasts the frame only when the result is ok and carries data, and clears isAdmin on it
     * first.
     */
    internal object FrameWearCallback : Consumer<Gson_Result<UserFrame>> {
        override fun accept(result: Gson_Result<UserFrame>) {
            val frame = result.data
            if (result.isOk && frame != null) {
                frame.isAdmin = false
                EventBus.getEventBus().sendEvent(EventMessage.ofUserFrame(frame))
            }
        }
    }

    internal object WearErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }
}
