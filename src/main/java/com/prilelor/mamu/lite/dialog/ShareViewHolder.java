/*
 * Holds the title and icon views of one share row; both are looked up once when the holder is
 * created, so each bind reuses them.
 */
package com.prilelor.mamu.lite.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.mamu.lite.R;

class ShareViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView icon;

    public ShareViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(2131297733);
        icon = itemView.findViewById(R.id.icon);
    }
}
