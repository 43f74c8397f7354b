/*
 * Shows honor gifts as square image tiles with an "x" count, and opens a small dialog with the
 * gift's name, price and image when a tile is tapped. Data arrives through setData, which replaces
 * the list, or addGifts, which appends to it. Each path notifies RecyclerView, so onBindViewHolder
 * reads the shared gifts list by position. Each bind resizes the image, picks a load path by
 * screen size and wires the click to showGiftDialog.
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

import com.prilelor.livevoice.model.bean.ItemHonorGift;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.ScreenUtils2;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class HonorGiftAdapter extends RecyclerView.Adapter<HonorGiftAdapter.HonorGiftHolder> {
    /**
     * Backing list for every position. Only setData and addGifts change it, and each follows the
     * change with a matching notify call.
     */
    private ArrayList<ItemHonorGift> gifts = new ArrayList<>();

    public HonorGiftAdapter() {
    }

    public void addGifts(List<ItemHonorGift> gifts) {
        // New items start at the old size: with 8 gifts held and 4 added, positions 8 to 11 are
        // reported as inserted.
        int startPos = this.gifts.size();
        this.gifts.addAll(gifts);
        this.notifyItemRangeInserted(startPos, gifts.size());
    }

    @Override
    public void onBindViewHolder(@NonNull HonorGiftHolder holder, int position) {
        ItemHonorGift gift = gifts.get(position);
        // A null entry is skipped, so that position gets no image, count or click listener from
        // this bind.
        if (gift == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
        // Four tiles share the width left after 68 dp of spacing. With a cached width of 1080 and
        // dpToPx returning 204, each image is (1080 - 204) / 4 = 219 px square, and integer
        // division drops any remainder.
        final int size = (ScreenUtils2.getCachedWidth(holder.itemView.getContext()) - ScreenUtils2.dpToPx(holder.itemView.getContext(), 68.0F)) / 4;
        layoutParams.height = layoutParams.width = size;
        if (AndroidUtils.isSmallScreen()) {
            // Small screen: limit the image load size to 120
            GlideImageLoader.loadSizedPlaceholder(holder.itemView.getContext(),
                    gift.url,
                    DrawableRes.honorItemPlaceholder,
                    holder.image, 120, 120);
        } else {
            GlideImageLoader.loadPlaceholderView(holder.itemView.getContext(),
                    gift.url,
                    DrawableRes.honorItemPlaceholder,
                    holder.image);
        }

        // Show only the count (x1, x2, etc.)
        holder.count.setText("x" + gift.count);

        // The lambda captures this bind's gift, so a recycled holder gets a fresh listener for its
        // current item.
        holder.itemView.setOnClickListener((v) -> onGiftClick(holder, gift, v));
    }

    private void onGiftClick(HonorGiftHolder holder, ItemHonorGift gift, View v) {
        showGiftDialog(holder.itemView.getContext(), gift);
    }

    private void showGiftDialog(Context context, ItemHonorGift gift) {
        final Dialog dialog = new Dialog(context);
        View contentView = LayoutInflater.from(context).inflate(LayoutIds.dialogHonorGift, null);
        TextView title = contentView.findViewById(IdRes.giftText);
        // Name and price are joined with one space in the dialog's single text view.
        title.setText(gift.name + " " + gift.price);
        ImageView imageView = contentView.findViewById(IdRes.giftImage);
        GlideImageLoader.loadFallbackView(context, gift.url, imageView);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ScreenUtils2.dpToPx(context, 218.0F);
        // The 218 dp width takes effect only once the changed params are written back through
        // setAttributes.
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(DrawableRes.dialogBackground);
        dialog.show();

        // The close button is wired after show, and its lambda dismisses the dialog instance
        // captured here.
        View dialogConfirmBtn = contentView.findViewById(IdRes.closeButton);
        dialogConfirmBtn.setOnClickListener((v) -> {
            dialog.dismiss();
        });
    }

    @NonNull
    @Override
    public HonorGiftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemHonorGift, parent, false);
        return new HonorGiftHolder(view);
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    static class HonorGiftHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView count;

        public HonorGiftHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(IdRes.itemImage);
            count = itemView.findViewById(IdRes.giftText);
        }
    }

    public void setData(List<ItemHonorGift> data) {
        gifts.clear();
        gifts.addAll(data);
        this.notifyDataSetChanged();
    }
}
