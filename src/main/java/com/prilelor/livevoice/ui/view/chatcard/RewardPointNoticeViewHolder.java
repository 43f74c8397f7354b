/*
 * Shows a reward-point notice by parsing the payload as an RmRewardPointNotice. Its content text
 * is followed by a space and a bundled reward-point icon, embedded through the nested
 * BitmapImageGetter. Tapping the text routes the notice's action URL, with its default action as
 * the fallback.
 */
package com.prilelor.livevoice.ui.view.chatcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.net.message.RmRewardPointNotice;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.DrawableRes;
import app.res.IdRes;

public class RewardPointNoticeViewHolder extends BaseCardItemViewHolder<RmMessage> {
    private TextView noticeText;
    private Bitmap iconBitmap;

    public RewardPointNoticeViewHolder(View itemView) {
        super(itemView);

        noticeText = itemView.findViewById(IdRes.notice_text);
        // Decoded once per holder and shared by every bind.
        iconBitmap = BitmapFactory.decodeResource(itemView.getContext().getResources(), DrawableRes.ic_reward_point);
    }

    @Override
    public void bindItem(BaseCardAdapter adapter, RmMessage item, int position, int notifyPosition, String... payloads) {

        if (item != null) {
            try {
                RmRewardPointNotice rewardPointNotice = RmRewardPointNotice.parseFrom(item.getData());
                SpannableStringBuilder builder = new SpannableStringBuilder(rewardPointNotice.getContent());

                // The img source is ignored and the getter supplies the icon bitmap, giving one
                // inline image character.
                Spanned icon = Html.fromHtml("<img src='a'/>", new RewardPointNoticeViewHolder.BitmapImageGetter(itemView.getContext(), iconBitmap), null);
                builder.append(" ").append(icon);

                noticeText.setText(builder);
                noticeText.setMovementMethod(LinkMovementMethod.getInstance());
                noticeText.setLongClickable(false);
                // The listener is replaced on each successful bind, so it routes the action of the
                // notice currently shown.
                noticeText.setOnClickListener(v -> {
                    ActionRouter.startActionUrl(v.getContext(), rewardPointNotice.getAction().getAction(), rewardPointNotice.getAction().getDefaultAction());
                });
            } catch (Exception e) {
                // On failure both the text and the click handler are cleared, so a stale notice
                // cannot be opened.
                e.printStackTrace();
                noticeText.setText(null);
                noticeText.setOnClickListener(null);
            }
        }
    }

    public class BitmapImageGetter implements Html.ImageGetter {
        Context context;
        Bitmap bitmap;

        public BitmapImageGetter(Context context, Bitmap bitmap) {
            this.context = context;
            this.bitmap = bitmap;
        }

        @Override
        public Drawable getDrawable(String source) {
            // Unlike the getters in the other reward cards, this one draws the icon at its natural
            // pixel size with no offset; with a null bitmap the drawable has no child, no bounds
            // and level 0.
            LevelListDrawable d = new LevelListDrawable();
            if (bitmap != null) {
                d.addLevel(1, 1, new BitmapDrawable(context.getResources(), bitmap));
                d.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                d.setLevel(1);
            }
            return d;
        }
    }
}
