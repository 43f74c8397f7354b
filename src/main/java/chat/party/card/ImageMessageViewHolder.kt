/*
 * Renders a chat message that carries an image, on the sender's side or the receiver's side.
 * onBindData sets the time header, resets the revoked labels and picks the self or other layout.
 * For the local-revoked state it shows revoked text, and for a failed send on the self side it
 * shows a fixed resource with a toast on tap. Every other message goes to bindImage, which reads
 * the CustomImage JSON, picks a high and a low URL, shows the loading view for local-only images,
 * and loads with a callback that swaps the tap action to a toast on failure. A long press on the
 * visible image opens the ChatUtils operation popup, and a tap opens the preview activity through
 * openImagePreview.
 */
package chat.party.card

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.res.ResourceIds
import app.res.StringRes
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import com.prilelor.im.model.base.ChatInfo
import com.prilelor.im.model.base.CustomImage
import com.prilelor.im.model.base.MessageStatus
import com.prilelor.livevoice.ui.activity.ActivitySendImgPreview
import com.prilelor.livevoice.utils.GeneralPreference
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.model.chat.ChatUtils
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage
import com.prilelor.mamu.lite.ui.adatper.ChatAdapter
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

/**
 * Holds the views of one image-message row, and each bind overwrites the visibility, listeners and
 * image set by the previous message.
 */
class ImageMessageViewHolder(itemView: View) : BaseCardItemViewHolder<Any>(itemView) {
    init {
        timeContainer = itemView.findViewById<View>(R.id.q4)
        timeText = itemView.findViewById(R.id.r4)
        selfLayout = itemView.findViewById<View>(R.id.E9)
        otherLayout = itemView.findViewById<View>(R.id.Z7)
        otherAvatar = itemView.findViewById(R.id.e8)
        selfAvatar = itemView.findViewById(R.id.O9)
        selfImage = itemView.findViewById(R.id.Q9)
        otherImage = itemView.findViewById(R.id.g8)
        loadingView = itemView.findViewById<View>(R.id.z5)
        selfRevokedText = itemView.findViewById(R.id.T9)
        otherRevokedText = itemView.findViewById(R.id.j8)
    }

    override fun bindItem(adapter: BaseCardAdapter?, data: Any?, position: Int, offset: Int, vararg extras: String) {
        // A null data reaches onBindData and skips the main block. A non-ChatInfo value throws
        // ClassCastException.
        onBindData(adapter, data as ChatInfo?, position, offset, *extras)
    }

    fun onBindData(adapter: BaseCardAdapter?, chatInfo: ChatInfo?, position: Int, offset: Int, vararg extras: String) {
        if (chatInfo != null) {
            val context = itemView.context
            //聊天页面，时间信息显示
            if (chatInfo.isDisplayTime == true) {
                timeContainer.setVisibility(View.VISIBLE)
                timeText.text = LogUtils.formatChatTime(chatInfo.timeStamp * 1000)
            } else {
                timeContainer.setVisibility(View.GONE)
            }
            // Both revoked labels are hidden before the branches run, so a reused row never keeps
            // one from its last message.
            selfRevokedText.setVisibility(View.GONE)
            otherRevokedText.setVisibility(View.GONE)
            if (chatInfo.isSelf == true) {
                selfLayout.setVisibility(View.VISIBLE)
                otherLayout.setVisibility(View.GONE)
                val msgStatus = chatInfo.msgStatus
                // The null check adds nothing to the != test. The local-revoked state is tested
                // first, then the send-fail state.
                if (msgStatus == null || msgStatus != MessageStatus.MSG_STATUS_LOCAL_REVOKED) {
                    if (msgStatus == null || msgStatus != MessageStatus.MSG_STATUS_SEND_FAIL) {
                        bindImage(chatInfo)
                        ImageLoader.loadPlaceholderView(
                            context,
                            chatInfo.userIcon,
                            R.drawable.t1, selfAvatar
                        )
                    } else {
                        // In a failed send, bindImage is skipped, so no JSON is parsed and no self
                        // avatar is loaded. The image shows a fixed resource instead.
                        ImageLoader.loadResourceView(
                            itemView.context,
                            ResourceIds.Q1,
                            selfImage
                        )
                        // The loading view is hidden because no image load is started in this
                        // state.
                        loadingView.setVisibility(View.GONE)
                        selfImage.setOnClickListener { v: View? ->
                            ToastUtils.show(
                                v!!.context,
                                v.context.getString(StringRes.U8)
                            )
                        }
                    }
                } else {
                    // A revoked message hides the whole bubble layout, so only the revoked text is
                    // shown.
                    selfLayout.setVisibility(View.GONE)
                    selfRevokedText.setVisibility(View.VISIBLE)
                }
            } else {
                selfLayout.setVisibility(View.GONE)
                otherLayout.setVisibility(View.VISIBLE)
                val msgStatus = chatInfo.msgStatus
                if (msgStatus == null || msgStatus != MessageStatus.MSG_STATUS_LOCAL_REVOKED) {
                    // Incoming messages have no send-fail branch. Only the local-revoked state
                    // changes what they show.
                    bindImage(chatInfo)
                    ImageLoader.loadPlaceholderView(
                        context,
                        chatInfo.userIcon,
                        R.drawable.t1, otherAvatar
                    )
                } else {
                    otherLayout.setVisibility(View.GONE)
                    otherRevokedText.setVisibility(View.VISIBLE)
                }
            }
            // Taps on the other avatar do nothing when the sender uid equals ChatUtils.TEAM_ID.
            this.otherAvatar.setOnClickListener { v: View ->
                if (chatInfo.uid == ChatUtils.TEAM_ID) {
                    return@setOnClickListener
                }
                ActivityUserPage.start(
                    v.context as Activity,
                    "ActivityChatDetails",
                    chatInfo.uid,
                    chatInfo.userIcon
                )
            }

            //查看自己的个人主页
            this.selfAvatar.setOnClickListener { v: View ->
                ActivityUserPage.start(
                    v.context as Activity,
                    "ActivityChatDetails",
                    GeneralPreference.getFunId(context),
                    chatInfo.userIcon
                )
            }
        }
        // This runs even when chatInfo is null. A null or false isSelf picks otherImage, and the
        // long press then passes a null chatInfo on.
        val longClickImage = if (chatInfo?.isSelf == true) selfImage else otherImage
        longClickImage.setOnLongClickListener { v: View? ->
            onImageLongClick(
                adapter,
                longClickImage,
                v, chatInfo
            )
        }
    }

