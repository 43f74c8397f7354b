/*
 * Shows level-up rewards as rows with an icon and an optional days label. The list is copied once
 * in the constructor and there is no setter, so the rows stay fixed for the adapter's life.
 */
package com.prilelor.livevoice.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.IdRes
import app.ui.binding.TextImageBinding
import com.prilelor.livevoice.model.bean.ItemLevelReward
import com.prilelor.livevoice.utils.GlideImageLoader

class LevelRewardAdapter(list: List<ItemLevelReward>?) :
    RecyclerView.Adapter<LevelRewardAdapter.RewardViewHolder>() {
    private val rewards = ArrayList<ItemLevelReward>()

    /**
     * A null or empty list leaves rewards empty, so the adapter shows no rows.
     */
    init {
        if (list != null&&list.isNotEmpty()) {
            rewards.clear()
            this.rewards.addAll(list)
        }
    }

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        // Guards the index, so a position beyond the copied list binds nothing instead of
        // throwing.
        if (rewards.size > position) {
            val context = holder.itemView.context
            val itemLevelReward: ItemLevelReward = rewards[position]
            GlideImageLoader.loadFallbackView(context, itemLevelReward.icon, holder.icon)
            val days= itemLevelReward.days
            // A null or empty days value hides the label with GONE so it takes no space. Both
            // branches set visibility, so a recycled row never keeps another reward's label.
            if (!days.isNullOrEmpty()) {
                holder.days.visibility = View.VISIBLE
                holder.days.text = days
            } else {
                holder.days.visibility = View.GONE
            }
            holder.itemView.requestLayout()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        return RewardViewHolder(TextImageBinding.inflate(LayoutInflater.from(parent.context)).root)
    }

    override fun getItemCount(): Int {
        return rewards.size
    }

    inner class RewardViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var icon: ImageView = itemView.findViewById(IdRes.level_up_reward_icon)
        var days: TextView = itemView.findViewById(IdRes.days_text)
    }
}
