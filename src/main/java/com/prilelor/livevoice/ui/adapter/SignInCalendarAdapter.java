/*
 * Lays out a sign-in calendar as a grid of numbered days, where each DaySign entry is one day and
 * its 1-based number is its position plus one. setSignState stores the current day, whether it is
 * today and a click listener, and setData then loads the days and triggers the redraw. State
 * should therefore be set before data if the first draw is to use it. Each cell is drawn as
 * signed, as today's unsigned cell, or as a plain cell. Tapping a cell shows its reward text and
 * passes its position to the listener, and in a grid the seventh cell spans two columns.
 */
package com.prilelor.livevoice.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.signin.DaySign;
import com.prilelor.livevoice.utils.ToastUtils;

import app.res.R;

import java.util.ArrayList;
import java.util.List;

public class SignInCalendarAdapter extends RecyclerView.Adapter<SignInCalendarAdapter.DayViewHolder> {
    private LayoutInflater inflater;
    private List<DaySign> days = new ArrayList<>();
    /**
     * A 1-based day number that onBindViewHolder compares with position + 1.
     */
    private int currentDay;
    /**
     * Only when true is the cell matching currentDay highlighted.
     */
    private boolean isToday;
    private AdapterView.OnItemClickListener itemClickListener;
    public class DayViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private TextView dayNumberText;
        private ImageView iconView;
        private TextView contentText;
        private View checkMark;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            dayNumberText = itemView.findViewById(R.id.day_number);
            iconView = itemView.findViewById(R.id.icon);
            contentText = itemView.findViewById(R.id.content);
            checkMark = itemView.findViewById(R.id.check_mark);
        }
    }

    /**
     * Shows the day's reward text as a long toast when there is one, then reports the tap to the
     * listener with only the position filled in; the parent and view arguments are null and the id
     * is 0.
     */
    private void onDayClicked(DaySign sign, DayViewHolder holder, int position, View view){
        if (!TextUtils.isEmpty(sign.rewardContent)) {
            ToastUtils.showLongToast(holder.itemView.getContext(), sign.rewardContent);
        }
        if (this.itemClickListener != null) {
            this.itemClickListener.onItemClick(null, null, position, 0);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        // days starts as an empty list and setData never sets it to null, so the size check does
        // the real work.
        if (days != null && days.size() > position) {
            DaySign item = days.get(position);
            if (item != null) {
                // For example, position 0 becomes day "1" and position 6 becomes day "7".
                int currentItemId = position + 1;
                holder.dayNumberText.setText("" + currentItemId);
                // A cell without icon content gets no caption and shows the seventh-day icon at
                // position 6 or the common icon elsewhere; a cell with content shows that text and
                // the today icon.
                if (TextUtils.isEmpty(item.iconContent)) {
                    holder.contentText.setText("");
                    holder.iconView.setImageResource(position == 6 ? R.drawable.icon_sign_in_seven_day : R.drawable.icon_sign_in_other_day);
                } else {
                    holder.contentText.setText(item.iconContent);
                    holder.iconView.setImageResource(R.drawable.icon_sign_in_today);
                }

                // Signed status wins over the today highlight, so a signed cell whose number
                // equals currentDay still gets the checked background and tick.
                if (item.isStatus()) {
                    holder.container.setBackgroundResource(R.drawable.sign_in_checked_bg);
                    holder.dayNumberText.setBackgroundResource(R.drawable.icon_sign_in_day_bg);
                    holder.checkMark.setVisibility(View.VISIBLE);
                } else {
                    // For example, currentDay 3 with isToday true highlights position 2, unless
                    // that day is already signed.
                    if (currentDay == currentItemId && isToday) {
                        holder.container.setBackgroundResource(R.drawable.sign_in_today_bg);
                        holder.dayNumberText.setBackgroundResource(R.drawable.sign_in_active_day_bg);
                        holder.checkMark.setVisibility(View.GONE);
                    } else {
                        holder.container.setBackgroundResource(R.drawable.sign_in_bg);
                        holder.dayNumberText.setBackgroundResource(R.drawable.icon_sign_in_day_bg);
                        holder.checkMark.setVisibility(View.GONE);
                    }
                }

                // The listener is reset on every bind because holders are recycled; it captures
                // this bind's item and position.
                holder.itemView.setOnClickListener((v)->onDayClicked(item, holder, position, v));
            }
        }
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (null == inflater) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.layout_item_calendar_date_v4, null);
        return new DayViewHolder(view);
    }

    /**
     * Only stores the values and does not redraw, so rows already drawn keep their old look until
     * they are bound again.
     */
    public void setSignState(boolean isToday, int currentDay, AdapterView.OnItemClickListener listener) {
        this.isToday = isToday;
        this.currentDay = currentDay;
        this.itemClickListener = listener;
    }

    public void setData(List<DaySign> daySigns) {
        // Null or empty input is ignored and the previous days stay shown.
        if (daySigns == null || daySigns.size() == 0) {
            return;
        }
        this.days.clear();
        this.days.addAll(daySigns);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Takes effect only if the RecyclerView already has a GridLayoutManager when the adapter
        // is attached; any other manager is left alone.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Position 6, the seventh day, takes two spans and every other position takes
                    // one.
                    if (position == 6) {
                        return 2;
                    }
                    return 1;
                }
            });
            gridManager.setSpanCount(gridManager.getSpanCount());
        }
    }
}