    private fun onImageLongClick(
        adapter: BaseCardAdapter?,
        imageView: ImageView,
        v: View?,
        chatData: ChatInfo?
    ): Boolean {
        // The popup only opens for a ChatAdapter, which supplies reportMsgAction. Returning true
        // in every case consumes the long press, so no normal click follows it.
        if (adapter is ChatAdapter) {
            ChatUtils.popChatOpView(
                this.itemView,
                chatData,
                "",
                imageView,
                adapter.reportMsgAction,
                ChatUtils.getReportId(chatData)
            )
        }
        return true
    }

    private fun bindImage(chatInfo: ChatInfo?) {
        val gson = Gson()
        val data = chatInfo?.messageData?.customData?.data
        // The JSON string under messageData.customData.data is turned into a CustomImage, and a
        // new Gson is built on every call.
        val customImage = gson.fromJson(data, CustomImage::class.java)
        var highImageUrl: String?
        var lowImageUrl: String?
        if (CollectionUtils.isEmpty(customImage.imageInfoArray)) {
            //显示本地图片
            highImageUrl = customImage.localUrl
            lowImageUrl = highImageUrl
            loadingView.visibility = View.VISIBLE
        } else {
            // With exactly three entries, the high URL comes from index 2 and the low URL from
            // index 0. With one or two entries, both URLs come from index 0.
            highImageUrl =
                if (customImage.imageInfoArray.size == 3) customImage.imageInfoArray[2].url else customImage.imageInfoArray[0].url
            lowImageUrl = customImage.imageInfoArray[0].url
            loadingView.visibility = View.GONE
        }
        if (chatInfo?.isSelf == true) {
            // This preview tap is set before the load starts. The failure callback below replaces
            // it with a toast if the image cannot be loaded.
            selfImage.setOnClickListener { view: View? ->
                openImagePreview(view!!.context, highImageUrl, lowImageUrl)
            }
            ImageLoader.loadImageWithCallback(
                itemView.context,
                highImageUrl,
                selfImage,
                ResourceIds.R1,
                ResourceIds.Q1,
                14
            ) {
                //加载图片失败时 设置点击弹出提示
                selfImage.setOnClickListener { view: View? ->
                    ToastUtils.show(
                        view!!.context,
                        view.context.getString(StringRes.U8)
                    )
                }
            }
        } else {
            // Incoming images follow the same order as the self side: set the preview tap first,
            // then load with a callback that swaps it for a toast on failure.
            otherImage.setOnClickListener {
                openImagePreview(it.context, highImageUrl, lowImageUrl)
            }

            ImageLoader.loadImageWithCallback(
                itemView.context,
                highImageUrl,
                otherImage,
                ResourceIds.R1,
                ResourceIds.Q1,
                14
            ) {
                //加载图片失败时 设置点击弹出提示
                otherImage.setOnClickListener { view: View? ->
                    ToastUtils.show(
                        view!!.context,
                        view.context.getString(StringRes.U8)
                    )
                }
            }
        }
    }

    /**
     * 打开预览图片
     */
    private fun openImagePreview(context: Context, highUrl: String?, lowUrl: String?) {
        // Only the null check uses the high URL. The intent carries just the low URL, under the
        // IMAGES key.
        if (highUrl != null) {
            val intent = Intent(context, ActivitySendImgPreview::class.java)
            // NEW_TASK lets startActivity work when context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("IMAGES", lowUrl)
            intent.putExtra("from", "im_send_image")
            context.startActivity(intent)
        } else {
            ToastUtils.show(context, context.getString(StringRes.U8))
        }
    }

    /**
     * All of these fields are set in the init block before any bind can run.
     */
    private lateinit var timeText: TextView
    private lateinit var timeContainer: View
    private lateinit var selfImage: ImageView
    private lateinit var otherImage: ImageView
    private lateinit var loadingView: View
    private lateinit var selfLayout: View
    private lateinit var otherLayout: View
    private lateinit var otherAvatar: ImageView
    private lateinit var selfAvatar: ImageView
    private lateinit var selfRevokedText: TextView
    private lateinit var otherRevokedText: TextView
}
