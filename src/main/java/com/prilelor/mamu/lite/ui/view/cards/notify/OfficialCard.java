/*
 * Gives a card adapter the list of official accounts, one row per Official. The constructor copies
 * the accounts into the card's own list, which getCardData returns to the adapter. On each bind,
 * OfficialViewHolder fills a recycled row from one Official: it parses the notice time and the
 * unread text and points the row's click at that account. setCardData ignores its argument, so the
 * rows change only with a new card.
 */
package com.prilelor.mamu.lite.ui.view.cards.notify;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilelor.base.util.ImageLoadUtils;
import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.retrofit.notifymessage.OfficialList.Official;
import com.prilelor.mamu.lite.ui.activity.ActivityOfficialMessageDetail;
import com.prilelor.mamu.lite.util.NormalUtils;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The official accounts above the conversations (location 1): one row each with its icon, name,
 * last notice, time and unread count; a row opens that account's notices
 * (ActivityOfficialMessageDetail with official_detail_type = the account id and its name as title).
 */
public class OfficialCard extends BaseCard {

    /**
     * Filled once by the constructor; addAll copies the elements into this list, so adding to or
     * removing from the caller's list later does not reach the card.
     */
    private final List<Official> cardData = new ArrayList<>();
    /**
     * Created from the first parent's context, then reused for every row this card inflates.
     */
    private LayoutInflater inflater;

    public OfficialCard(List<Official> officials) {
        cardData.addAll(officials);
    }

    @Override
    public void setCardData(List<?> data) {
    }

    @Override
    public List<Official> getCardData() {
        return cardData;
    }

    @Override
    public void setCardsLocation(int location) {
    }

    @Override
    public Integer getCardsLocation() {
        // Always 1, whatever setCardsLocation was given.
        return 1;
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
        // the view.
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
        return new OfficialViewHolder(inflate(parent, R.layout.official_card_item));
    }

    @Override
    public int getHeaderType() {
        // Header and item types 7 and 8 are kept apart from NotifyCountCard's 5 and 6.
        return 7;
    }

    @Override
    public int getItemType() {
        return 8;
    }

    static class OfficialViewHolder extends BaseCardItemViewHolder<Official> {
        private final ImageView avatar;
        private final TextView name;
        private final TextView content;
        private final TextView time;
        private final TextView messageCount;

        OfficialViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            name = itemView.findViewById(R.id.name);
            content = itemView.findViewById(R.id.content);
            time = itemView.findViewById(R.id.time);
            messageCount = itemView.findViewById(R.id.message_count);
        }

        @Override
        public void bindItem(BaseCardAdapter adapter, Official official, int firstShow, int position, String... param) {
            ImageLoadUtils.loadImageWithErrorResource(itemView.getContext(), official.getIcon(), R.drawable.recycler_default, avatar);
            name.setText(official.getName());
            content.setText(official.getLastContent());
            // Long.parseLong throws NumberFormatException for null as well as for non-numeric
            // text. A missing or malformed time such as "abc" therefore leaves 0 here.
            long noticeTime = 0;
            try {
                noticeTime = Long.parseLong(official.getLastNoticeTime());
            } catch (NumberFormatException e) {
                // no time: the row shows none
            }
            // Setting "" instead of skipping clears the time an earlier Official left on this
            // recycled row; a zero or negative time also gives "".
            time.setText(noticeTime > 0 ? NormalUtils.formatTimeAgo(itemView.getContext(), noticeTime) : "");
            // The badge hides for null, "" and "0". Any other text is shown exactly as received,
            // e.g. "12".
            boolean unread = !TextUtils.isEmpty(official.getUnReadNum()) && !"0".equals(official.getUnReadNum());
            messageCount.setVisibility(unread ? View.VISIBLE : View.GONE);
            messageCount.setText(official.getUnReadNum());
            // Set on every bind, not once in the constructor, because the lambda captures this
            // Official and the row is later reused for other accounts.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), ActivityOfficialMessageDetail.class);
                intent.putExtra("official_detail_type", official.getId());
                intent.putExtra("title", official.getName());
                v.getContext().startActivity(intent);
            });
        }
    }
}
