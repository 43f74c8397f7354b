/*
 * Lists user levels, each row showing the level twice as "Lv." text, one copy on a background
 * chosen for that level, along with the consumption amount for the level. setDatas adds the given
 * levels after any already held and redraws the list.
 */
package com.prilelor.livevoice.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.privilege.UserLevel;
import com.prilelor.livevoice.utils.LogUtils2;

import app.res.R;

import java.util.ArrayList;
import java.util.List;

public class UserLevelAdapter extends RecyclerView.Adapter<UserLevelAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<UserLevel> levels = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView badgeText;
        private TextView levelText;
        private TextView consumptionText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            badgeText = itemView.findViewById(R.id.level_badge);
            levelText = itemView.findViewById(R.id.level_text);
            consumptionText = itemView.findViewById(R.id.consumption);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (levels.size() > position) {
            UserLevel level = levels.get(position);
            if (level != null) {
                // For example, level 12 shows "Lv.12" in both the badge and the level text.
                holder.badgeText.setText("Lv." + level.getLevel());
                // The badge background comes from LogUtils2.getLevelBorderDrawable for this level
                // number, so the badge's look follows the level.
                holder.badgeText.setBackground(LogUtils2.getLevelBorderDrawable(holder.itemView.getContext(), level.getLevel()));
                holder.levelText.setText("Lv." + level.getLevel());
                // Appending "" turns the consumption value into its plain string form; for
                // example, 1500 shows "1500".
                holder.consumptionText.setText(level.getConsumption() + "");
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.layout_item_user_level_v4, null);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    public void setDatas(List<UserLevel> levels) {
        // Appends without clearing, so calling this twice with the same levels shows each level
        // twice.
        this.levels.addAll(levels);
        notifyDataSetChanged();
    }
}
