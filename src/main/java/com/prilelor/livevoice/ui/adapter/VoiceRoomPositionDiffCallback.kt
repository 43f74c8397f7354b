/*
 * Tells DiffUtil how two snapshots of voice room positions differ, so a list can redraw only the
 * seats that changed. Two positions count as the same item when their gameType matches. Their
 * contents match only when rank, score, state, gameType and each listed broadcaster and user field
 * are all equal.
 */
package com.prilelor.livevoice.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition

class VoiceRoomPositionDiffCallback(
    private val mOldItems: List<NtVoiceRoomPosition>,
    private val mNewItems: List<NtVoiceRoomPosition>
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = mOldItems[oldItemPosition]
        val newItem = mNewItems[newItemPosition]
        // A change in any field not compared here does not mark the row as changed, so that field
        // is not redrawn.
        return oldItem.calculatorRank == newItem.calculatorRank &&
                oldItem.calculatorScore == newItem.calculatorScore &&
                oldItem.broadcaster.user.newHeaderSkin == newItem.broadcaster.user.newHeaderSkin &&
                oldItem.broadcaster.user.funid == newItem.broadcaster.user.funid &&
                oldItem.broadcaster.user.name == newItem.broadcaster.user.name &&
                oldItem.state == newItem.state &&
                oldItem.broadcaster.user.svipLevel == newItem.broadcaster.user.svipLevel &&
                oldItem.broadcaster.user.vipLevel == newItem.broadcaster.user.vipLevel &&
                oldItem.gameType == newItem.gameType &&
                oldItem.broadcaster.dailyContributeRank == newItem.broadcaster.dailyContributeRank &&
                oldItem.broadcaster.weeklyContributeRank == newItem.broadcaster.weeklyContributeRank &&
                oldItem.broadcaster.isMuted == newItem.broadcaster.isMuted

    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity rests on gameType alone. Positions with equal gameType are paired, and each
        // pair is then checked by areContentsTheSame.
        return mOldItems[oldItemPosition].gameType == mNewItems[newItemPosition].gameType
    }

    override fun getNewListSize(): Int = mNewItems.size

    override fun getOldListSize(): Int = mOldItems.size

}
