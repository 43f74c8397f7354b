/*
 * Lists received gifts with icon, name and an x-prefixed count, and opens a small dialog showing
 * the gift's name and price when a row is tapped. setDatas replaces the whole list and redraws
 * every row.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.bean.ItemGiftReceived;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.uikit.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class AdapterGiftReceived extends RecyclerView.Adapter<AdapterGiftReceived.RoomListViewHolder> {
    /**
     * Never null; setDatas refills it in place.
     */
    private ArrayList<ItemGiftReceived> mDatas = new ArrayList<>();

    /**
     * Builds a fresh untitled dialog from dialog_gift_received on each tap and keeps no reference
     * to it, so each tap opens a new dialog; only its close button dismisses it from inside the
     * layout.
     */
    private void showDialog(Context context, ItemGiftReceived data) {
        Dialog dialog = new Dialog(context);
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_gift_received, null);
        TextView number = (TextView) mView.findViewById(R.id.number);
        number.setText((data.name + " " + data.price));

        ImageView icon = (ImageView) mView.findViewById(R.id.gift_icon);
        GlideImageLoader.loadFallbackView(context, data.url, icon);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(mView);
        WindowManager.LayoutParams mParams = dialog.getWindow().getAttributes();
        // Width is converted from dp, so the dialog keeps the same physical width across screen
        // densities; the height is left as the layout sets it.
        mParams.width = ScreenUtil.dp2px(context, 218);
        dialog.getWindow().setAttributes(mParams);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_rectangle_white_bg);
        dialog.show();

        mView.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * The argument must not be null, because addAll is called on it directly.
     */
    public void setDatas(List<ItemGiftReceived> data) {
        mDatas.clear();
        mDatas.addAll(data);

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RoomListViewHolder holder, int position) {
        // The list is never null, so this check only skips binding when the list is empty.
        if(null != mDatas && mDatas.size() > 0) {
            final ItemGiftReceived data = mDatas.get(position);
            holder.name.setText(data.name);

            // A count of 3 shows as x3.
            holder.number.setText("x" + data.count);
            GlideImageLoader.loadFallbackView(holder.itemView.getContext(), data.url, holder.icon);

            holder.itemView.setOnClickListener(v -> showDialog(holder.itemView.getContext(), data));
        }
    }

    @Override
    public RoomListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gift_received, viewGroup, false);
        return new RoomListViewHolder(view);
    }

    static class RoomListViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView  name;
        TextView  number;

        public RoomListViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.name);
            number = (TextView) itemView.findViewById(R.id.number);
        }
    }

}
