/*
 * Lists collection cards that can be exchanged for point assets. Each card's needed amount is
 * compared with a user count supplied through setUserCount. Card art is an SVGA animation loaded
 * from the network when the resource URL is an SVGA file, and a static image otherwise. When the
 * card's state is 1 and the count covers the cost, the exchange button is highlighted. Tapping it
 * calls CollectionCardApiImpl.exchange, queues the returned notice on a NoticeDialogManager and
 * posts an EventCollectionCardInfo. Otherwise the button is greyed and only shows the card's
 * warning as a toast, if there is one.
 */
package com.prilelor.livevoice.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.collectioncard.CollectionCard;
import com.prilelor.livevoice.model.collectioncard.CollectionCardApiImpl;
import com.prilelor.livevoice.ui.base.notice.NoticeDialogManager;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.Utils;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.utils.rxbus.EventCollectionCardInfo;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.ArrayList;
import java.util.List;

public class CollectionCardDetailAdapter
    extends RecyclerView.Adapter<CollectionCardDetailAdapter.Holder> {

    private LayoutInflater mInflater;
    private List<CollectionCard> mData = new ArrayList<>();
    private int mUserCount;

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A null list is ignored and the current rows stay.
     */
    public void setCollectionCardData(List<CollectionCard> datas){
        if(datas!=null) {
            mData.clear();
            mData.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * Every row is redrawn because each button's enabled look depends on this count. Until it is
     * called the count is 0, so any card that needs more than 0 is greyed.
     */
    public void setUserCount(int count){
        mUserCount = count;
        notifyDataSetChanged();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (mData != null && mData.size() > position) {
            CollectionCard detail = mData.get(position);
            Context context = holder.itemView.getContext();
            if(detail!=null) {
                if(Utils.isSvgaFile(detail.getResUrl())){
                    holder.icon.setVisibility(View.GONE);
                    holder.svgaIcon.setVisibility(View.VISIBLE);
                    // The tag records which URL this holder is waiting for. The network load can
                    // finish after the holder has been rebound, so the callback compares the tag
                    // with its own URL and drops results that no longer match.
                    holder.svgaIcon.setTag(R.id.header_move_icon, detail.getResUrl());
                    SvgaUtils.loadSvgaFromNet(context, detail.getResUrl(), new SvgaUtils.LoadListener() {
                        @Override
                        public void loadFinished(SVGAVideoEntity svgaVideoEntity, SVGADrawable svgaDrawable) {
                            if (!TextUtils.equals(detail.getResUrl(), (CharSequence) holder.svgaIcon.getTag(R.id.header_move_icon))) {
                                return;
                            }
                            // A new SVGADrawable is built from the loaded entity, and the
                            // animation starts only after the URL check passes.
                            holder.svgaIcon.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                            holder.svgaIcon.startAnimation();
                        }

                        // On failure the view is left as it was.
                        @Override
                        public void loadFailed() {
                        }
                    });
                }else{
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.svgaIcon.setVisibility(View.GONE);
                    // Clearing the tag makes any SVGA load still pending for this holder discard
                    // its result, because its URL no longer matches a null tag.
                    holder.svgaIcon.setTag(R.id.header_move_icon, null);
                    GlideImageLoader.loadFallbackView(context, detail.getResUrl(), holder.icon);
                }
                holder.name.setText(detail.getName());
                // The cost is shown as an "x" count; for example, needAsset 3 shows "x3".
                holder.price.setText("x"+ detail.getNeedAsset());
                GlideImageLoader.loadFallbackView(context, detail.getPointIcon(), holder.cardIcon);
                // The button is greyed when state is not 1 or the count is below the cost. For
                // example, a card that needs 5 with a count of 4 is greyed even in state 1.
                if(detail.getState()!=1||mUserCount<detail.getNeedAsset()){
                    holder.exchange.setBackgroundResource(R.drawable.shape_rectangle_d8bea3_bg_13);
                    // With no warning the listener is cleared, so a recycled holder can't keep an
                    // exchange listener from an earlier row.
                    if(!TextUtils.isEmpty(detail.getWarning()))
                    holder.exchange.setOnClickListener(view->{
                        ToastUtils.showToast(context, detail.getWarning());
                    });
                    else
                    holder.exchange.setOnClickListener(null);
                }else {
                    holder.exchange.setBackgroundResource(R.drawable.shape_rectangle_ffa200_bg_13);
                    holder.exchange.setOnClickListener(view -> {
                        // The card id is sent as a string. Only a result that carries a notice
                        // leads to a dialog and an event. A result without a notice does nothing,
                        // and errors are only printed.
                        CollectionCardApiImpl.get().exchange("1", detail.getId() + "")
                            .subscribe(exchangeDialog -> {
                                if (exchangeDialog != null && exchangeDialog.getNotice()!=null) {
                                    // The holder's context is cast to Activity, so the list must
                                    // be shown in an Activity context or this cast throws.
                                    new NoticeDialogManager((Activity) context).enqueueNotice(exchangeDialog.getNotice());
                                    // The event carries 1L and this card's cost, and it is sent
                                    // after the notice is queued.
                                    EventBus.getEventBus().sendEvent(EventCollectionCardInfo.eventWith(1L, detail.getNeedAsset()));
                                }
                            }, throwable -> {
                                throwable.printStackTrace();
                            });
                    });
                }

            }
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }

        // Like item_user in AdminUserListAdapter, this is inflated with a null root, so the layout
        // attributes on the item's root are not applied.
        View v = mInflater.inflate(R.layout.item_collection_card, null);
        return new Holder(v);
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private SVGAImageView svgaIcon;
        private TextView name;
        private ImageView cardIcon;
        private TextView price;
        private View exchange;

        public Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            // The SVGA view's id is also the tag key used to track the URL it is loading.
            svgaIcon = itemView.findViewById(R.id.header_move_icon);
            name = itemView.findViewById(R.id.name);
            cardIcon = itemView.findViewById(R.id.card_icon);
            price = itemView.findViewById(R.id.price);
            exchange = itemView.findViewById(R.id.exchange);
        }
    }
}
