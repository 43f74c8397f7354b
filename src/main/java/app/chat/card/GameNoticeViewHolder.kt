/*
 * Renders a chat row that announces a game action. The holder decodes an RmGameActionNotice from
 * the RmMessage payload and builds one styled line: the nickname, a localized notice text and a
 * trailing inline icon. It then puts that line into the chat_content TextView. The icon bitmap is
 * decoded once per holder in init and handed to GameNoticeImageGetter on every bind, and
 * Html.fromHtml calls that getter for the img tag. The nickname carries a ClickSpan that opens
 * that user's profile, and a tap on the row itself opens the game.
 */
package app.chat.card

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.res.R
import com.prilelor.livevoice.net.message.RmGameActionNotice
import com.prilelor.livevoice.net.message.RmMessage
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan
import com.prilelor.livevoice.utils.RoomNavigator
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class GameNoticeViewHolder(itemView: View) : BaseCardItemViewHolder<RmMessage>(itemView) {

    /**
     * Decoded once per holder so recycled rows reuse it; it is null if decoding fails, and the
     * image getter then yields an empty drawable.
     */
    private val icon: Bitmap?

    init {
        icon = BitmapFactory.decodeResource(itemView.context.resources, R.drawable.ic_chat_tail)
    }

    override fun bindItem(adapter: BaseCardAdapter, item: RmMessage, data: Int, pos: Int, vararg viewType: String) {
        bindNotice(adapter, item, data, pos, *viewType)
    }

    fun bindNotice(adapter: BaseCardAdapter, item: RmMessage, data: Int, pos: Int, vararg viewType: String) {
        try {
            // Malformed payload bytes throw inside the try, are printed, and clear the TextView
            // so a recycled row shows no earlier text.
            val notice = RmGameActionNotice.parseFrom(item.data)

            if (notice == null) {
                return
            }
            val builder = SpannableStringBuilder()

            val nickName = SpannableStringBuilder(notice.userName)
            nickName.setSpan(object : NoUnderlineLinkSpan() {
                override fun onClick(widget: View) {
                    RoomNavigator.requestUserInfo(notice.userId, "chat_item")
                }
            }, 0, nickName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Same range as the click span, with a fixed ARGB color; EXCLUSIVE_EXCLUSIVE keeps the
            // text appended afterwards from inheriting either span.
            nickName.setSpan(ForegroundColorSpan(0xffffb53c.toInt()), 0, nickName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            builder.append(" ")
            builder.append(nickName)
            builder.append(" ")
            builder.append(itemView.context.resources.getString(R.string.game_action_notice))

            builder.append(" ")
            // The img tag becomes an inline image whose drawable comes from the getter, and the
            // src value is never read.
            builder.append(Html.fromHtml("<img src='a'/>", GameNoticeImageGetter(itemView.context, icon), null))

            itemView?.findViewById<TextView>(R.id.chat_content)?.movementMethod = LinkMovementMethod.getInstance()
            itemView?.findViewById<TextView>(R.id.chat_content)?.setText(builder)

            // Set again on every bind; the row tap always opens the game, whatever the notice
            // says.
            itemView.setOnClickListener {
                onRootClick(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            itemView?.findViewById<TextView>(R.id.chat_content)?.text = ""
        }
    }

    companion object {
        private fun onRootClick(view: View) {
            RoomNavigator.openGame()
        }
    }

    /**
     * getDrawable wraps the bitmap in a LevelListDrawable at level 1 with bounds equal to its
     * pixel size, so a 40x24 bitmap gives bounds (0, 0, 40, 24). With a null bitmap it returns a
     * drawable with no levels and zero bounds, and the tag shows nothing.
     */
    inner class GameNoticeImageGetter(private var context: Context, private var bitmap: Bitmap?) : Html.ImageGetter {
        override fun getDrawable(source: String): Drawable {
            val ret = LevelListDrawable()
            if (bitmap != null) {
                ret.addLevel(1, 1, BitmapDrawable(context.resources, bitmap))
                ret.setBounds(0, 0, bitmap?.width ?: 0, bitmap?.height ?: 0)
                ret.level = 1
            }
            return ret
        }
    }
}
