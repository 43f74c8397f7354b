/*
 * Sends the text in the footer input as a chat message. Before sending, it masks the mentioned
 * names and checks the content with the server. Only if the check returns the string "true" is the
 * message reported and sent to the room, with a mention usage event when there are mentions. The
 * local echo and the clearing of the input do not wait for that check.
 */
package com.prilelor.livevoice.ui.activity

import android.text.TextUtils
import com.prilelor.livevoice.model.chat.ChatApiImpl
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.RoomSessionManager
import com.prilelor.livevoice.utils.retrofit.BasicResponse
import kotlinx.coroutines.delay

internal suspend fun sendMentionMessage(activity: LiveVoiceRoomActivity) {
    delay(500)
    val message = activity.binding.footerBinding.inputView.text.toString()
    val uids = ArrayList<String>()
    activity.binding.footerBinding.inputView.mentionUids?.let { uids.addAll(it) }
    // An empty input returns here, so nothing is checked, echoed or cleared.
    if (TextUtils.isEmpty(message)) {
        return
    }
    // Mention names are masked before the content check
    var msgContent = message
    for (mention in activity.binding.footerBinding.inputView.mentionRanges!!) {
        // Only the checked copy is masked. For example, "hi Ann" with a mention named "Ann" is
        // checked as "hi replace", while the unmasked text is what gets sent.
        msgContent = msgContent.replace(mention.name, "replace")
    }
    ChatApiImpl.get().chatMsgCheck(msgContent).subscribe(
        { stringBasicResponse: BasicResponse<String>? ->
            if (stringBasicResponse != null && "true"
                == stringBasicResponse.data
            ) {
                ChatApiImpl.get().reportMsg(message)
                // In waiting mode, a passing message is still reported but is not broadcast to the
                // room.
                if (!RoomSessionManager.getInstance().waitingMode) {
                    RoomCommandSender.sendChatMessage(
                        activity,
                        message,
                        RoomSessionManager.getInstance().roomUser,
                        uids
                    )
                }
                if (uids.size > 0) {
                    UsageApiImpl.get().report(activity, "event_mention", "Send")
                }
            }
        },
        { t: Throwable -> t.printStackTrace() })
    // This runs right after the check is subscribed, so the message appears locally even if the
    // check later fails or rejects it.
    val msg =
        RoomCommandSender.buildChatMessage(
            activity,
            message,
            RoomSessionManager.getInstance().roomUser,
            uids
        )
            .build()
    activity.receiveMessage(msg)
    activity.binding.footerBinding.inputView.clearInput()
}
