/*
 * Binds one chat message, a ChatInfo, into a recycled list row that shows either a sent or a
 * received bubble. bindItem first shows or hides the time header. It then picks a side: it shows
 * one avatar layout, hides the other, and anchors the message container next to the visible one.
 * If the message data parses as a share, it fills in the card text and image, and for received
 * messages it also adds an action button and a row click. Avatar taps open a user page through the
 * companion helpers, which need the view to sit inside an Activity.
 */
package app.chat.partycard

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.prilelor.mamu.lite.R
import com.prilelor.im.model.base.ChatInfo
import com.prilelor.im.model.base.CustomIMBuilder
import com.prilelor.im.model.base.CustomShare
import com.prilelor.livevoice.utils.AppUtils
import com.prilelor.livevoice.utils.DebugLog
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage
import com.prilelor.mamu.lite.util.router.ActionRouter
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

/*
    ChatMessageViewHolder（聊天消息视图面板）
 */
class ChatMessageViewHolder(itemView: View) : BaseCardItemViewHolder<ChatInfo>(itemView) {
    private val messageContainer: View = itemView.findViewById(R.id.message_container)
    private val receiveLayout: View = itemView.findViewById(R.id.receive_layout)
    private val sendLayout: View = itemView.findViewById(R.id.send_layout)
    private val receiveIcon: ImageView = itemView.findViewById(R.id.receive_icon)
    private val sendIcon: ImageView = itemView.findViewById(R.id.send_icon)

    private val headerTimeLayout: View = itemView.findViewById(R.id.header_time_layout)
    private val headerTimeText: TextView = itemView.findViewById(R.id.header_time_text)

    private val iconView: ImageView = itemView.findViewById(R.id.icon)
    private val contentText: TextView = itemView.findViewById(R.id.content)
    private val nameText: TextView = itemView.findViewById(R.id.name)
    private val descText: TextView = itemView.findViewById(R.id.agency_id)
    private val detailButton: TextView = itemView.findViewById(R.id.detail_btn)

    override fun bindItem(adapter: BaseCardAdapter, cardInfo: ChatInfo?, layoutPosition: Int, actionId: Int,
                          vararg extras: String) {
        // A null item returns at once, so the row keeps whatever the previous bind left in it.
        if (cardInfo == null) {
            return
        }
        val context = itemView.context

        // isDisplayTime is compared with true, so a null value hides the header just as false
        // does.
        if (cardInfo.isDisplayTime == true) {
            headerTimeLayout.visibility = View.VISIBLE
            // The timeStamp is multiplied by 1000 before formatting, so a stored 60 reaches
            // formatChatTime as 60000.
            headerTimeText.text = DebugLog.formatChatTime(cardInfo.timeStamp * 1000)
        } else {
            headerTimeLayout.visibility = View.GONE
        }

        // The container's existing params object is edited in place, and the cast requires the
        // container's parent to be a RelativeLayout.
        val params = messageContainer.layoutParams as RelativeLayout.LayoutParams
        if (cardInfo.isSelf!!) {
            sendLayout.visibility = View.VISIBLE
            receiveLayout.visibility = View.GONE

            // The opposite anchor is removed first because the row may be recycled from a received
            // message; keeping END_OF together with START_OF would anchor the container to both
            // avatars at once.
            params.removeRule(RelativeLayout.END_OF)
            params.addRule(RelativeLayout.START_OF, R.id.send_layout)
            GlideImageLoader.loadPlaceholderView(context, cardInfo.userIcon,
                    2131232423, sendIcon)
        } else {
            sendLayout.visibility = View.GONE
            receiveLayout.visibility = View.VISIBLE

            params.removeRule(RelativeLayout.START_OF)
            params.addRule(RelativeLayout.END_OF, R.id.receive_layout)
            GlideImageLoader.loadPlaceholderView(context, cardInfo.userIcon,
                    2131232423, receiveIcon)
        }
        // Setting the params back and requesting layout makes the changed rules take effect on a
        // row that is already laid out.
        messageContainer.layoutParams = params
        messageContainer.requestLayout()

        // Both icons get listeners on every bind, but only the icon inside the visible layout can
        // be tapped.
        receiveIcon.setOnClickListener {
            openUserPage(cardInfo, it)
        }
        sendIcon.setOnClickListener {
            openOwnUserPage(context, cardInfo, it)
        }

        // Clearing the row listener first stops a recycled row from keeping a share click left
        // over from an earlier item.
        itemView.setOnClickListener(null)
        val messageData = cardInfo.messageData
        if (messageData != null) {
            val customShare = CustomIMBuilder.parseShareMessage(messageData)
            if (customShare != null) {
                // Shares sent by this user hide the button and get no row click, while received
                // shares show the share's button text and route a row tap.
                if (cardInfo.isSelf == true) {
                    detailButton.visibility = View.GONE
                } else {
                    detailButton.text = customShare.getButtonTxt()
                    detailButton.visibility = View.VISIBLE
                    itemView.setOnClickListener {
                        onShareItemClick(context, customShare, it)
                    }
                }

                contentText.text = customShare.getTip()
                nameText.text = customShare.getTitle()
                descText.text = customShare.getDesc()
                GlideImageLoader.loadRounded(context, customShare.getImgUrl(), iconView, 8)
            }
        }
    }

    companion object {
        private fun onShareItemClick(context: Context, customShare: CustomShare, view: View) {
            // Hands the router the share's action together with its default action as the
            // fallback.
            ActionRouter.startActivityWithFallback(context,
                    customShare.getAction(), customShare.getDefaultAction())
        }

        // Opens the page of the current user, resolved from the context rather than the message
        private fun openOwnUserPage(context: Context, cardInfo: ChatInfo?, v: View) {
            // The view's context is cast to Activity, so this needs the row to be shown inside an
            // Activity.
            val activity = v.context as Activity
            val funId = AppUtils.getFunId(context)
            ActivityUserPage.start(activity, "ActivityChatDetails", funId, cardInfo?.userIcon)
        }

        private fun openUserPage(cardInfo: ChatInfo?, v: View) {
            val activity = v.context as Activity
            // Unlike openOwnUserPage, this takes the page id from the message's uid; both the uid
            // and the icon are passed as null when cardInfo is null.
            ActivityUserPage.start(activity, "ActivityChatDetails", cardInfo?.uid, cardInfo?.userIcon)
        }
    }
}
