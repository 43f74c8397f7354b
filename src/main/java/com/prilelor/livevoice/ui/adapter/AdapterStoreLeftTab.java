/*
 * Shows a list of store category tabs, each with a name and an icon, and draws a tab as selected
 * or unselected from the item's checked flag. setData checks the first item before storing the
 * list. A click tells the listener the position, then leaves only that item checked and redraws
 * everything. setTabCheck makes the same kind of selection from outside without calling the
 * listener. The checked flags live on the ItemStoreType objects themselves, so the caller's items
 * are changed.
 */
package com.prilelor.livevoice.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.bean.ItemStoreType;
import com.prilelor.livevoice.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AdapterStoreLeftTab extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ItemStoreType> mDatas = new ArrayList<>();
    private OnClickItemListener mOnClickItemListener;

    public AdapterStoreLeftTab(OnClickItemListener listener) {
        this.mOnClickItemListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The click listener set below captures this item and position, so every rebind replaces
        // the listener with one for the current row.
        final ItemStoreType type = mDatas.get(position);
        TabHolder tabHolder = (TabHolder) holder;

        tabHolder.title.setText(type.name);
        GlideImageLoader.loadFallbackView(holder.itemView.getContext(), type.icon, tabHolder.icon);

        // A checked tab gets dark text on white; any other tab gets grey text on a light-grey
        // background.
        if (type.checked) {
            tabHolder.title.setTextColor(Color.parseColor("#303133"));
            tabHolder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            tabHolder.title.setTextColor(Color.parseColor("#9b9ca1"));
            tabHolder.itemView.setBackgroundColor(Color.parseColor("#f4f4f4"));
        }

        holder.itemView.setOnClickListener(v -> {
            // The listener is told before the flags change, so while it runs the clicked item may
            // not yet be checked.
            if (mOnClickItemListener != null) {
                mOnClickItemListener.onClickItem(position);
            }
            // After the loop, the clicked item is the only checked one, whatever the flags were
            // before.
            type.checked = true;
            for (int i = 0; i < mDatas.size(); i++) {
                if (i != position) {
                    mDatas.get(i).checked = false;
                }
            }
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_store_left_tab, parent, false);
        return new TabHolder(view);
    }

    /**
     * An empty list leaves nothing checked. Only the first item is set; flags already true on
     * other items are kept as supplied.
     */
    public void setData(List<ItemStoreType> items) {
        mDatas.clear();
        if (!items.isEmpty()) {
            items.get(0).checked = true;
        }
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    static class TabHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView icon;

        public TabHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
        }
    }

    public interface OnClickItemListener {
        void onClickItem(int pos);
    }

    public void setTabCheck(int position) {
        // A position at or past the end is ignored. For example, with 3 items, position 3 changes
        // nothing, while position 1 gives flags false, true, false.
        if (mDatas.size() > position) {
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).checked = i == position;
            }
            notifyDataSetChanged();
        }

    }

}
