/*
 * Shows a list of energy amounts, each beside the number of diamonds it converts to at the rate
 * passed to setData, and forwards row taps to the listener given at construction. setData must run
 * before rows are bound so that the rate is set.
 */
package com.prilelor.livevoice.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.livevoice.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterEnergy extends RecyclerView.Adapter<AdapterEnergy.DiamondHolder> {
    private List<Long> mData = new ArrayList<>();
    private AdapterView.OnItemClickListener mItemClickListener;
    /**
     * Energy units per diamond, used as the divisor in onBindViewHolder, so it must be non-zero
     * once there are rows to bind.
     */
    private int mRate;

    public AdapterEnergy(AdapterView.OnItemClickListener onItemClickListener) {
        mItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(int rate, List<Long> data) {
        mRate = rate;

        // A null or empty list returns here, so the previous rows stay on screen while the rate
        // above has already been replaced.
        if(CollectionUtils.isEmpty(data)) {
            return;
        }
        mData.clear();
        mData.addAll(data);

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DiamondHolder holder, final int position) {
        Long energy = mData.get(position);
        if (energy != null) {
            // Integer division drops the remainder: energy 250 at rate 100 gives 2 diamonds.
            long diamond = energy / mRate;

            holder.diamond_count.setText(String.valueOf(diamond));
            holder.energy_count.setText(String.valueOf(energy));

            // Only the position reaches the listener; parent, view and id are passed as null, null
            // and 0, so the listener has only the position to identify the row.
            holder.diamond_layout.setOnClickListener(v -> mItemClickListener.onItemClick(null, null, position, 0));
        }
    }

    @Override
    public DiamondHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_energy_list, viewGroup, false);
        return new DiamondHolder(view);
    }

    static class DiamondHolder extends RecyclerView.ViewHolder {
        TextView diamond_count;
        TextView energy_count;
        View     diamond_layout;

        public DiamondHolder(View itemView) {
            super(itemView);
            energy_count = (TextView) itemView.findViewById(R.id.energy_count);
            diamond_count = (TextView) itemView.findViewById(R.id.diamond_count);
            diamond_layout = itemView.findViewById(R.id.diamond_layout);
        }
    }
}
