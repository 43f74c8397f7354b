/*
 * Shows DaySign entries as numbered sign-in days, each with an icon and a mark for days whose
 * status is set. updateAdapter replaces the list and refreshes, and onBindViewHolder fills each
 * holder by position.
 */
package com.prilelor.livevoice.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.signin.DaySign;
import com.prilelor.livevoice.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class DaySignInAdapter extends RecyclerView.Adapter<DaySignInAdapter.Holder> {
    private LayoutInflater mInflater;
    private List<DaySign> mDatas = new ArrayList<>();

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Null or empty input is ignored, so the previous days stay on screen.
     */
    public void updateAdapter(List<DaySign> daySigns) {
        if(daySigns == null || daySigns.size() == 0){
            return;
        }
        mDatas.clear();
        mDatas.addAll(daySigns);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if(mDatas != null && mDatas.size() > position){
            DaySign sign  = mDatas.get(position);
            if(sign != null){
                // The diamond box drawable is the placeholder while the day's icon loads.
                GlideImageLoader.loadPlaceholderView(holder.itemView.getContext(),sign.getIcon(),R.drawable.diamond_box_icon,holder.icon);
                // The confirmation mark is shown only when isStatus is true.
                holder.confirmView.setVisibility(sign.isStatus() ? View.VISIBLE : View.GONE);
                // The day label is one-based: position 0 shows 1, position 6 shows 7.
                holder.tag.setText(""+ (position + 1));
            }
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(mInflater == null){
            mInflater = LayoutInflater.from(parent.getContext());
        }
        // Inflated with no parent, so the item root's layout attributes are not applied at
        // inflation.
        View convertView = mInflater.inflate(R.layout.item_sign_in,null);
        return new Holder(convertView);
    }

    public class Holder extends RecyclerView.ViewHolder{
        private TextView tag;
        private ImageView icon;
        private View confirmView;
        public Holder(View itemView) {
            super(itemView);
            tag = itemView.findViewById(R.id.sign_in_tag);
            icon = itemView.findViewById(R.id.icon);
            confirmView = itemView.findViewById(R.id.selected);
        }
    }
}
