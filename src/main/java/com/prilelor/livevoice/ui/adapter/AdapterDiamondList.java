/*
 * Lists payment channels as expandable rows, each header showing a name, icon, optional discount
 * and an arrow, with a nested product list below. setChannels fills the rows and builds one
 * ChannelProductAdapter per channel, keyed by payTypeId. Type 1 rows instead share the recharge
 * adapter given through setRechargeAdapter, and type 5 rows have no list and open the channel's
 * action link when clicked. Clicking any other header flips that channel's open flag and rebinds
 * the row, so the expanded state lives on the channel objects themselves.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.bean.ResultProductListAll;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.base.RoomActionListener;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.router.ActionRouter;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/***
 *
 *  适配器
 */
public class AdapterDiamondList extends RecyclerView.Adapter<AdapterDiamondList.PayChannelViewHolder> {

    /**
     * When true, type 1 rows hide their tip text; it changes only through setTipHidden.
     */
    private boolean hideTip;
    private RoomActionListener listener;
    private ArrayList<ResultProductListAll.ItemPayChannel> channels = new ArrayList<>();
    /**
     * Filled in setChannels and read in onBindViewHolder by the channel's payTypeId; type 1 and
     * type 5 channels never get an entry.
     */
    private HashMap<String, ChannelProductAdapter> channelAdapters = new HashMap<>();
    private RechargeProductAdapter rechargeAdapter;
    /**
     * Kept only to pass into each ChannelProductAdapter when setChannels builds it.
     */
    private String rechargeJson;

    public AdapterDiamondList(RoomActionListener listener) {
        this.listener = listener;
    }

    static class PayChannelViewHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        View headerView;
        ImageView arrowView;
        TextView nameText;
        TextView discountText;
        TextView tipText;
        RecyclerView channelList;
        View productsContainer;
        View divider;

