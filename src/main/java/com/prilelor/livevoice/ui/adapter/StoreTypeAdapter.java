/*
 * Shows the store's category tabs. The checked tab has dark text on a white background; the others
 * have grey text on a light grey background. A tap reports the position to the listener, then
 * checks that tab and unchecks the rest, while selectType does the same without the listener.
 * setData checks the first tab. The checked flag lives on the ItemStoreType objects themselves,
 * which the adapter changes in place.
 */
package com.prilelor.livevoice.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.bean.ItemStoreType;
import com.prilelor.livevoice.utils.GlideImageLoader;

import app.res.IdRes;
import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class StoreTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ItemStoreType> types = new ArrayList<>();

    private OnTypeSelectListener listener;

    public StoreTypeAdapter(OnTypeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final ItemStoreType item = types.get(i);
        TypeViewHolder holder = (TypeViewHolder) viewHolder;
        holder.nameText.setText(item.name);
        // The name view is marked selected on every bind, whatever the checked state.
        holder.nameText.setSelected(true);
        GlideImageLoader.loadFallbackView(holder.itemView.getContext(), item.icon, holder.iconView);


        if(item.checked) {
            holder.nameText.setTextColor(Color.parseColor("#303133"));
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            holder.nameText.setTextColor(Color.parseColor("#9b9ca1"));
            holder.itemView.setBackgroundColor(Color.parseColor("#f4f4f4"));
        }
        // Uses the position from this bind; the whole list is redrawn after each click, so
        // positions are bound again before the next tap.
        viewHolder.itemView.setOnClickListener(view -> onTypeClick(i, item, view));
    }

    private void onTypeClick(int position, ItemStoreType item, View view) {
        // The listener runs before the checked flags change, so if it reads the items it sees the
        // old selection.
        if (listener != null) listener.onTypeSelected(position);
        item.checked = true;
        for (int k = 0; k < types.size(); k++) {
            if(k != position) {
                types.get(k).checked = false;
            }
        }
        notifyDataSetChanged();
    }

    public void selectType(int type) {
        // A type past the end is ignored. A negative type passes this check and leaves every tab
        // unchecked; selectType(-1), for example, checks none.
        if (types.size() > type) {
            for (int k = 0; k < types.size(); k++) {
                boolean checked = k == type;
                types.get(k).checked = checked;
            }
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View container = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.listitem_store_type, viewGroup, false);
        return new TypeViewHolder(container);
    }

    /**
     * The caller's items are changed in place, then referenced from this.types.
     */
    public void setData(List<ItemStoreType> types) {
        this.types.clear();

        // Only the first item is checked. The other items are unchecked, and an empty list just
        // clears the tabs.
        for (ItemStoreType type : types) {
            type.checked = false;
        }
        if (!types.isEmpty()) {
            ItemStoreType first = types.get(0);
            first.checked = true;
        }

        this.types.addAll(types);
        notifyDataSetChanged();
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {

        public TypeViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(IdRes.icon_image);
            nameText = itemView.findViewById(IdRes.title_text);
        }

        public ImageView iconView;
        public TextView nameText;

    }

    /**
     * Called with the tapped tab's position before the adapter updates its checked flags.
     */
    public interface OnTypeSelectListener {
        void onTypeSelected(int position);
    }

}
