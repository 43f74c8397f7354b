/*
 * Gives a card adapter one row of three notice counters. The card keeps a single UnReadCount in a
 * one-element list, which setUnReadCount replaces. The adapter builds rows through the view-holder
 * factories and binds that element with CountViewHolder.bindItem, which shows or hides each
 * counter. The location, extras and setCardData are fixed or ignored, so the counts change only
 * through the constructor or setUnReadCount.
 */
package com.prilelor.mamu.lite.ui.view.cards.notify;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.retrofit.notifymessage.OfficialList.UnReadCount;
import com.prilelor.mamu.lite.ui.activity.ActivityMessageDetail;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The first row of the conversation list (location 0, which ConversationAdapter.removeUnreadCard
 * removes): the unread like, comment and follow notices, each opening its notice list
 * (ActivityMessageDetail with detail_type "2", "4" or "7").
 */
public class NotifyCountCard extends BaseCard {

    /**
     * Holds one element after the constructor and after each setUnReadCount; getCardData hands out
     * this same list, so the next bind reads the latest counts.
     */
    private final List<UnReadCount> cardData = new ArrayList<>();
    /**
     * Created from the first parent's context, then reused for every later inflation by this card.
     */
    private LayoutInflater inflater;

    public NotifyCountCard(UnReadCount unReadCount) {
        cardData.add(unReadCount);
    }

    /**
     * Clearing first keeps the list at one element; the row shows the new counts only when the
     * adapter binds it again.
     */
    public void setUnReadCount(UnReadCount unReadCount) {
        cardData.clear();
        cardData.add(unReadCount);
    }

    /**
     * Ignored: nothing passed here reaches the row.
     */
    @Override
    public void setCardData(List<?> data) {
    }

    @Override
    public List<UnReadCount> getCardData() {
        return cardData;
    }

    @Override
    public void setCardsLocation(int location) {
    }

    @Override
    public Integer getCardsLocation() {
        // Always 0, whatever setCardsLocation was given.
        return 0;
    }

    @Override
    public void setExtras(String... extras) {
    }

    @Override
    public String[] getExtras() {
        return new String[0];
    }

    private View inflate(ViewGroup parent, int layout) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot false: the parent only supplies layout parameters, and the adapter attaches
        // the view itself.
        return inflater.inflate(layout, parent, false);
    }

    @Override
    public BaseCardItemViewHolder getDefaultViewHolder(ViewGroup parent) {
        return new DefaultCardViewHolder(inflate(parent, R.layout.recycler_rank_empty));
    }

    @Override
    public BaseCardItemViewHolder getHeaderViewHolder(ViewGroup parent) {
        // The header reuses the default holder's empty placeholder row.
        return getDefaultViewHolder(parent);
    }

    @Override
    public BaseCardItemViewHolder getItemViewHolder(ViewGroup parent) {
        return new CountViewHolder(inflate(parent, R.layout.notify_count_card));
    }

    @Override
    public int getHeaderType() {
        // Header and item types 5 and 6 are kept apart from OfficialCard's 7 and 8.
        return 5;
    }

    @Override
    public int getItemType() {
        return 6;
    }

    static class CountViewHolder extends BaseCardItemViewHolder<UnReadCount> {
        private final TextView likeCount;
        private final TextView commentCount;
        private final TextView followCount;

        CountViewHolder(View itemView) {
            super(itemView);
            likeCount = itemView.findViewById(R.id.like_count);
            commentCount = itemView.findViewById(R.id.comment_count);
            followCount = itemView.findViewById(R.id.follow_count);
            // Set once here rather than in bindItem because each target depends only on the kind
            // of notice, not on the bound counts.
            itemView.findViewById(R.id.like_layout).setOnClickListener(v -> open(v, "2"));
            itemView.findViewById(R.id.comment_layout).setOnClickListener(v -> open(v, "4"));
            itemView.findViewById(R.id.follow_layout).setOnClickListener(v -> open(v, "7"));
        }

        private static void open(View v, String detailType) {
            Intent intent = new Intent(v.getContext(), ActivityMessageDetail.class);
            intent.putExtra("detail_type", detailType);
            v.getContext().startActivity(intent);
        }

        /**
         * Zero or negative counts hide the badge; larger ones are capped as text, e.g. 42 shows
         * "42" and 150 shows "99+". The text is set even when hidden.
         */
        private static void showCount(TextView view, int count) {
            view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            view.setText(count > 99 ? "99+" : String.valueOf(count));
        }

        @Override
        public void bindItem(BaseCardAdapter adapter, UnReadCount count, int firstShow, int position, String... param) {
            showCount(likeCount, count.getLike());
            showCount(commentCount, count.getComment());
            showCount(followCount, count.getFollow());
        }
    }
}
