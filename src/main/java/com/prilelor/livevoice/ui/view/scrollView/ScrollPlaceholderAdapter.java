/*
 * RecyclerView adapter that reports Integer.MAX_VALUE items. Every item is the same placeholder
 * layout and nothing is bound, so the list behaves as practically endless.
 */
package com.prilelor.livevoice.ui.view.scrollView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.IdRes;
import app.res.LayoutIds;

public class ScrollPlaceholderAdapter extends RecyclerView.Adapter<ScrollPlaceholderAdapter.PlaceholderViewHolder> {

    @Override
    public PlaceholderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_scroll_placeholder, parent, false);
        return new PlaceholderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlaceholderViewHolder holder, int position) {

    }


    @Override
    public int getItemCount() {
        // Every position uses the same view type and empty binding, so holders can be recycled at
        // any position.
        return Integer.MAX_VALUE;
    }

    public class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public PlaceholderViewHolder(View itemView) {
            super(itemView);

            // The bind step leaves this image as the layout defines it.
            imageView = itemView.findViewById(IdRes.placeholder_image);
        }
    }
}
