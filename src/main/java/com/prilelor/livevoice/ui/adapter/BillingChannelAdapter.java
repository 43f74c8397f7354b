/*
 * Shows a selectable list of billing channels, each row with an icon, a name, a selection
 * background and an optional discount label. setDatas replaces the list and redraws it. Binding
 * marks the row at selectedPosition as selected and records its channel. Tapping a row re-binds
 * the old and new rows so only one stays highlighted, and getSelectedChannel returns the channel
 * recorded by the latest such bind.
 */
package com.prilelor.livevoice.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.billing.BillingChannel;
import com.prilelor.livevoice.utils.GlideImageLoader;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class BillingChannelAdapter extends RecyclerView.Adapter<BillingChannelAdapter.ChannelViewHolder> {

    private List<BillingChannel> channels = new ArrayList<>();
    /**
     * Set only while binding the row at selectedPosition, so it stays null until that row has been
     * bound at least once.
     */
    private BillingChannel selectedChannel;
    private LayoutInflater inflater;
    // 默认选中第一个
    private int selectedPosition = 0;

    public BillingChannel getSelectedChannel() {
        return selectedChannel;
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {
        // Skips a position beyond the current list; a null entry also leaves the row unbound.
        if(channels.size() > position) {
            Context context = holder.itemView.getContext();
            BillingChannel channel = channels.get(position);

            if(channel != null) {

                GlideImageLoader.loadFallbackView(context, channel.getIconUrl(), holder.icon);
                holder.name.setText(channel.getName());

                if(selectedPosition == position) {
                    selectedChannel = channel;
                    holder.background.setBackgroundResource(DrawableRes.bg_channel_selected);
                } else {
                    holder.background.setBackgroundResource(DrawableRes.bg_channel_normal);
                }

                // TextUtils.isEmpty treats null and "" alike, so either one hides the discount
                // label.
                if(TextUtils.isEmpty(channel.discount)) {
                    holder.discount.setVisibility(View.GONE);
                } else {
                    holder.discount.setVisibility(View.VISIBLE);
                    holder.discount.setText(channel.discount);
                }

                // Notifying the previous position re-binds it with the normal background, and
                // notifying the tapped position re-binds it as selected and updates
                // selectedChannel. For example, tapping row 2 while row 0 is selected re-binds
                // rows 0 and 2.
                holder.itemView.setOnClickListener(view -> {
                    notifyItemChanged(selectedPosition);
                    selectedPosition = position;
                    notifyItemChanged(position);
                });
            }
        }
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(LayoutIds.item_billing_channel, null);
        return new ChannelViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    /**
     * Copies the given items into the adapter's own list, so later edits to the caller's list are
     * not shown until setDatas is called again.
     */
    public void setDatas(List<BillingChannel> newChannels) {
        channels.clear();
        channels.addAll(newChannels);
        notifyDataSetChanged();
    }

    public class ChannelViewHolder extends RecyclerView.ViewHolder{

        private ImageView icon, background;
        private TextView name, discount;

        public ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(IdRes.channel_icon);
            name = itemView.findViewById(IdRes.channel_name);
            background = itemView.findViewById(IdRes.channel_background);
            discount = itemView.findViewById(IdRes.channel_discount);
        }
    }
}
