/*
 * Shows one tab of gifts with a single selected row, a name filter and a countdown for free gifts.
 * setData keeps the whole tab in allGifts, and applyFilter copies the matching gifts into gifts
 * and moves the selection to row 0. Binding the selected row records it as selectedGift, plays a
 * scale pulse and posts two bus events. Count-priced gifts show a count, other gifts show a coin
 * and price, and type-1 gifts show a one-second CountDownTimer whose length comes from
 * frozenSeconds, fetched by refreshCountDown. The adapter holds one timer, which each bind of a
 * free gift replaces and which cancelCountDown, release and reset stop.
 */
package com.prilelor.livevoice.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.liveroom.gift.FreeGiftCountDown;
import com.prilelor.livevoice.model.liveroom.gift.Gift;
import com.prilelor.livevoice.model.liveroom.gift.GiftLoadApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.livevoice.utils.RoomStateHolder;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.livevoice.utils.TimeUtils;
import com.prilelor.uikit.svgaplayer.SVGADrawable;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity;

import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class GiftListAdapter extends RecyclerView.Adapter<GiftListAdapter.GiftViewHolder> {
    private final String defaultText;
    private List<Gift> gifts = new ArrayList<>();
    /**
     * Index into gifts, the filtered list, not into allGifts.
     */
    private int selectedPosition = 0;
    /**
     * Set by applyFilter, setFreeMode and selectGiftById, and again whenever the selected row is
     * bound.
     */
    private Gift selectedGift;
    /**
     * Only one timer runs at a time; a new free-gift bind cancels the old one first.
     */
    private CountDownTimer countDownTimer;
    private LayoutInflater inflater;
    /**
     * When true, the next free-gift bind stamps startTime; setData and a finished timer set it
     * again.
     */
    private boolean firstBind = true;
    /**
     * Start of the current countdown window, so rebinding a row resumes the wait instead of
     * starting it over.
     */
    private long startTime;
    /**
     * Milliseconds left at the last tick; 0 before the first tick and after the timer finishes.
     */
    private long remainingMillis;
    /**
     * Length of the free-gift wait in seconds, as last reported by the server.
     */
    private int frozenSeconds = 0;
    private boolean freeMode = false;
    /**
     * The tab's name and id, sent with each gift (NtGiftGiveRequest tab, tabId).
     */
    private String tab;
    /**
     * Returned by both getTabId and getType; refreshCountDown only asks the server when it is 1.
     */
    private int type;
    /**
     * Every gift of the tab; gifts holds the ones the filter lets through.
     */
    private List<Gift> allGifts = new ArrayList<>();
    private String filter;
    private boolean abTestEnabled;

    public GiftListAdapter(String defaultText, String tab, int type) {
        this.defaultText = defaultText;
        this.tab = tab;
        this.type = type;
    }

    /**
     * Both the old and new rows are redrawn; binding the new row sets selectedGift and sends the
     * events. The position is the one captured when the row was bound.
     */
    private void onGiftClick(int position, Gift gift, View view) {
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        UsageApiImpl.get().report(view.getContext(), "event_click_gift_item", gift.getId() + "");
        notifyItemChanged(selectedPosition);
    }

    /**
     * The full redraw rebinds the free-gift row, which builds a new timer from the new
     * frozenSeconds while keeping startTime; for example, frozen 60 with startTime 20 s ago gives
     * a 40 s timer.
     */
    private void updateCountDown(final FreeGiftCountDown countDown) throws Exception {
        if (countDown != null) {
            LogUtils2.logDebug("CountDownDebug", "UpdateSecond : " + countDown.getFrozen());
            frozenSeconds = countDown.getFrozen();
            notifyDataSetChanged();
        }
    }

    private void playScaleAnimation(View content, int repeatCount) {
        // Grows from 1 to 1.2 about the view's centre over 300 ms, then reverses; a repeat count
        // of 1 grows and shrinks once, INFINITE keeps pulsing.
        ScaleAnimation anim = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setRepeatCount(repeatCount);
        anim.setRepeatMode(ScaleAnimation.REVERSE);
        anim.setDuration(300);
        content.startAnimation(anim);
    }

    public void setFreeMode(boolean freeMode) {
        // Same value: nothing changes and nothing redraws.
        if (this.freeMode == freeMode)
            return;
        this.freeMode = freeMode;
        if (freeMode) {
            if (gifts != null && gifts.size() > 0) {
                for (int i = 0; i < gifts.size(); i++) {
                    Gift gift = gifts.get(i);
                    // Turning on selects the first type-1 gift that is not count-priced; if none
                    // matches, the selection stays where it was.
                    if (gift != null && (gift.getCountType() != 1) && gift.getType() == 1) {
                        selectedGift = gift;
                        notifyItemChanged(selectedPosition);
                        selectedPosition = i;
                        notifyItemChanged(i);
                        break;
                    }
                }
            }
        } else {
            notifyDataSetChanged();
        }
    }

    public void selectGiftById(String giftId) {
        if (gifts != null && gifts.size() > 0) {
            for (int i = 0; i < gifts.size(); i++) {
                Gift gift = gifts.get(i);
                // Matches on the id's string form; an id not in the filtered list leaves the
                // selection as it is.
                if (String.valueOf(gift.getId()).equals(giftId)) {
                    selectedGift = gift;
                    notifyItemChanged(selectedPosition);
                    selectedPosition = i;
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Value from the last tick, not a live reading.
     */
    public long getFreeGiftCountdown() {
        return remainingMillis;
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    public Gift getSelectedGift() {
        return selectedGift;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public String getTab() {
        return tab;
    }

    public int getTabId() {
        return type;
    }

    public int getType() {
        return type;
    }

    public List<Gift> getData() {
        return gifts;
    }

    @Override
    public void onBindViewHolder(@NonNull final GiftViewHolder holder, final int position) {
        if (gifts == null || gifts.size() <= 0)
            return;
        final Gift gift = gifts.get(position);
        // Rows are recycled, so the tags are hidden before any tags reload.
        holder.tagView1.setVisibility(View.GONE);
        holder.tagView2.setVisibility(View.GONE);
        holder.tagView3.setVisibility(View.GONE);
        final Context context = holder.itemView.getContext();
        if (gift != null) {
            // Count-priced gifts hide the coin and animation and show the text prefix followed by
            // the count.
            if (gift.getCountType() == 1) {
                holder.svgaView.setVisibility(View.GONE);
                holder.coinIcon.setVisibility(View.GONE);
                holder.priceView.setTextColor(context.getResources().getColor(ColorRes.gift_count_text));
                holder.priceView.setText(context.getResources().getString(ResourceIds.gift_count_prefix) + gift.getCount());
            } else {
                holder.priceView.setTextColor(context.getResources().getColor(ColorRes.gift_price_text));
                if (gift.getType() != 1) {
                    holder.svgaView.setVisibility(View.GONE);
                    holder.coinIcon.setVisibility(View.VISIBLE);
                    holder.priceView.setText((gift.getPrice()) + "");
                } else {
                    // The animated background loads from assets only when the mideast preference
                    // is on and either the flag set by setAbTestEnabled is on or chat is off in
                    // the room; it appears when loading finishes.
                    if ((abTestEnabled || !RoomStateHolder.getInstance().getChatEnabled())
                            && AppPreferences.isMideastAbTestEnabled(context)) {
                        SvgaUtils.loadSvgaFromAssert(context, "free_gift_bg.svga", new SvgaUtils.LoadListener() {
                            @Override
                            public void loadFinished(SVGAVideoEntity videoItem, SVGADrawable drawable) {
                                holder.svgaView.setVisibility(View.VISIBLE);
                                holder.svgaView.setImageDrawable(drawable);
                                holder.svgaView.startAnimation();
                            }

                            @Override
                            public void loadFailed() {

                            }
                        });
                    } else {
                        holder.svgaView.setVisibility(View.GONE);
                    }

                    LogUtils2.logDebug("FreeGiftDebug", "Position : " + position);
                    holder.coinIcon.setVisibility(View.GONE);
                    // Cancelling here means only the free gift bound most recently keeps counting
                    // down.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // The window starts on the first bind after setData or after a finish, not on
                    // each bind.
                    if (firstBind) {
                        startTime = System.currentTimeMillis();
                        firstBind = false;
                    }
                    // Length is frozenSeconds in ms minus the time since startTime; for example,
                    // 30 s frozen and bound 12 s after startTime gives 18000 ms, updated every
                    // second. A length of zero or less finishes at once and shows defaultText.
                    countDownTimer = new CountDownTimer((frozenSeconds * 1000L) - (System.currentTimeMillis() - startTime), 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            remainingMillis = millisUntilFinished;
                            holder.priceView.setText(TimeUtils.formatDuration((int) (millisUntilFinished / 1000)));
                        }

                        @Override
                        public void onFinish() {
                            // Resetting these makes the next bind open a fresh window with no wait
                            // until refreshCountDown reports one.
                            firstBind = true;
                            remainingMillis = 0;
                            frozenSeconds = 0;
                            holder.priceView.setText(defaultText);
                        }
                    };
                    countDownTimer.start();
                }
            }
            // An empty or null original price hides the struck-through text.
            if (!TextUtils.isEmpty(gift.getOriginPrice())) {
                holder.originPriceView.setVisibility(View.VISIBLE);
                holder.originPriceView.setText(gift.getOriginPrice());
            } else {
                holder.originPriceView.setVisibility(View.GONE);
            }

            if (gift.isDiscount()) {
                holder.discountBadge.setVisibility(View.VISIBLE);
            } else {
                holder.discountBadge.setVisibility(View.GONE);
            }
            //& setting tag
            if (!CollectionUtils.isEmpty(gift.tagUrlList)) {
                //& set tag view; each case falls through to load the lower tags too
                switch (gift.tagUrlList.size()) {
                    case 3:
                        // Loads are asynchronous; each tag view stays hidden, as set at the start
                        // of the bind, until its drawable is ready.
                        GlideImageLoader.loadDrawableIntoTarget(context, gift.tagUrlList.get(2), new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                holder.tagView3.setImageDrawable(drawable);
                                holder.tagView3.setVisibility(View.VISIBLE);
                            }
                        });
                    case 2:
                        GlideImageLoader.loadDrawableIntoTarget(context, gift.tagUrlList.get(1), new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                holder.tagView2.setImageDrawable(drawable);
                                holder.tagView2.setVisibility(View.VISIBLE);
                            }
                        });
                    default:
                        GlideImageLoader.loadDrawableIntoTarget(context, gift.tagUrlList.get(0), new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                holder.tagView1.setImageDrawable(drawable);
                                holder.tagView1.setVisibility(View.VISIBLE);
                            }
                        });
                        break;
                }

            }


            GlideImageLoader.loadPlaceholderView(holder.itemView.getContext(), gift.getIcon(), DrawableRes.gift_placeholder, holder.iconView);
            holder.nameView.setText(gift.getName());
            // Selection is applied during binding, so selectedGift follows the row that was last
            // bound here, and the two events go out on every bind of that row, redraws included.
            if (position == selectedPosition) {
                LogUtils2.logDebug("GiftDebug", "SelectedPosition : " + position);
                LogUtils2.logDebug("GiftDebug", gift.toString());
                setSelectedGift(gift);
                holder.selectedMark.setVisibility(View.VISIBLE);
                /* Animation */
                if (gift.isDiscount()) {
                    // Discounted gifts keep pulsing; others pulse once.
                    playScaleAnimation(holder.iconView, Animation.INFINITE);
                } else {
                    playScaleAnimation(holder.iconView, 1);
                }
                EventBus.getEventBus().sendEvent(EventMessage.ofType52());
                EventBus.getEventBus().sendEvent(EventMessage.ofType(80L));
            } else {
                holder.iconView.clearAnimation();
                holder.selectedMark.setVisibility(View.GONE);
            }

            // The bound position is captured, so a click reports the row's position at bind time.
            holder.itemView.setOnClickListener(view -> onGiftClick(position, gift, view));
        }
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is taken from the first parent seen and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        final View view = inflater.inflate(LayoutIds.item_gift_list, null);
        return new GiftViewHolder(view);
    }

    /**
     * firstBind is reset so the first free-gift bind of the new data starts a new countdown
     * window.
     */
    public void setData(List<Gift> gifts) {
        firstBind = true;
        allGifts.clear();
        allGifts.addAll(gifts);
        applyFilter();
    }

    /**
     * Shows only the gifts whose name holds the filter (any case); null or empty shows them all.
     * The selection goes back to the first row.
     */
    public void setFilter(String filter) {
        this.filter = filter;
        applyFilter();
    }

    /**
     * Matching ignores case; for example, filter "Rose" keeps "red rose". A gift with a null name
     * passes only when the filter is empty.
     */
    private void applyFilter() {
        gifts.clear();
        for (Gift gift : allGifts) {
            if (TextUtils.isEmpty(filter) || (gift.getName() != null
                    && gift.getName().toLowerCase(java.util.Locale.ROOT).contains(filter.toLowerCase(java.util.Locale.ROOT)))) {
                gifts.add(gift);
            }
        }
        // The selection goes back to row 0 even if the gift selected before is still in the list;
        // an empty result clears selectedGift.
        selectedPosition = 0;
        selectedGift = gifts.isEmpty() ? null : gifts.get(0);
        notifyDataSetChanged();
    }

    /**
     * Back to the first gift, with no filter and the countdown stopped.
     */
    public void reset() {
        cancelCountDown();
        filter = null;
        applyFilter();
    }

    /**
     * The free gift's animated background also plays while the flag is on.
     */
    public void setAbTestEnabled(boolean enabled) {
        this.abTestEnabled = enabled;
        notifyDataSetChanged();
    }

    /**
     * The page is going away: its countdown stops.
     */
    public void release() {
        cancelCountDown();
    }

    /**
     * Asks again how long the free gift still waits.
     */
    public void refresh() {
        refreshCountDown();
    }

    /**
     * Only the field changes; selectedPosition and the drawn rows are left as they are.
     */
    public void setSelectedGift(Gift gift) {
        this.selectedGift = gift;
    }

    /**
     * Nulling the field means a later cancel does nothing until a free gift is bound again.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void refreshCountDown() {
        LogUtils2.logDebug("CountDownDebug", "Start Update");
        // Nothing is fetched outside a room or for tabs other than type 1; the result arrives
        // asynchronously, and errors are only printed.
        if (RoomManager.getInstance().getCurrentRoom() != null && this.type == 1) {
            GiftLoadApiImpl.get().getFreeGiftCountDown(RoomManager.getInstance().getCurrentRoom().getId()).subscribe(countDown -> updateCountDown(countDown), e -> e.printStackTrace());
        }
    }

    /**
     * Inner, not static, class: each holder belongs to its adapter instance.
     */
    public class GiftViewHolder extends RecyclerView.ViewHolder {
        private ImageView discountBadge;
        private ImageView iconView;
        private TextView nameView;
        private TextView priceView;
        private ImageView coinIcon;
        private TextView originPriceView;
        private View container;
        private ImageView selectedMark;
        private ImageView tagView1;
        private ImageView tagView2;
        private ImageView tagView3;
        private SVGAImageView svgaView;

        public GiftViewHolder(@NonNull View itemView) {
            super(itemView);

            discountBadge = itemView.findViewById(IdRes.gift_discount);
            iconView = itemView.findViewById(IdRes.gift_icon);
            nameView = itemView.findViewById(IdRes.gift_name);
            this.priceView = itemView.findViewById(IdRes.gift_price);
            coinIcon = itemView.findViewById(IdRes.gift_coin);
            this.originPriceView = itemView.findViewById(IdRes.gift_origin_price);
            // anti-aliased, struck-through original price
            this.originPriceView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            tagView1 = itemView.findViewById(IdRes.gift_tag_1);
            tagView2 = itemView.findViewById(IdRes.gift_tag_2);
            tagView3 = itemView.findViewById(IdRes.gift_tag_3);
            svgaView = itemView.findViewById(IdRes.free_gift_bg);
            container = itemView.findViewById(IdRes.gift_container);
            selectedMark = itemView.findViewById(IdRes.gift_selected);
        }
    }
}
