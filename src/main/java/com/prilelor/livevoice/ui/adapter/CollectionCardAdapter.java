/*
 * Lists collection cards the user can exchange for an asset. Each row shows the card art, its
 * name, the required amount and an exchange button. setCards supplies the cards and
 * setUserAssetCount supplies the user's current amount, and both calls rebind every row.
 * onBindViewHolder compares the two to decide whether the button sends an exchange request or only
 * shows a warning. A successful exchange queues the returned notice dialog and posts an
 * IdCountPair with the spent amount on the shared EventBus.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.collectioncard.CollectionCard;
import com.prilelor.livevoice.model.collectioncard.CollectionCardApiImpl;
import com.prilelor.livevoice.ui.base.notice.NoticeDialogManager;
import com.prilelor.livevoice.utils.events.IdCountPair;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.uikit.svgaplayer.SVGADrawable;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity;

import java.util.ArrayList;
import java.util.List;

public class CollectionCardAdapter extends RecyclerView.Adapter<CollectionCardAdapter.CardViewHolder> {
    private LayoutInflater inflater;
    private List<CollectionCard> cards = new ArrayList<>();

    /**
     * Amount the user holds, compared against each card's getNeedAsset. It stays 0 until
     * setUserAssetCount is called, so every card with a positive requirement starts disabled.
     */
    private int userAssetCount;

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        if (cards != null && cards.size() > position) {
            CollectionCard card = cards.get(position);
            final Context context = holder.itemView.getContext();
            if (card != null) {
                // SVGA resources are played as animations, anything else is loaded as an image
                if (LogUtils2.isSvgaFile(card.getResUrl())) {
                    // Only one of the two art views is visible at a time: the SVGA view for
                    // animated resources, the image view for everything else.
                    holder.seatIcon.setVisibility(View.GONE);
                    holder.cardAnimation.setVisibility(View.VISIBLE);
                    final String resUrl = card.getResUrl();
                    // The URL is stored as the view's tag so the asynchronous load can tell
                    // whether this holder has since been rebound to another card.
                    holder.cardAnimation.setTag(resUrl);
                    SvgaUtils.loadSvgaFromNet(context, resUrl, new SvgaUtils.LoadListener() {
                        @Override
                        public void loadFinished(SVGAVideoEntity videoItem, SVGADrawable drawable) {
                            // Drops the result if the holder was reused meanwhile. That covers a
                            // different SVGA URL, or a non-SVGA card, which sets the tag to null.
                            if (!TextUtils.equals(resUrl, (String) holder.cardAnimation.getTag())) {
                                return;
                            }
                            holder.cardAnimation.setImageDrawable(drawable);
                            holder.cardAnimation.startAnimation();
                        }

                        @Override
                        public void loadFailed() {
                        }
                    });
                } else {
                    holder.seatIcon.setVisibility(View.VISIBLE);
                    holder.cardAnimation.setVisibility(View.GONE);
                    // Clearing the tag makes any SVGA load still in flight for this holder discard
                    // its result when it arrives.
                    holder.cardAnimation.setTag(null);
                    GlideImageLoader.loadFallbackView(context, card.getResUrl(), holder.seatIcon);
                }
                holder.titleText.setText(card.getName());
                // The required amount is shown with an x prefix; for example a card needing 10
                // shows "x10".
                holder.needText.setText("x" + card.getNeedAsset());
                GlideImageLoader.loadFallbackView(context, card.getPointIcon(), holder.pointIcon);
                // The button is disabled when the card's state is not 1 or the user holds too
                // little. For example, with 5 held and 10 needed the button is disabled even if
                // the state is 1.
                if (card.getState() != 1 || userAssetCount < card.getNeedAsset()) {
                    holder.exchangeButton.setBackgroundResource(app.res.DrawableRes.exchangeDisabledBackground);
                    // The old listener is removed first because holders are reused. A warning
                    // toast is attached only when the card provides warning text; otherwise
                    // tapping a disabled button does nothing.
                    holder.exchangeButton.setOnClickListener(null);
                    if (!TextUtils.isEmpty(card.getWarning())) {
                        holder.exchangeButton.setOnClickListener(v -> ToastUtils.showShortToast(context, card.getWarning()));
                    }
                } else {
                    holder.exchangeButton.setBackgroundResource(app.res.DrawableRes.exchangeEnabledBackground);
                    holder.exchangeButton.setOnClickListener(v -> {
                        // Sends the exchange with the fixed first argument "1" and the card id
                        // converted to a string. A failure is only printed; the button and the
                        // asset count stay as they are.
                        CollectionCardApiImpl.get().exchange("1", "" + card.getId())
                                .subscribe(exchangeDialog -> {
                                    if (exchangeDialog != null && exchangeDialog.getNotice() != null) {
                                        // The item's context is cast to Activity, so this list
                                        // must be inflated from an Activity context.
                                        new NoticeDialogManager((Activity)context).enqueueNotice(exchangeDialog.getNotice());
                                        // Posts the fixed id 1L with the spent amount on the bus.
                                        // Nothing here lowers userAssetCount itself; the adapter
                                        // changes only when setUserAssetCount is called again.
                                        EventBus.getEventBus().sendEvent(IdCountPair.of(1L, card.getNeedAsset()));
                                    }
                                }, throwable -> throwable.printStackTrace());
                    });
                }
            }
        }
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        View view = inflater.inflate(app.res.LayoutIds.collectionCardItem, null);
        return new CardViewHolder(view);
    }

    /**
     * A null list is ignored and leaves the current cards in place. A non-null list replaces them
     * completely.
     */
    public void setCards(List<CollectionCard> cards) {
        if (cards != null) {
            this.cards.clear();
            this.cards.addAll(cards);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        private ImageView seatIcon;
        private SVGAImageView cardAnimation;
        private TextView titleText;
        private ImageView pointIcon;
        private TextView needText;
        private View exchangeButton;

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            seatIcon = itemView.findViewById(app.res.IdRes.collectionCardImage);
            cardAnimation = itemView.findViewById(app.res.IdRes.collectionCardSvga);
            titleText = itemView.findViewById(app.res.IdRes.collectionCardName);
            pointIcon = itemView.findViewById(app.res.IdRes.collectionCardPointIcon);
            needText = itemView.findViewById(app.res.IdRes.collectionCardNeedCount);
            exchangeButton = itemView.findViewById(app.res.IdRes.collectionCardExchange);
        }
    }

    /**
     * Every row's button state depends on this value, so the whole list is rebound on each change.
     */
    public void setUserAssetCount(int userAssetCount) {
        this.userAssetCount = userAssetCount;
        notifyDataSetChanged();
    }
}
