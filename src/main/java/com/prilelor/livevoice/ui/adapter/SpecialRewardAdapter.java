/*
 * Lists special rewards in one of two modes chosen at construction. Gift mode shows a fixed
 * "gifts" label, a total value and a built-in icon, while the other mode shows a count and a
 * loaded icon. Tapping the button on an unclaimed row (state 1) marks the row claimed, redraws it
 * and sends a claim request whose reward type depends on the mode. A successful reply passes its
 * integer data to OnRewardListener, a failed reply shows its message, and a request error makes
 * the row claimable again. setData replaces the list while appendData adds to it, and both redraw
 * every row.
 */
package com.prilelor.livevoice.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemSpecialReward;
import com.prilelor.livevoice.model.common.SpecialLiveApiImpl;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.router.AppNavigator;

import app.res.R;

import java.util.ArrayList;
import java.util.List;

public class SpecialRewardAdapter extends RecyclerView.Adapter<SpecialRewardAdapter.ViewHolder> {

    private ArrayList<ItemSpecialReward> rewards = new ArrayList<>();
    private OnRewardListener listener;
    /**
     * Set once in the constructor; it decides both the row layout and the reward type sent with
     * claims.
     */
    private boolean isGift;

    /**
     * Receives the integer data of a successful claim reply.
     */
    public interface OnRewardListener {
        void onRewardReceived(int totalValue);
    }
    public SpecialRewardAdapter(boolean isGift, OnRewardListener listener) {
        this.listener = listener;
        this.isGift = isGift;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView labelText;

        ImageView iconView;
        TextView countText;

        TextView bonusText;
        TextView timeText;
        TextView stateButton;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.username);
            labelText = itemView.findViewById(R.id.desc);
            iconView = itemView.findViewById(R.id.item_icon);
            countText = itemView.findViewById(R.id.reward_count);
            bonusText = itemView.findViewById(R.id.bonus);
            timeText = itemView.findViewById(R.id.time);
            stateButton = itemView.findViewById(R.id.state);
        }
    }

    /**
     * Declared to throw Exception so that it can serve as the success consumer passed to
     * subscribe. A null reply is ignored, an ok reply has its data cast to Integer for the
     * listener, and a failed reply with an empty message shows nothing.
     */
    private void onRewardResult(ViewHolder holder, Gson_Result result) throws Exception {
        if (result != null) {
            if (result.isOk()) {
                if (this.listener != null) {
                    this.listener.onRewardReceived((Integer) result.data);
                }
            } else if (!TextUtils.isEmpty(result.message)) {
                ToastUtils.showShortToast(holder.itemView.getContext(), result.message);
            }
        }
    }

    private void onReceiveClick(ItemSpecialReward item, int position, ViewHolder holder, View view) {
        // Taps that AndroidUtils counts as double clicks are dropped before any state changes.
        if (!AndroidUtils.isDoubleClick()) {
            // Only state 1 can be claimed, and taps on rows in any other state do nothing.
            if (item.state == 1) {
                // The row is marked received before the request returns, so the redraw shows the
                // received label and further taps do nothing. A request error sets the state back
                // to 1 so the row can be claimed again.
                item.state = 2;
                notifyItemChanged(position);
                // Reward type is 2 in gift mode and 1 otherwise. Request errors are printed.
                SpecialLiveApiImpl.getSpecialReward(item.id, this.isGift ? 2 : 1)
                        .subscribe((t)-> onRewardResult(holder, t), (e)->{
                            e.printStackTrace();
                            item.state = 1;
                            notifyItemChanged(position);
                        });
            }
        }
    }

    /**
     * Adds after the existing rows without clearing them, then redraws the whole list.
     */
    public void appendData(List<ItemSpecialReward> rewards) {
        this.rewards.addAll(rewards);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemSpecialReward reward = rewards.get(position);
        if (reward != null) {
            if (this.isGift) {
                holder.countText.setText("gifts");
                // In gift mode the label carries the total value formatted by
                // TimeFormatter.formatCount, and the count field is not shown.
                holder.labelText.setText(holder.itemView.getContext().getString(R.string.special_total_label_g4) + " " + TimeFormatter.formatCount(reward.totalValue));
                holder.iconView.setImageResource(R.drawable.special_reward_gift_icon_v4);
            } else {
                // For example, a count of 3 shows "x3".
                holder.countText.setText("x" + reward.count);
                holder.labelText.setText(holder.itemView.getContext().getString(R.string.special_total_label_g4));
                GlideImageLoader.loadFallbackView(holder.itemView.getContext(), reward.icon, holder.iconView);
            }
            holder.nameText.setText(reward.name);
            // Tapping the name opens the sending user's page, with "special_attention_reward"
            // passed as the source.
            holder.nameText.setOnClickListener((v) -> {
                AppNavigator.openUserPage(holder.itemView.getContext(), reward.sendUid, "special_attention_reward", "");
            });

            // For example, a bonus of 50 shows "+50".
            holder.bonusText.setText("+" + reward.bonus);
            holder.timeText.setText(reward.time);

            if (reward.state == 2) { // 已领取
                holder.stateButton.setText(holder.itemView.getContext().getString(R.string.received_label_v5));
                holder.stateButton.setBackgroundResource(R.drawable.setting_switch_track_normal);
            } else { // 待领取
                holder.stateButton.setText(holder.itemView.getContext().getString(R.string.receive_label_g4));
                holder.stateButton.setBackgroundResource(R.drawable.setting_switch_track_selected);
            }
            // The click captures this bind's position, which onReceiveClick later passes to
            // notifyItemChanged.
            holder.stateButton.setOnClickListener((v)->onReceiveClick(reward, position, holder, v));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.special_reward_item_v6, parent, false);
        return new ViewHolder(view);
    }

    public void setData(List<ItemSpecialReward> data) {
        // Replaces the rows rather than appending to them, unlike appendData.
        rewards.clear();
        rewards.addAll(data);
        notifyDataSetChanged();
    }
}
