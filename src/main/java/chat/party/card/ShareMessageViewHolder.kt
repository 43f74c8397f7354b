/*
 * Renders a chat message that carries a share card. The constructor looks up every child view once
 * and stores it in a lateinit field. bindItem casts the generic item and forwards it to
 * onBindData. onBindData then sets the time header, picks the self or other side for the avatar
 * and bubble, and wires the avatar clicks to the user page. It then fills the card from the parsed
 * share payload, adding an action button and a row tap only when another user sent the message.
 */
package chat.party.card

import action.RelationActions
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.res.ResourceIds
import com.prilelor.im.model.base.ChatInfo
import com.prilelor.im.model.base.CustomIMBuilder
import com.prilelor.im.model.base.CustomShare
import com.prilelor.livevoice.utils.GeneralPreference
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

/**
 * Holds the views of one share-card row, and each call to onBindData refills them for a new
 * message.
 */
class ShareMessageViewHolder(itemView: View) : BaseCardItemViewHolder<Any>(itemView) {
    init {
        tipText = itemView.findViewById(R.id.i1)
        shareImage = itemView.findViewById(R.id.y4)
        titleText = itemView.findViewById(R.id.q6)
        descText = itemView.findViewById(R.id.u)
        actionButton = itemView.findViewById(R.id.U1)
        timeContainer = itemView.findViewById<View>(R.id.q4)
        timeText = itemView.findViewById(R.id.r4)
        contentView = itemView.findViewById(R.id.R5)
        selfAvatarLayout = itemView.findViewById(R.id.R9)
        otherAvatarLayout = itemView.findViewById(R.id.h8)
        timeContainer = itemView.findViewById<View>(R.id.q4)
        otherAvatar = itemView.findViewById(R.id.e8)
        selfAvatar = itemView.findViewById(R.id.O9)
    }

    override fun bindItem(adapter: BaseCardAdapter?, data: Any?, position: Int, offset: Int, vararg extras: String) {
        // A null data passes the cast and makes onBindData return at once, but a non-null value of
        // another type throws ClassCastException here.
        onBindData(adapter, data as ChatInfo?, position, offset, *extras)
    }

    fun onBindData(adapter: BaseCardAdapter?, chatInfo: ChatInfo?, position: Int, offset: Int, vararg extras: String) {
        if (chatInfo == null) {
            return
        }
        val context = itemView.context
        //聊天页面，时间信息显示
        if (chatInfo.isDisplayTime == true) {
            timeContainer.setVisibility(View.VISIBLE)
            // The stored timestamp is multiplied by 1000 before formatting, so a value of
            // 1700000000 reaches LogUtils.formatChatTime as 1700000000000.
            timeText.text = LogUtils.formatChatTime(chatInfo.timeStamp * 1000)
        } else {
            timeContainer.setVisibility(View.GONE)
        }
        val layoutParams = contentView.getLayoutParams() as RelativeLayout.LayoutParams
        // The !! means a null isSelf throws NullPointerException here, while the later check on
        // the same field compares with == true instead.
        if (chatInfo.isSelf!!) {
            selfAvatarLayout.setVisibility(View.VISIBLE)
            otherAvatarLayout.setVisibility(View.GONE)
            // Puts the bubble on the start side of the self avatar layout, while the other branch
            // puts it on the end side of the other avatar layout.
            layoutParams.removeRule(RelativeLayout.END_OF)
            layoutParams.addRule(RelativeLayout.START_OF, R.id.R9)
            ImageLoader.loadPlaceholderView(
                context,
                chatInfo.userIcon,
                ResourceIds.da,
                selfAvatar
            )
        } else {
            selfAvatarLayout.setVisibility(View.GONE)
            otherAvatarLayout.setVisibility(View.VISIBLE)
            layoutParams.removeRule(RelativeLayout.START_OF)
            layoutParams.addRule(RelativeLayout.END_OF, R.id.h8)
            ImageLoader.loadPlaceholderView(
                context,
                chatInfo.userIcon,
                ResourceIds.da,
                otherAvatar
            )
        }
        // The rule changed above only takes effect once the edited params are set back on the view
        // and a new layout pass is requested.
        contentView.setLayoutParams(layoutParams)
        contentView.requestLayout()
        // Both avatar listeners capture this bind's chatInfo and replace any listener left by an
        // earlier bind. The self avatar opens the page for the id kept in GeneralPreference rather
        // than chatInfo.uid.
        this.otherAvatar.setOnClickListener { v: View ->
            ActivityUserPage.start(
                v.context as Activity,
                "ActivityChatDetails",
                chatInfo?.uid,
                chatInfo?.userIcon
            )
        }
        //查看自己的个人主页
        this.selfAvatar.setOnClickListener { v: View ->
            ActivityUserPage.start(
                v.context as Activity,
                "ActivityChatDetails",
                GeneralPreference.getFunId(context), chatInfo.userIcon
            )
        }
        if (chatInfo.messageData != null) {
            // If the payload does not parse, the card text, image and button are left exactly as
            // an earlier bind set them.
            val shareMsg: CustomShare? = CustomIMBuilder.parseShareMessage(chatInfo.messageData!!)
            if (shareMsg != null) {
                // Only messages from others get the button and the row tap, so users cannot
                // trigger actions on their own shares.
                if (chatInfo.isSelf == true) {
                    actionButton.visibility = View.GONE
                    itemView.setOnClickListener(null)
                } else {
                    actionButton.text = shareMsg.buttonTxt
                    actionButton.visibility = View.VISIBLE
                    // Tapping anywhere on the row passes both the message action and its fallback
                    // to RelationActions.handle.
                    itemView.setOnClickListener { v: View? ->
                        RelationActions.handle(
                            context, shareMsg.action,
                            shareMsg.defaultAction
                        )
                    }
                }
                tipText.text = shareMsg.tip
                titleText.text = shareMsg.title
                descText.text = shareMsg.desc
                ImageLoader.loadRounded(
                    context, shareMsg.imgUrl, shareImage, 8
                )
            }
        }
    }

    /**
     * All of these fields are set in the init block before any bind can run.
     */
    private lateinit var otherAvatarLayout: View
    private lateinit var selfAvatarLayout: View
    private lateinit var contentView: View
    private lateinit var timeText: TextView
    private lateinit var timeContainer: View
    private lateinit var tipText: TextView
    private lateinit var shareImage: ImageView
    private lateinit var titleText: TextView
    private lateinit var descText: TextView
    private lateinit var actionButton: TextView
    private lateinit var otherAvatar: ImageView
    private lateinit var selfAvatar: ImageView
}
