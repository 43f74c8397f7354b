/*
 * Shows user levels in a RecyclerView, each with a level badge, a level label and the consumption
 * figure for that level. setDatas adds entries and refreshes the whole list. onBindViewHolder
 * skips positions past the end and null entries.
 */
package com.prilelor.livevoice.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.privilege.UserLevel;
import com.prilelor.livevoice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class UserLevelListAdapter extends RecyclerView.Adapter<UserLevelListAdapter.ItemViewHolder> {

    private LayoutInflater mInflater;
    private List<UserLevel> mList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Appends to the entries already held rather than replacing them, so two calls show both
     * batches.
     */
    public void setDatas(List<UserLevel> levels) {
        mList.addAll(levels);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        if (mList.size() <= position) {
            return;
        }
        UserLevel data = mList.get(position);
        if (data == null) {
            return;
        }
        holder.levelIcon.setText("Lv." + data.getLevel());
        // Badge background comes from Utils.chooseLevel for the level number; badge and label show
        // the same text, for example level 5 gives "Lv.5".
        holder.levelIcon.setBackgroundResource(Utils.chooseLevel(data.getLevel()));
        holder.levelText.setText("Lv." + data.getLevel());
        // Concatenating with an empty string turns the value into text, so setText gets a String
        // whatever type getConsumption returns.
        holder.consumption.setText("" + data.getConsumption());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }
        // Inflated with a null root, so the item layout's root layout_* attributes are not
        // applied.
        View view = mInflater.inflate(R.layout.item_user_level, null);
        return new ItemViewHolder(view);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView levelIcon;
        private TextView levelText;
        private TextView consumption;

        public ItemViewHolder(View itemView) {
            super(itemView);
            levelIcon = (TextView) itemView.findViewById(R.id.level_icon);
            levelText = (TextView) itemView.findViewById(R.id.level_text);
            consumption = (TextView) itemView.findViewById(R.id.consumption);
        }
    }
}
