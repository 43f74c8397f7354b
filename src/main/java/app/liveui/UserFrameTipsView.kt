/*
 * Shows a bottom tip for a user frame: an SVGA animation or a still image from the tip url, a
 * valid-days line and a wear button. The constructor calls bindTips once. A click on wear can post
 * a position-list event, report usage and send a "wear" reward request. When that request
 * succeeds, the returned frame is posted on the event bus. The dialog is dismissed on every click,
 * without waiting for the request.
 */
package app.liveui

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.common.CommonLiveApiImpl
import com.prilelor.livevoice.model.common.UserFrame
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.net.message.NtUser
import com.prilelor.livevoice.net.message.NtUserFrameBottomTips
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcaster
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition
import com.prilelor.livevoice.utils.DialogUtil
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.SvgaUtils
import com.prilelor.uikit.svgaplayer.SVGADrawable
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity
import app.ui.binding.FrameTipsBinding
import app.res.StringRes
import com.prilelor.livevoice.utils.events.EventMessage

class UserFrameTipsView(context: Context, tips: NtUserFrameBottomTips, private val dialogUtil: DialogUtil) :
    LinearLayout(context) {
  private lateinit var binding: FrameTipsBinding

  init {
    bindTips(context, tips)
  }

  /**
   * Each call inflates a new binding into this view and replaces the old one in the field, so the
   * listeners and the SVGA callback below belong to that new binding.
   */
  fun bindTips(context: Context, tips: NtUserFrameBottomTips) {
    binding = FrameTipsBinding.inflate(LayoutInflater.from(context), this, true)
    // The choice is made by a substring match anywhere in the url: ".../a.svga" takes the animated
    // path and ".../a.png" takes the image path. A null url throws at the !!.
    if (tips.url?.contains("svga")!!) {
      // The unused view is made INVISIBLE, not GONE, so it keeps its space in the layout.
      binding.svga.visibility = View.VISIBLE
      binding.image.visibility = View.INVISIBLE
      SvgaUtils.loadSvgaFromNet(context, tips.url, object : SvgaUtils.LoadListener {
        override fun loadFinished(svgaVideoEntity: SVGAVideoEntity, svgaDrawable: SVGADrawable) {
          binding.svga.setImageDrawable(svgaDrawable)
          binding.svga.startAnimation()
        }
        // If loading fails, the SVGA view stays visible but empty.
        override fun loadFailed() {

        }
      })
    } else {
      binding.svga.visibility = View.INVISIBLE
      binding.image.visibility = View.VISIBLE
      ImageLoader.loadFallbackView(context, tips.url, binding.image)
    }
    // validDay is put into the string resource, and the result is parsed as HTML so any markup in
    // the resource is rendered.
    binding.text.text = Html.fromHtml(String.format(context.getString(StringRes.user_frame_valid_days), tips.validDay))
    binding.wearButton.setOnClickListener { v ->
      tips.action?.android?.let {
        val positions = ArrayList<NtVoiceRoomPosition>()
        // A user counts only if it is non-null, has a non-empty string form and is not the default
        // instance. It is then wrapped as the broadcaster of a single position.
        if(tips.ntUser != null && !TextUtils.isEmpty(tips.ntUser.toString()) && tips.ntUser != NtUser.getDefaultInstance()){
          positions.add(NtVoiceRoomPosition.newBuilder().setBroadcaster(NtVoiceRoomBroadcaster.newBuilder().setUser(tips.ntUser)).build())
          EventBus.getEventBus().sendEvent(EventMessage.ofPositionsForced(6, positions, true))
        }else{
          // With no usable user, the same event 6 is sent with a null list instead of an empty
          // one.
          EventBus.getEventBus().sendEvent(EventMessage.ofPositionsForced(6, null, true))
        }
        UsageApiImpl.get().report(context, "event_user_frame_wear", "bottom_wear")
        CommonLiveApiImpl.actionHeaderReward(
            tips.roomId, tips.propId.toString() , tips.adminUid , "wear"
        ).subscribe({ response ->
              if (response?.isOk!! && response?.data != null) {
                val frame = response?.data as UserFrame?
                frame?.admin = false
                EventBus.getEventBus().sendEvent(EventMessage.ofUserFrame(frame))
              }
            }, { throwable ->
              throwable.printStackTrace()
            })
      }
      // This is outside the let, so it runs on every click and before any reward response arrives.
      dialogUtil.dismissDialog()
    }
  }
}
