/*
 * Lists privilege entries, each showing an icon, name, level and state text, and lets each
 * Privilege choose its own view type. Rows whose type equals FOOTER_TYPE get a footer layout with
 * no data bound, and every other type gets the item layout. setDatas appends to what is already
 * shown, so repeated calls accumulate rows.
 */
package com.prilelor.livevoice.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.privilege.Privilege;
import com.prilelor.livevoice.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeDetailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>   {

    private static final int ITEM_TYPE = 0;
    private static final int FOOTER_TYPE = 1;

    private LayoutInflater     mInflater;
    private List<Privilege> mList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each entry's getItemType decides its row; FOOTER_TYPE is only the fallback for a
        // position outside the list.
        if(mList != null && mList.size() > position) {
            return mList.get(position).getItemType();
        }
        return FOOTER_TYPE;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
            // Only item holders are filled; a footer row's Privilege is read but not shown.
            if(mList.size() > i) {
                final Privilege dto = mList.get(i);
                if(viewHolder instanceof PrivilegeDetailListAdapter.ItemViewHolder){
                    ItemViewHolder holder = (PrivilegeDetailListAdapter.ItemViewHolder ) viewHolder;
                    GlideImageLoader.loadFallbackView(holder.itemView.getContext(), dto.getIcon(), holder.icon);
                    holder.desc.setText(dto.getName());
                    // Level is shown as "Lv." plus the number, e.g. "Lv.5".
                    holder.level.setText("Lv." + dto.getLevel());
                    holder.lock.setText(dto.getState());
                }
            }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(viewGroup.getContext());
        }
        RecyclerView.ViewHolder holder = null;
        View view = null;

        // Any type other than FOOTER_TYPE, not only ITEM_TYPE, gets the item layout.
        if(i == FOOTER_TYPE) {
            view = mInflater.inflate(R.layout.item_privilege_footer, null);
            holder = new PrivilegeDetailListAdapter.FooterViewHolder(view);
        }else {
            view = mInflater.inflate(R.layout.item_privilege, null);
            holder = new PrivilegeDetailListAdapter.ItemViewHolder(view);
        }

        return holder;
    }

    /**
     * Appends without clearing, so loading a fresh set means starting from a new adapter.
     */
    public void setDatas(List<Privilege> privileges) {
        mList.addAll(privileges);
        notifyDataSetChanged();
    }

    public  class FooterViewHolder extends RecyclerView.ViewHolder{
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView desc;
        private TextView lock;
        private TextView level;

        public ItemViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            desc = (TextView) itemView.findViewById(R.id.desc);
            level = (TextView) itemView.findViewById(R.id.level);
            lock = (TextView) itemView.findViewById(R.id.lock_text);
        }
    }

}
