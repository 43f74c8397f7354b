/*
 * Shows a list of DailyExtraGift entries, each with an icon, name, description and a seek bar
 * running from min toward max. setData replaces the backing list and refreshes, onCreateViewHolder
 * inflates item_daily_buy, and onBindViewHolder fills one holder per position.
 */
package com.prilelor.livevoice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.liveroom.dailybuy.DailyExtraGift;
import com.prilelor.livevoice.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class DailyBuyAdapter extends RecyclerView.Adapter<DailyBuyAdapter.DailyBuyHolder>{

    private LayoutInflater mInflater;
    /**
     * The adapter's own list; setData copies entries into it, so the caller's list object is not
     * kept.
     */
    private List<DailyExtraGift> mExtraGifts = new ArrayList<>();
    @Override
    public int getItemCount() {
        return mExtraGifts.size();
    }

    /**
     * A null argument is ignored and the current rows stay; an empty list clears them.
     */
    public void setData(List<DailyExtraGift> extraGifts){
        if(extraGifts == null){
            return;
        }

        mExtraGifts.clear();
        mExtraGifts.addAll(extraGifts);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DailyBuyHolder holder, int position) {
        // Guards against positions past the list; a null gift leaves the recycled row unchanged.
        if(mExtraGifts.size() > position){
            Context context = holder.itemView.getContext();
            DailyExtraGift extraGift = mExtraGifts.get(position);
            if(extraGift != null){
                GlideImageLoader.loadFallbackView(context,extraGift.getIconUrl(),holder.icon);
                holder.title.setText(extraGift.getName());
                holder.subTitle.setText(extraGift.getDesc());
                // Max is set before progress so the progress lands within the new range; a gift
                // with min 3 and max 5 shows the bar at 3 and the text 3/5.
                holder.seekBar.setMax(extraGift.getMax());
                holder.seekBar.setPadding(0,0,0,0);
                holder.seekBar.setProgress(extraGift.getMin());
                holder.seekText.setText(extraGift.getMin()+"/"+extraGift.getMax());
                // The selected mark is shown only when min equals max, such as 5/5.
                if(extraGift.getMin() == extraGift.getMax()){
                    holder.selectedView.setVisibility(View.VISIBLE);
                }else{
                    holder.selectedView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public DailyBuyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(mInflater == null){
            mInflater = LayoutInflater.from(parent.getContext());
        }

        // Inflated against the parent without attaching it, so the row root takes its layout
        // params from the parent.
        View convertView = mInflater.inflate(R.layout.item_daily_buy,parent,false);
        return new DailyBuyHolder(convertView);
    }

    public class DailyBuyHolder extends RecyclerView.ViewHolder{
        private ImageView icon;
        private TextView title;
        private TextView subTitle;
        private View selectedView;
        private AppCompatSeekBar seekBar;
        private TextView seekText;
        public DailyBuyHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            subTitle = itemView.findViewById(R.id.subTitle);
            selectedView = itemView.findViewById(R.id.selected);
            seekBar  = itemView.findViewById(R.id.progress_bar);
            seekText = itemView.findViewById(R.id.progress_text);
        }
    }
}