        public PayChannelViewHolder(@NonNull View itemView) {
            super(itemView);

            iconView = itemView.findViewById(IdRes.pay_channel_icon);
            headerView = itemView.findViewById(IdRes.pay_channel_header);
            arrowView = itemView.findViewById(IdRes.pay_channel_arrow);
            nameText = itemView.findViewById(IdRes.pay_channel_name);
            discountText = itemView.findViewById(IdRes.pay_channel_discount);
            tipText = itemView.findViewById(IdRes.pay_channel_tip);
            channelList = itemView.findViewById(IdRes.pay_channel_list);
            productsContainer = itemView.findViewById(IdRes.pay_channel_products);
            divider = itemView.findViewById(IdRes.pay_channel_divider);
        }
    }

    /**
     * Type 5 opens its action link only when the link is non-empty, reports "seller" and never
     * expands. Every other type toggles expansion and rebinds the row so onBindViewHolder picks
     * the new arrow and visibility, reports "google" for type 1 after checking Play services or
     * "web" otherwise, then asks the listener to scroll the header into view.
     */
    private void onChannelClick(
            ResultProductListAll.ItemPayChannel channel, Context context, int position, PayChannelViewHolder holder, View view) {
        if (channel.type == 5) {
            if (!TextUtils.isEmpty(channel.action)) {
                ActionRouter.startActionUrl(context, channel.action, null);
            }
            UsageApiImpl.get().report(listener.getCurrentActivity(), "event_recharge_diamond_pay_way_click", "seller");
        } else {
            channel.open = !channel.open;
            notifyItemChanged(position);

            if (channel.type == 1) {
                AndroidUtils.checkGooglePlayServices(listener.getCurrentActivity());
                UsageApiImpl.get().report(listener.getCurrentActivity(), "event_recharge_diamond_pay_way_click", "google");
            } else {
                UsageApiImpl.get().report(listener.getCurrentActivity(), "event_recharge_diamond_pay_way_click", "web");
            }

            if (listener != null) listener.scrollToPos(position, holder.headerView);
        }
    }

    /**
     * Stops the timer of every per-channel adapter; the shared recharge adapter is not touched
     * here.
     */
    public void cancelTimers() {
        if (channelAdapters != null && !channelAdapters.isEmpty()) {
            for (ChannelProductAdapter channelAdapter : channelAdapters.values()) {
                channelAdapter.cancelTimer();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PayChannelViewHolder holder, int position) {
        ResultProductListAll.ItemPayChannel channel = channels.get(position);
        if (channel != null) {

            Context context = holder.itemView.getContext();

            holder.nameText.setText(channel.name);

            holder.channelList.setLayoutManager(new LinearLayoutManager(context));

            // The nested list's adapter is chosen by type: type 1 uses the shared recharge
            // adapter, other non-5 types the adapter built for their payTypeId, and type 5 sets
            // none because its products container is hidden below.
            if (channel.type == 1) {
                if (hideTip) {
                    holder.tipText.setVisibility(View.GONE);
                } else {
                    holder.tipText.setVisibility(View.VISIBLE);
                }
                holder.channelList.setAdapter(rechargeAdapter);
            } else if (channel.type == 5) {
                holder.tipText.setVisibility(View.GONE);
            } else {
                holder.tipText.setVisibility(View.GONE);
                holder.channelList.setAdapter(channelAdapters.get(channel.payTypeId));
            }

            if (TextUtils.isEmpty(channel.discount)) {
                holder.discountText.setVisibility(View.GONE);
            } else {
                holder.discountText.setVisibility(View.VISIBLE);
                holder.discountText.setText(channel.discount);
            }

            GlideImageLoader.loadFallbackActivity(listener.getCurrentActivity(), channel.iconUrl, holder.iconView);

            // Type 5 always shows the action arrow with the products hidden, whatever its open
            // flag; the other types follow open.
            if (channel.type == 5) {
                holder.productsContainer.setVisibility(View.GONE);
                holder.arrowView.setImageResource(DrawableRes.ic_pay_channel_action);
            } else if (channel.open) {
                holder.productsContainer.setVisibility(View.VISIBLE);
                holder.arrowView.setImageResource(DrawableRes.ic_pay_channel_expanded);
            } else {
                holder.productsContainer.setVisibility(View.GONE);
                holder.arrowView.setImageResource(DrawableRes.ic_pay_channel_collapsed);
            }

            // The divider is dropped only under the last row.
            if (position == getItemCount() - 1) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }

            holder.headerView.setOnClickListener(view -> onChannelClick(channel, context, position, holder, view));
        }
    }

    @NonNull
    @Override
    public PayChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_pay_channel, parent, false);
        return new PayChannelViewHolder(view);
    }

    public void setRechargeAdapter(RechargeProductAdapter rechargeAdapter) {
        this.rechargeAdapter = rechargeAdapter;
    }

    /**
     * Replaces the rows but adds to channelAdapters without clearing it, so a payTypeId seen
     * before gets a new adapter and one no longer listed keeps its old entry. Two channels with
     * the same payTypeId share the adapter built for the later one. Every channel, types 1 and 5
     * included, is reported as shown.
     */
    public void setChannels(List<ResultProductListAll.ItemPayChannel> channels, String rechargeJson, String from) {
        this.rechargeJson = rechargeJson;
        this.channels.clear();
        this.channels.addAll(channels);
        for (ResultProductListAll.ItemPayChannel channel : this.channels) {
            UsageApiImpl.get().report(listener.getCurrentActivity(), "event_recharge_diamond_pay_way_show", channel.name);
            if (channel.type == 1 || channel.type == 5) continue;
            ChannelProductAdapter channelAdapter = new ChannelProductAdapter();
            channelAdapter.setChannelData(channel.products, this.rechargeJson, channel.payTypeId, from);
            channelAdapters.put(channel.payTypeId, channelAdapter);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    /**
     * Hiding always applies; showing the tip again (b false) applies only when there is no
     * recharge adapter or its product list is empty. Example: with three recharge products,
     * setTipHidden(true) hides the tip and a later setTipHidden(false) is ignored, so it stays
     * hidden.
     */
    public void setTipHidden(boolean b) {
        if (b || rechargeAdapter == null || rechargeAdapter.products.isEmpty()) {
            hideTip = b;
            notifyDataSetChanged();
        }
    }
}
