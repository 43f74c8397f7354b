/*
 * Lists sign-in records, each row showing a reward name, description, formatted sign-in date and
 * reward icon. setData replaces the whole list and redraws it, and onBindViewHolder fills each row
 * from the record at its position.
 */
package com.prilelor.livevoice.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.bean.ItemSignRecord;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.TimeFormatter;

import app.res.R;

import java.util.ArrayList;
import java.util.List;

public class SignRecordAdapter extends RecyclerView.Adapter<SignRecordAdapter.ViewHolder> {
    private List<ItemSignRecord> records = new ArrayList<>();

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView titleText;
        TextView timeText;
        TextView descText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            titleText = itemView.findViewById(R.id.name);
            timeText = itemView.findViewById(R.id.time);
            descText = itemView.findViewById(R.id.desc);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads straight by position, and a null entry leaves the row's previous content in place.
        ItemSignRecord record = records.get(position);
        if (record != null) {
            holder.titleText.setText(record.rewardName);
            holder.descText.setText(record.description);
            // The raw sign-in time is formatted with TimeFormatter's day-month-year pattern before
            // it is shown.
            holder.timeText.setText(TimeFormatter.formatDate(record.signInTime, TimeFormatter.DAY_MONTH_YEAR_ALT_FORMAT));
            GlideImageLoader.loadFallbackView(holder.itemView.getContext(), record.rewardIcon, holder.icon);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching to it, so the item keeps the layout params
        // of its root element.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sign_record_item_v5, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public void setData(List<ItemSignRecord> data) {
        // Clears and then copies the given records, so later changes to the caller's list do not
        // change the rows.
        records.clear();
        records.addAll(data);
        notifyDataSetChanged();
    }
}
