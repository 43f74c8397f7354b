/*
 * Binds a list of extra notice items, each shown as an icon loaded by URL and a name, into rows of
 * a RecyclerView. setData replaces the whole list and refreshes every row.
 */
package com.prilelor.livevoice.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.bean.ItemNoticeExtra;
import com.prilelor.livevoice.utils.GlideImageLoader;

import app.res.IdRes;
import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class NoticeExtraAdapter extends RecyclerView.Adapter<NoticeExtraAdapter.NoticeExtraViewHolder> {
    /**
     * Owned by the adapter; setData refills this same list instead of keeping the caller's list
     * object.
     */
    private List<ItemNoticeExtra> items = new ArrayList<>();

    static class NoticeExtraViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        public NoticeExtraViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(IdRes.icon);
            name = itemView.findViewById(IdRes.name);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeExtraViewHolder holder, int position) {
        ItemNoticeExtra itemNoticeExtra = items.get(position);
        // Null entries are allowed in the list. For them, the row is shown empty.
        if (itemNoticeExtra != null) {
            GlideImageLoader.loadFallbackView(holder.itemView.getContext(), itemNoticeExtra.iconUrl, holder.icon);
            holder.name.setText(itemNoticeExtra.name);
        } else {
            // Both views are cleared because the holder may be recycled, and without this a null
            // entry would keep the previous row's icon and name.
            holder.icon.setImageDrawable(null);
            holder.name.setText("");
        }
    }

    @NonNull
    @Override
    public NoticeExtraViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_notice_extra, parent, false);
        return new NoticeExtraViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears then adds, so passing an empty list empties the view.
     */
    public void setData(List<ItemNoticeExtra> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

}
