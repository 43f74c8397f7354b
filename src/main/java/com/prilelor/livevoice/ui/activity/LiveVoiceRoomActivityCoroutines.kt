/*
 * Suspending helpers on LiveVoiceRoomActivity that wait and then act on the room screen: they hide
 * the action row, show gift combo tassels, or send the typed chat message with its mentions. Each
 * one waits with delay, so if the caller's coroutine scope is cancelled during the wait, the later
 * step does not run.
 */
package com.prilelor.livevoice.ui.activity

import android.text.TextUtils
import com.prilelor.livevoice.net.message.NtApplyTakeLockPositionRequest
import com.prilelor.livevoice.net.message.NtGift
import com.prilelor.livevoice.net.message.NtUser
import com.prilelor.livevoice.utils.CacheDirProvider
import android.view.View
import kotlinx.coroutines.delay

internal suspend fun LiveVoiceRoomActivity.hideLockMicPositionAfterExpire(
  request: NtApplyTakeLockPositionRequest?
) {
  // With a null request the wait is zero ms, so the row is hidden at once.
  val expire = request?.expire ?: 0L
  delay(expire)
  binding.actionRow.visibility = View.GONE
}

internal suspend fun LiveVoiceRoomActivity.showComboTasselsAfterDelay(
  gift: NtGift?,
  fromUser: NtUser?,
  toUser: NtUser?,
  bgType: String
) {
  delay(500)
  showGiftComboTassels(gift!!, fromUser!!, toUser!!, bgType)
}

internal suspend fun LiveVoiceRoomActivity.sendMessageAfterDelay() {
  delay(500)
  val raw = binding.includedPanel.messageInput.text.toString()
  val mentionUids = mutableListOf<String>()
  binding.includedPanel.messageInput.mentionUids?.let(mentionUids::addAll)
  // Mention ids are gathered first, but an empty input sends nothing and keeps the mentions.
  if (TextUtils.isEmpty(raw)) return
  // Each mention name in the text is swapped for a fixed marker before the message is built
  val replaced = binding.includedPanel.messageInput.mentionRanges!!.fold(raw) { acc, range ->
    acc.replace(range.name, "replace")
  }
  val newMessage = CacheDirProvider.buildMessage(this, replaced, raw, mentionUids)
  receiveMessage(newMessage)
  // Mentions are cleared only after the message has been built from them.
  binding.includedPanel.messageInput.clearMentions()
}
