/*
 * Binds a chat message card that carries a share payload, using the sender's own layout or the
 * other party's. renderItem optionally shows a time header and picks the self or other container,
 * anchoring the content next to it. It then parses the share from the message data to fill the
 * image, title, description and button text. A tap on the card reports a share-click event to two
 * analytics sinks. It then either enters a voice room, using the digits found in the action
 * string, or hands the action to ActionRouter.
 */
package chat

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.Gson
import com.prilelor.im.model.base.ChatInfo
import com.prilelor.im.model.base.CustomIMBuilder
import com.prilelor.im.model.base.CustomShare
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.utils.GeneralPreference
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.livevoice.utils.RoomNavigator
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

import app.res.ResourceIds

import app.analytics.AnalyticsEventSender

import com.prilelor.livevoice.utils.router.ActionRouter

class ChatShareCardHolder(itemView: View) : BaseCardItemViewHolder<Any>(itemView) {
    private val timeLayout: View? = itemView.findViewById(R.id.q4)
    private val timeText: TextView? = itemView.findViewById(R.id.r4)

    private val contentLayout: View? = itemView.findViewById(R.id.R5)
    private val selfContainer: View? = itemView.findViewById(R.id.R9)
    private val otherContainer: View? = itemView.findViewById(R.id.h8)

    private val shareTitleText: TextView? = itemView.findViewById(R.id.Wa)
    private val shareDescText: TextView? = itemView.findViewById(R.id.R1)
    private val shareButtonText: TextView? = itemView.findViewById(R.id.v0)
    private val shareImage: ImageView? = itemView.findViewById(R.id.H4)

    private val otherAvatar: ImageView? = itemView.findViewById(R.id.e8)
    private val selfAvatar: ImageView? = itemView.findViewById(R.id.O9)

    override fun bindItem(
        cardAdapter: BaseCardAdapter?,
        data: Any?,
        cardType: Int,
        position: Int,
        vararg payloads: String?
    ) {
        // The cast accepts only ChatInfo or null; any other payload type throws
        // ClassCastException.
        renderItem(cardAdapter, data as ChatInfo?, cardType, position, *payloads)
    }

    fun renderItem(
        cardAdapter: BaseCardAdapter?,
        data: ChatInfo?,
        cardType: Int,
        position: Int,
        vararg payloads: String?
    ) {
        if (data == null) {
            return
        }

        val context = itemView.context

        if (data.isDisplayTime == true) {
            timeLayout?.visibility = View.VISIBLE
            // timeStamp is multiplied by 1000 before formatting, so a stored 5 is passed on as
            // 5000.
            timeText?.text = LogUtils.formatChatTime(data.timeStamp * 1000)
        } else {
            timeLayout?.visibility = View.GONE
        }

        val params =
            contentLayout?.layoutParams as RelativeLayout.LayoutParams
        // isSelf must be set; the !! throws on null.
        if (data.isSelf!!) {
            selfContainer?.visibility = View.VISIBLE
            otherContainer?.visibility = View.GONE
            // Own messages place the content before the self container, and others' messages place
            // it after the other container.
            params.removeRule(RelativeLayout.END_OF)
            params.addRule(RelativeLayout.START_OF, R.id.R9)

            ImageLoader.loadPlaceholderView(context, data.userIcon, ResourceIds.defaultPlaceholder, selfAvatar)
        } else {
            selfContainer?.visibility = View.GONE
            otherContainer?.visibility = View.VISIBLE
            params.removeRule(RelativeLayout.START_OF)
            params.addRule(RelativeLayout.END_OF, R.id.h8)

            ImageLoader.loadPlaceholderView(context, data.userIcon, ResourceIds.defaultPlaceholder, otherAvatar)
        }

        // Reassigning the params and requesting layout makes the newly added rule take effect.
        contentLayout?.layoutParams = params
        contentLayout?.requestLayout()

        itemView.setOnClickListener(null)
        if (data.messageData != null) {
            val customShare: CustomShare? =
                CustomIMBuilder.parseShareMessage(data.messageData!!)

            if (customShare != null) {
                ImageLoader.loadRoundedWithCorners(
                    context,
                    customShare.imgUrl,
                    shareImage,
                    8,
                    false,
                    false,
                    true,
                    true
                )
                shareTitleText?.text = customShare.title
                shareDescText?.text = customShare.desc
                // The button text is replaced only when the share supplies one; otherwise the view
                // keeps its current text.
                if (!TextUtils.isEmpty(customShare.buttonTxt)) {
                    shareButtonText?.text = customShare.buttonTxt
                }

                itemView.setOnClickListener {
                    // Reporting is wrapped in try, so a failure there never stops the navigation
                    // below.
                    try {
                        val mapEvt = HashMap<String, String?>()
                        mapEvt["funId"] = GeneralPreference.getFunId(context)
                        // A missing uid is reported as an empty string.
                        mapEvt["sharefunId"] = data.uid ?: ""
                        mapEvt["action"] = customShare.action
                        UsageApiImpl.get().report(
                            context,
                            "event_im_share_click",
                            Gson().toJson(mapEvt)
                        )
                        AnalyticsEventSender.logEventWithParams(
                            "event_im_share_click",
                            mapEvt
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Actions naming LiveVoiceRoomActivity go to RoomNavigator with every digit
                    // pulled from the string. All others, including a null action, go to
                    // ActionRouter along with defaultAction.
                    if (customShare.action != null && customShare.action.contains("LiveVoiceRoomActivity")) {
                        RoomNavigator.openRoomDefault(
                            context,
                            extractDigits(customShare.action), "IM"
                        )
                    } else {
                        ActionRouter.startActionUrl(
                            context,
                            customShare.action,
                            customShare.defaultAction
                        )
                    }
                }
            }
        }

        otherAvatar?.setOnClickListener {
            val activity = it.context as Activity
            ActivityUserPage.start(activity, "ActivityChatDetails", data.uid, data.userIcon)
        }

        selfAvatar?.setOnClickListener {
            val activity = it.context as Activity
            // The self avatar opens the page for the stored funId rather than for the message's
            // uid.
            ActivityUserPage.start(activity, "ActivityChatDetails", GeneralPreference.getFunId(context), data.userIcon)
        }

    }

    /**
     * Keeps only ASCII digits, in order: "a1b2c3" gives "123", and a string without digits gives
     * "".
     */
    private fun extractDigits(text: String): String {
        var digits = ""
        for (char in text.toCharArray()) {
            if ("0123456789".contains(char)) {
                digits += char
            }
        }
        return digits
    }
}
