/*
 * Shows store goods whose preview plays as an animation. It supplies the item and dialog layouts
 * to the shared store base adapter and, when a goods dialog is built, starts playback of the goods
 * media URL. MediaTypeHelper.playMedia receives two callbacks: one for SVGA content and one for a
 * file played by AnimView. Whichever callback fires reveals and starts its own view inside the
 * dialog item view, while binding and purchase handling stay in StoreGoodsAdapter.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.utils.MediaTypeHelper;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.livevoice.utils.gift.AnimFileUtils;
import com.prilelor.livevoice.utils.gift.GiftResourceFetcher;
import com.prilelor.uikit.animplayer.AnimView;
import com.prilelor.uikit.animplayer.util.ScaleType;
import com.prilelor.uikit.svgaplayer.SVGADrawable;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity;

import app.res.IdRes;
import app.res.LayoutIds;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class AnimCardAdapter extends StoreGoodsAdapter {
    public AnimCardAdapter(boolean isMine, int category, StoreGoodsAdapter.PurchaseListener listener) {
        super(isMine, category, listener);
    }

    @Override
    protected int getLayoutRes() {
        return LayoutIds.layout_anim_card;
    }


    @Override
    protected Dialog createDialog(Activity context, int width, View itemView, String name, String url) {
        // The received width is not forwarded; a fixed 50 is passed to the base dialog builder
        // instead.
        Dialog dialog = super.createDialog(context, 50, itemView, name, url);
        // Playback is set up only for a non-empty URL that MediaTypeHelper accepts as playable
        // media; otherwise the dialog is returned with neither player started.
        if (!TextUtils.isEmpty(url) && MediaTypeHelper.isPlayableMedia(url)) {
            SVGAImageView svgaImageView = itemView.findViewById(IdRes.svga_view);
            AnimView animView = itemView.findViewById(IdRes.anim_view);
            animView.setScaleType(ScaleType.FIT_CENTER);
            animView.supportMask(true, true);
            // Integer.MAX_VALUE as the loop count keeps the animation repeating for the life of
            // the dialog in practice.
            animView.setLoop(Integer.MAX_VALUE);
            MediaTypeHelper.playMedia(context, url, new SvgaUtils.LoadListener() {
                @Override
                public void loadFinished(SVGAVideoEntity entity, SVGADrawable drawable) {
                    svgaImageView.setVisibility(View.VISIBLE);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.startAnimation();
                }

                // On a failed load nothing changes, so the player view keeps whatever visibility
                // the layout gives it.
                @Override
                public void loadFailed() {

                }
            }, new AnimFileUtils.GiftLoadListener() {
                @Override
                public void loadSuccess(@NotNull File file) {
                    animView.setVisibility(View.VISIBLE);
                    animView.setFetchResource(new GiftResourceFetcher(context, null));
                    animView.startPlay(file);
                }

                @Override
                public void loadFailed(@NotNull String errorMsg) {

                }
            });
        }
        return dialog;
    }

    @Override
    protected int getDialogLayoutRes() {
        return LayoutIds.dialog_anim_card;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent so it gets its layout parameters, but it is not
        // attached, since RecyclerView attaches holders itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_anim_card, parent, false);
        return new GoodsViewHolder(view);
    }
}
