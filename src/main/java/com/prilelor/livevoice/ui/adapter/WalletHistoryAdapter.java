/*
 * Shows wallet transactions in a RecyclerView, each row with description, signed amount and the
 * creation time split into a date and a clock time. setData replaces the rows and addItems appends
 * more, for example a later page, and both refresh the whole list.
 */
package com.prilelor.livevoice.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.bean.ItemWalletHistory;
import com.prilelor.livevoice.utils.TimeFormatter;

import app.res.IdRes;
import app.res.LayoutIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WalletHistoryAdapter extends RecyclerView.Adapter<WalletHistoryAdapter.WalletHistoryViewHolder> {

    private List<ItemWalletHistory> items = new ArrayList<>();

    static class WalletHistoryViewHolder extends RecyclerView.ViewHolder {
        TextView description;
        TextView amount;
        TextView date;
        TextView time;

        public WalletHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            amount = itemView.findViewById(IdRes.amount);
            description = itemView.findViewById(IdRes.desc);
            date = itemView.findViewById(IdRes.date);
            time = itemView.findViewById(IdRes.time);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull WalletHistoryViewHolder holder, int position) {
        ItemWalletHistory itemWalletHistory = items.get(position);
        holder.description.setText(itemWalletHistory.desc);
        // Positive counts show a plus sign in dark text, e.g. 50 becomes "+50". Zero and negative
        // counts show in red with no added sign, e.g. -20 stays "-20" and 0 shows "0".
        if (itemWalletHistory.count > 0) {
            holder.amount.setTextColor(Color.parseColor("#303133"));
            holder.amount.setText("+" + itemWalletHistory.count);
        } else {
            holder.amount.setTextColor(Color.parseColor("#F54646"));
            holder.amount.setText(String.valueOf(itemWalletHistory.count));
        }
        // The same creation time is formatted twice with fixed US-locale patterns, once as "dd/MM
        // yyyy", e.g. "05/03 2024", and once as "HH:mm:ss", e.g. "14:07:09".
        holder.date.setText(TimeFormatter.formatDate(itemWalletHistory.creatTime, new SimpleDateFormat("dd/MM yyyy", Locale.US)));
        holder.time.setText(TimeFormatter.formatDate(itemWalletHistory.creatTime, new SimpleDateFormat("HH:mm:ss", Locale.US)));
    }

    @NonNull
    @Override
    public WalletHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_wallet_history, parent, false);
        return new WalletHistoryViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(List<ItemWalletHistory> itemWalletHistory) {
        items.clear();
        items.addAll(itemWalletHistory);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows; use setData to start over.
     */
    public void addItems(List<ItemWalletHistory> itemWalletHistory) {
        items.addAll(itemWalletHistory);
        notifyDataSetChanged();
    }
}
