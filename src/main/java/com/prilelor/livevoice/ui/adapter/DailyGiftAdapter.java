/*
 * Shows each daily extra gift as a row with icon, name, description and a seek bar of progress
 * toward a goal. setData copies the given list into the adapter's own list and redraws all rows.
 * onBindViewHolder reads the entry at the position and fills the holder that onCreateViewHolder
 * built. A badge appears only on rows whose progress has reached its maximum.
 */
package com.prilelor.livevoice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.liveroom.dailybuy.DailyExtraGift;
import com.prilelor.livevoice.utils.GlideImageLoader;

import app.res.R;

import java.util.ArrayList;
import java.util.List;

public class DailyGiftAdapter extends RecyclerView.Adapter<DailyGiftAdapter.ViewHolder> {
    /**
     * Created from the first parent's context and reused for every later row.
     */
    private LayoutInflater inflater;
    private List<DailyExtraGift> gifts = new ArrayList<>();
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView nameText;
        private TextView descText;
        private View badgeView;
        private AppCompatSeekBar progressBar;
        private TextView progressText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            nameText = itemView.findViewById(R.id.gift_name);
            descText = itemView.findViewById(R.id.gift_desc);
            badgeView = itemView.findViewById(R.id.badge);
            progressBar = itemView.findViewById(R.id.progress);
            progressText = itemView.findViewById(R.id.progress_text);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position check skips a bind for a row the list does not hold, and a null entry
        // leaves the row as it was.
        if (gifts.size() > position) {
            Context context = holder.itemView.getContext();
            DailyExtraGift gift = gifts.get(position);
            if (gift != null) {
                GlideImageLoader.loadFallbackView(context, gift.getIconUrl(), holder.icon);
                holder.nameText.setText(gift.getName());
                holder.descText.setText(gift.getDesc());
                // Max is set before progress, so the progress value is clamped against this gift's
                // range and not the range left by a recycled row.
                holder.progressBar.setMax(gift.getMax());
                // Removes the seek bar's default padding around its track.
                holder.progressBar.setPadding(0, 0, 0, 0);
                holder.progressBar.setProgress(gift.getMin());
                // For example, min 3 and max 5 gives "3/5" and a bar three fifths full, while min
                // 5 and max 5 also shows the badge.
                holder.progressText.setText(gift.getMin() + "/" + gift.getMax());
                // Both branches set visibility because holders are recycled; without the else, a
                // badge from a completed row would stay on an unfinished one.
                if (gift.getMin() == gift.getMax()) {
                    holder.badgeView.setVisibility(View.VISIBLE);
                } else {
                    holder.badgeView.setVisibility(View.GONE);
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (null == inflater) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.dialog_item_daily_gift_layout_v4, null);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public void setData(List<DailyExtraGift> gifts) {
        // A null list is ignored and the current rows stay, but an empty list clears them.
        if (gifts == null) {
            return;
        }
        this.gifts.clear();
        this.gifts.addAll(gifts);
        notifyDataSetChanged();
    }
}
