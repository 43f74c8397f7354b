/*
 * Shows wallet history entries, each with a description, a signed amount, and the date and time of
 * its creatTime. setData replaces the list and addData appends to it. Both redraw every row.
 */
package com.prilelor.livevoice.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.bean.ItemWalletHistory;
import com.prilelor.livevoice.utils.TimeFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterWalletHistory extends RecyclerView.Adapter<AdapterWalletHistory.HistoryViewHolder> {

    private List<ItemWalletHistory> mDatas = new ArrayList<>();

    /**
     * Appends after the existing rows without clearing, unlike setData.
     */
    public void addData(List<ItemWalletHistory> data) {
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setData(List<ItemWalletHistory> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        final ItemWalletHistory data = mDatas.get(position);
        holder.desc.setText(data.desc);
        // A positive count gets a "+" prefix and dark text. Zero and negative counts are shown
        // as-is in red. For example, 5 shows "+5", -3 shows "-3", and 0 shows "0" in red.
        if (data.count > 0) {
            holder.money.setTextColor(Color.parseColor("#303133"));
            holder.money.setText("+" + data.count);
        } else {
            holder.money.setTextColor(Color.parseColor("#F54646"));
            holder.money.setText(String.valueOf(data.count));
        }
        // The same timestamp fills two fields: day/month/year in one, 24-hour time in the other.
        // Locale.US keeps the formatting the same whatever the device language is.
        holder.time.setText(TimeFormatter.formatDate(data.creatTime,
                new SimpleDateFormat("dd/MM/yyyy", Locale.US)));
        holder.sub_time.setText(TimeFormatter.formatDate(data.creatTime,
                new SimpleDateFormat("HH:mm:ss", Locale.US)));
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wallet_history, parent, false);
        return new HistoryViewHolder(v);
    }

    static class HistoryViewHolder extends RecyclerView.ViewHolder {

        TextView money;
        TextView desc;
        TextView time;
        TextView sub_time;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);

            money = itemView.findViewById(R.id.money);
            desc = itemView.findViewById(R.id.desc);
            time = itemView.findViewById(R.id.time);
            sub_time = itemView.findViewById(R.id.sub_time);
        }
    }
}
