/*
 * Binds a global PK announcement row: a PK icon, a coloured localized title and the notice's full
 * text, with a more view shown or hidden by notice type. The icon drawable is loaded and sized
 * once per holder and reused by every bind. Tapping the row either warns that the user is already
 * in the target room or navigates there through RoomNavigator.
 */
package app.chat.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.prilelor.livevoice.net.message.RmGlobalPkScreenNewNotice
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.livevoice.utils.RoomNavigator
import com.prilelor.uikit.util.KeyWordUtil
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder
import com.prilelor.uikit.view.highlightpro.util.getDp

import app.res.ResourceIds
import app.res.ResourceIds2
import app.res.StringRes

class PkScreenCardViewHolder(itemView: View) : BaseCardItemViewHolder<RmMessage>(itemView) {

    /**
     * This one drawable backs every ImageSpan the holder creates, so the 20dp square bounds set in
     * init apply to every bind.
     */
    private val iconDrawable: Drawable? = itemView.context.resources.getDrawable(ResourceIds.pk_icon)

    init {
        iconDrawable!!.setBounds(0, 0, getDp(20), getDp(20))

    }


    override fun bindItem(adapter: BaseCardAdapter<*, *>?, data: RmMessage?, position: Int, type: Int, vararg extras: String) {
        if (data == null) return
        try {
            // The more view and context are read and the row's text and click target are cleared
            // before parsing; parse or span errors are printed and leave the row empty.
            val moreView = itemView.findViewById<View>(ResourceIds2.more_tv)
            itemView.findViewById<TextView>(ResourceIds2.notice_content)?.text = ""
            itemView.setOnClickListener(null)
            val context = itemView?.context
            RmGlobalPkScreenNewNotice.parseFrom(data.data)?.let { notice ->


                val span = SpannableStringBuilder()
                span.append(" ")
                val imageSpan = ImageSpan(iconDrawable!!)
                // The icon is attached through KeyWordUtil.addImgToSpan, with a single space as
                // its text, between two plain spaces.
                KeyWordUtil.addImgToSpan(span, " ", imageSpan)
                span.append(" ")

                val stringPk = context?.getString(StringRes.pk_global_title)
                val titleSpan = SpannableStringBuilder(stringPk ?: "")
                titleSpan.setSpan(ForegroundColorSpan(-844242), 0, titleSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.append(titleSpan)


                span.append(" ")


                val content = SpannableStringBuilder()
                // Type 1 shows the "more" view, type 2 hides it
                when (notice.type) {
                    2 -> {
                        // Any type other than 1 or 2 appends no content and hides the more view.
                        content.append(notice.completeContent)
                        moreView?.visibility = View.GONE
                    }
                    1 -> {
                        content.append(notice.completeContent)
                        moreView?.visibility = View.VISIBLE
                    }
                    else -> {
                        moreView?.visibility = View.GONE
                    }
                }
                span.append(content)

                val contentText = itemView.findViewById<TextView>(ResourceIds2.notice_content)
                contentText?.text = span
                itemView?.setOnClickListener {
                    onPkNoticeClick(notice, context, it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun onPkNoticeClick(msg: RmGlobalPkScreenNewNotice, context: Context?, view: View) {
        // An empty roomId makes the tap do nothing.
        if (msg.roomId.isNotEmpty()) {
            val currentRoom = RoomManager.getInstance().getCurrentRoom()
            // The current room is compared by roomId, but navigation uses getJumpRoomId, with
            // PKGlobalScreen as the source tag.
            if (currentRoom?.id == msg.roomId) {
                Toast.makeText(context, StringRes.already_in_room, Toast.LENGTH_LONG).show()
            } else {
                RoomNavigator.openRoomDefault(context, msg.getJumpRoomId(), "PKGlobalScreen")
            }
        }
    }
}
