/*
 * Lists wheel history entries with icon, name, money value, a count and a date and time taken from
 * one time string. Tapping the underlined action text closes the history through OnCloseListener
 * for gift entries, and opens the entry's button action through ActionRouter for all others. The
 * entries are copied once in the constructor with no later setter, and one inflater is reused for
 * all rows.
 */
package com.prilelor.livevoice.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.game.wheel.WheelHistory;
import com.prilelor.livevoice.ui.view.gameview.wheel.WheelHistoryView;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.router.ActionRouter;

import app.res.R;

import java.util.ArrayList;
import java.util.List;

public class WheelHistoryAdapter extends RecyclerView.Adapter<WheelHistoryAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private List<WheelHistory> histories = new ArrayList<>();
    /**
     * Passed in with the entries; only its onClose is ever called.
     */
    private WheelHistoryView.OnCloseListener listener;

    public WheelHistoryAdapter(List<WheelHistory> wheels, WheelHistoryView.OnCloseListener listener) {
        this.listener = listener;
        this.histories.clear();
        this.histories.addAll(wheels);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView nameText;
        private TextView moneyText;
        private TextView dateText;
        private TextView timeText;
        private TextView actionText;
        private TextView countText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            nameText = itemView.findViewById(R.id.name);
            moneyText = itemView.findViewById(R.id.reward);
            dateText = itemView.findViewById(R.id.date);
            timeText = itemView.findViewById(R.id.time);
            actionText = itemView.findViewById(R.id.action);
            countText = itemView.findViewById(R.id.count);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (null == inflater) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.layout_item_wheel_history_layout_v6, null);
        return new ViewHolder(view);
    }

    /**
     * Used through a method reference; it ignores the view and calls onClose only when a listener
     * exists.
     */
    private void onGiftClicked(View v){
        if (listener != null) {
            listener.onClose();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (histories.size() > position) {
            // Sets the underline on every bind, replacing any other paint flags on the action
            // text.
            holder.actionText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            WheelHistory wheelHistory = histories.get(position);
            Context context = holder.itemView.getContext();
            if (wheelHistory != null) {
                GlideImageLoader.loadFallbackView(context, wheelHistory.getIconUrl(), holder.icon);
                holder.nameText.setText(wheelHistory.getName());
                holder.moneyText.setText(wheelHistory.getMoney());
                // Expects a space between date and time; the first part fills the date field and
                // the second fills the time field.
                String[] times = wheelHistory.getTime().split(" ");
                holder.dateText.setText(times[0]);
                holder.timeText.setText(times[1]);
                // A listener is set in both branches, so a recycled holder never keeps the
                // previous entry's action.
                if (wheelHistory.isGift()) {
                    holder.actionText.setOnClickListener(this::onGiftClicked);
                } else  {
                    holder.actionText.setOnClickListener((v)->{
                        // A tap on an entry without a button action does nothing; otherwise the
                        // action and its default action go to ActionRouter.
                        if (null == wheelHistory.getButtonAction()) return;
                        ActionRouter.startActionUrl(context, wheelHistory.getButtonAction().getAction(), wheelHistory.getButtonAction().getDefaultAction());
                    });
                }

                // For example, a count of 2 shows "x2".
                holder.countText.setText("x" + wheelHistory.getCount());
            }
        }
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }
}
