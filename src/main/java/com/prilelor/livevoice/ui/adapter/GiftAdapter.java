/*
 * Lists received gifts with icon, name and an "x" count, and opens a small dialog showing the
 * gift's icon, name and price when a row is tapped. setDatas replaces the whole list and redraws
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.bean.ItemGiftReceived;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.ScreenUtils2;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.ViewHolder> {
    /**
     * Never null; setDatas copies the caller's items into this list, so later changes to the
     * caller's list do not show until setDatas is called again.
     */
    private ArrayList<ItemGiftReceived> gifts = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_gift_received, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // An empty list draws nothing; getItemCount is 0 then, so this only guards stray binds.
        if (gifts == null || gifts.size() <= 0) {
            return;
        }
        ItemGiftReceived gift = gifts.get(i);
        viewHolder.nameText.setText(gift.name);
        // A count of 5 shows as "x5".
        viewHolder.countText.setText("x" + gift.count);
        GlideImageLoader.loadFallbackView(viewHolder.itemView.getContext(), gift.url, viewHolder.giftIcon);
        // The listener is set on every bind, so a recycled row opens the gift it now shows.
        viewHolder.itemView.setOnClickListener(view -> onItemClick(viewHolder, gift, view));
    }

    private void onItemClick(ViewHolder viewHolder, ItemGiftReceived gift, View view) {
        showGiftDialog(viewHolder.itemView.getContext(), gift);

    }

    /**
     * A new dialog is built per tap; its title is name, a space, then price, and its width is 218
     * dp converted to pixels.
     */
    private void showGiftDialog(Context context, ItemGiftReceived gift) {
        Dialog dialog = new Dialog(context);
        View dialogCotent = LayoutInflater.from(context).inflate(LayoutIds.dialog_gift_received, null);
        TextView title = dialogCotent.findViewById(IdRes.gift_desc);
        title.setText(gift.name + " " + gift.price);
        ImageView imageView = dialogCotent.findViewById(IdRes.gift_icon);
        GlideImageLoader.loadFallbackView(context, gift.url, imageView);
        // Must come before setContentView, or Android throws when the feature is requested after
        // the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogCotent);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ScreenUtils2.dpToPx(context, 218);
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(DrawableRes.gift_dialog_bg);
        dialog.show();
        // The close button only dismisses this dialog; nothing else is kept.
        dialogCotent.findViewById(IdRes.dialog_close).setOnClickListener(view -> dialog.dismiss());

    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    /**
     * A null list throws from addAll, after the old items are already cleared.
     */
    public void setDatas(List<ItemGiftReceived> gifts) {
        this.gifts.clear();
        this.gifts.addAll(gifts);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView giftIcon;
        TextView nameText;
        TextView countText;

        public ViewHolder(@NonNull View view) {
            super(view);
            giftIcon = view.findViewById(IdRes.received_gift_icon);
            nameText = view.findViewById(IdRes.received_gift_name);
            countText = view.findViewById(IdRes.gift_desc);
        }
    }
}
