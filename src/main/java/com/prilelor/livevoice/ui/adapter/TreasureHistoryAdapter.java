/*
 * Lists treasure history entries with icon, name, reward value and a date and time taken from one
 * time string. Tapping a row's underlined action text closes the history through OnCloseListener
 * for gift entries, and opens the entry's button action through ActionRouter for all others. The
 * entries are copied once in the constructor, and there is no later setter.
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

import com.prilelor.livevoice.model.game.treasure.TreasureHistory;
import com.prilelor.livevoice.ui.view.gameview.wheel.WheelHistoryView;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.router.ActionRouter;

import app.res.R;

import java.util.ArrayList;
import java.util.List;

public class TreasureHistoryAdapter extends RecyclerView.Adapter<TreasureHistoryAdapter.ViewHolder> {

    /**
     * Created from the first parent's context and reused for every row.
     */
    private LayoutInflater inflater;
    private List<TreasureHistory> treasures = new ArrayList<>();
    private WheelHistoryView.OnCloseListener listener;

    /**
     * Copies the given entries into the adapter's own list.
     */
    public TreasureHistoryAdapter(List<TreasureHistory> treasures, WheelHistoryView.OnCloseListener listener) {
        this.listener = listener;
        this.treasures.clear();
        this.treasures.addAll(treasures);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView nameText;
        private TextView rewardText;
        private TextView dateText;
        private TextView timeText;
        private TextView actionText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            nameText = itemView.findViewById(R.id.name);
            rewardText = itemView.findViewById(R.id.reward);
            dateText = itemView.findViewById(R.id.date);
            timeText = itemView.findViewById(R.id.time);
            actionText = itemView.findViewById(R.id.action);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.layout_item_treasure_history_v4, null);
        return new ViewHolder(view);
    }

    /**
     * Ignores the clicked view and calls onClose only when a listener was given.
     */
    private void onGiftClicked(View v){
        if (listener != null) {
            listener.onClose();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (treasures.size() > position) {
            // Replaces the action text's paint flags with the underline flag on every bind.
            holder.actionText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            TreasureHistory treasureHistory = treasures.get(position);
            Context context = holder.itemView.getContext();
            if (treasureHistory != null) {
                GlideImageLoader.loadFallbackView(context, treasureHistory.getIconUrl(), holder.icon);
                holder.nameText.setText(treasureHistory.getName());
                holder.rewardText.setText(treasureHistory.rewardValue);
                // Expects the date and time joined by a space; for example "D T" puts "D" in the
                // date field and "T" in the time field, and only the first two parts are shown.
                String[] times = treasureHistory.getTime().split(" ");
                holder.dateText.setText(times[0]);
                holder.timeText.setText(times[1]);

                // A click listener is set in both branches, so a recycled holder never keeps the
                // previous entry's action.
                if (treasureHistory.isGift()) {
                    holder.actionText.setOnClickListener(v->onGiftClicked(v));
                } else  {
                    holder.actionText.setOnClickListener((v)->{
                        // A tap on an entry without a button action does nothing; otherwise both
                        // the action and its default action go to ActionRouter.
                        if (null == treasureHistory.getButtonAction()) return;
                        ActionRouter.startActionUrl(context, treasureHistory.getButtonAction().getAction(), treasureHistory.getButtonAction().getDefaultAction());
                    });
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return treasures.size();
    }
}
