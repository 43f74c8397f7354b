/*
 * Binds one NewsTable row to its views. It loads the avatar, shows the user name and content,
 * shows a relative time, and chooses between an action button and an arrow. The button shows when
 * the row has button text and at least one URL, and the arrow shows when it has a URL but no
 * button text. Row and button taps go through ActionRouter with appUrl and defaultAppUrl as the
 * fallback. A row tap also picks an event name and id from cardType and reports them first. Every
 * listener and visibility is set again on each bind, so recycled views do not keep a previous
 * row's state.
 */
package com.prilelor.mamu.lite.ui.view.news.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilelor.base.util.AppUtils;
import com.prilelor.base.util.ImageLoadUtils;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.db.NewsTable;
import com.prilelor.mamu.lite.ui.view.RoundImageView;
import com.prilelor.mamu.lite.util.NormalUtils;
import com.prilelor.mamu.lite.util.display.FontManager;
import com.prilelor.mamu.lite.util.router.ActionRouter;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

public class NewsItemViewHolder extends BaseCardItemViewHolder<NewsTable> {

    private RoundImageView avatarView;
    private TextView titleView;
    private TextView contentView;
    private TextView timeView;
    private TextView actionButton;
    private ImageView arrowView;

    /**
     * Views are looked up and fonts set once here. bindItem only updates their content.
     */
    public NewsItemViewHolder(View itemView) {
        super(itemView);

        avatarView = itemView.findViewById(R.id.avatar);
        avatarView.setDrawRoundImg(false);
        titleView = itemView.findViewById(R.id.title);
        titleView.setTypeface(FontManager.getInstance().getTypeface("Roboto-Medium.ttf"));
        contentView = itemView.findViewById(R.id.content);
        contentView.setTypeface(FontManager.getInstance().getTypeface("Roboto-Regular.ttf"));
        timeView = itemView.findViewById(R.id.time);
        timeView.setTypeface(FontManager.getInstance().getTypeface("Roboto-Regular.ttf"));
        actionButton = itemView.findViewById(R.id.button);
        arrowView = itemView.findViewById(R.id.arrow);
    }

    @Override
    public void bindItem(BaseCardAdapter cardAdapter, NewsTable item, int position, int windowType, String... extras) {
        // A null item binds nothing, so a recycled view keeps whatever it showed before.
        if (item != null) {
            // The default drawable is shown if the icon fails to load.
            ImageLoadUtils.loadImageWithErrorResource(itemView.getContext(), item.userIcon, R.drawable.recycler_default, avatarView);
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // iconAppUrl is both the target and the fallback. This tap has no double-click
                    // guard.
                    ActionRouter.startActivityWithFallback(itemView.getContext(), item.iconAppUrl, item.iconAppUrl);
                }
            });

            if(!TextUtils.isEmpty(item.relateUserName)) {
                // GONE frees the title's space when there is no user name.
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(item.relateUserName);
            } else {
                titleView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.content))
                contentView.setText(item.content);
            else
                contentView.setText("");

            // Example: btnText "Go" with only defaultAppUrl set shows the button and hides the
            // arrow. Empty btnText with appUrl set shows the arrow. No URL at all shows neither.
            if(!TextUtils.isEmpty(item.btnText) && (!TextUtils.isEmpty(item.appUrl) || !TextUtils.isEmpty(item.defaultAppUrl))) {
                actionButton.setText(item.btnText);
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isDoubleClick drops rapid repeat taps, so one tap opens one screen.
                        if (AppUtils.isDoubleClick()) return;
                        ActionRouter.startActivityWithFallback(
                                v.getContext(),
                                item.appUrl,
                                item.defaultAppUrl
                        );
                    }
                });

                arrowView.setVisibility(View.GONE);
            } else {
                actionButton.setVisibility(View.GONE);

                if(!TextUtils.isEmpty(item.appUrl) || !TextUtils.isEmpty(item.defaultAppUrl)) {
                    arrowView.setVisibility(View.VISIBLE);
                } else {
                    arrowView.setVisibility(View.GONE);
                }
            }

            // Shows noticeTime as a time relative to now.
            timeView.setText(NormalUtils.formatTimeAgo(itemView.getContext(), item.noticeTime));

            if(TextUtils.isEmpty(item.appUrl) && TextUtils.isEmpty(item.defaultAppUrl)) {
                // Clears the listener so a recycled row without URLs does not keep the previous
                // row's click action.
                itemView.setOnClickListener(null);
            } else {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppUtils.isDoubleClick()) return;

                        String eventName = null;
                        String infoId = null;
                        // Card types "001" and "003" report noticeType as the id, and "002"
                        // reports relateUserName. Any other type reports null for both, and
                        // navigation still happens.
                        switch (item.cardType) {
                            case "001":
                                eventName = "event_news_official_item_click";
                                infoId = String.valueOf(item.noticeType);
                                break;
                            case "002":
                                eventName = "event_challenge_notice";
                                infoId = item.relateUserName;
                                break;
                            case "003":
                                eventName = "event_bonus_notice";
                                infoId = String.valueOf(item.noticeType);
                                break;
                        }

                        reportClick(v.getContext(), eventName, infoId);

                        ActionRouter.startActivityWithFallback(
                                v.getContext(),
                                item.appUrl,
                                item.defaultAppUrl
                        );
                    }
                });
            }
        }
    }

    private void reportClick(Context context, String eventName, String infoId) {
    }
}
