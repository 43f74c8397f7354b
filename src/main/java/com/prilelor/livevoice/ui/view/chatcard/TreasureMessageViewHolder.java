/*
 * Renders a treasure reward chat card from an RmTreasureMessage in one TextView: the user's name
 * as a colored link, a localized prefix, the reward icon, then a localized appendix.
 * TreasureIconGetter inlines the icon through Html.fromHtml and loads it with Glide. It re-sets
 * the view's text once the bitmap arrives.
 */
package com.prilelor.livevoice.ui.view.chatcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prilelor.livevoice.R;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.net.message.RmTreasureMessage;
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

public class TreasureMessageViewHolder extends BaseCardItemViewHolder<RmMessage> {

    private TextView messageView;

    public TreasureMessageViewHolder(@NonNull View itemView) {
        super(itemView);
        messageView = itemView.findViewById(R.id.tv_content);

    }

    @Override
    public void bindItem(BaseCardAdapter adapter, final RmMessage item, int position, int sourceType, String... payloads) {

        try {
            // Any failure here, parse errors included, is printed and messageView is cleared, so
            // the previous text does not stay on it.
            RmTreasureMessage treasureMessage = RmTreasureMessage.parseFrom(item.getData());

            // A name longer than 13 characters is cut to 13 plus "...", so a 14-character name
            // shows 13 characters and "...".
            String name = treasureMessage.getUser().getName();
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            if (name.length() > 13) {
                spannableString.append(name, 0, 13);
                spannableString.append("...");
            } else {
                spannableString.append(name, 0, name.length());
            }

            // Span failures are printed, and the name stays as plain text.
            try {
                {
                    spannableString.setSpan(new NoUnderlineLinkSpan() {
                        @Override
                        public void onClick(View widget) {
                            // The click uses the uid of the user in the message parsed for this
                            // bind.
                            RoomCommandSender.requestUserInfo(treasureMessage.getUser().getUid(), "chat_item");
                            LogUtils2.disableHighlight(widget);
                        }
                    }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The spans stop at the name's end, so the prefix appended next stays plain.
                    spannableString.setSpan(new ForegroundColorSpan(0xffffb53c), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            spannableString.append(" " + itemView.getContext().getString(R.string.s_treasure_message_prefix) + " ");

            {
                // getDrawable ignores the src. The reward icon URL handed to the getter selects
                // the image.
                Spanned spannedHtmlWithWattsImg = Html.fromHtml("<img src='a'/>",
                        new TreasureIconGetter(itemView.getContext(), treasureMessage.getRewardIcon()), null);

                spannableString.append(spannedHtmlWithWattsImg);
                // The appendix follows the icon after one space, so the line reads name, prefix,
                // icon, appendix.
                spannableString.append(" " + itemView.getContext().getString(R.string.s_treasure_message_appendix));
            }

            messageView.setText(spannableString);
            // The name link only responds to taps with LinkMovementMethod set.
            messageView.setMovementMethod(LinkMovementMethod.getInstance());

        } catch (Exception e) {
            e.printStackTrace();
            messageView.setText(null);
        }

    }

    /**
     * Returns a 24dp drawable straight away, with level 1 selected and no child yet. This reserves
     * room for the icon while Glide loads it. A null URL leaves it empty.
     */
    public class TreasureIconGetter implements Html.ImageGetter {
        Context context;
        String iconUrl;

        public TreasureIconGetter(Context c, String url) {
            context = c;
            iconUrl = url;
        }

        @Override
        public Drawable getDrawable(String s) {
            LevelListDrawable levelListDrawable = new LevelListDrawable();
            int size = ScreenUtils2.dpToPx(itemView.getContext(), 24.0F);
            levelListDrawable.setBounds(0, 0, size, size);
            levelListDrawable.setLevel(1);

            if (iconUrl != null) {
                GlideImageLoader.loadBitmapIntoTarget(itemView.getContext(), iconUrl, new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
                        if (bitmap != null) {
                            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                            // The bitmap becomes the level-1 child of the drawable already placed
                            // inside the text.
                            levelListDrawable.addLevel(1, 1, drawable);

                            // re-set the text so the loaded icon is drawn
                            CharSequence d = messageView.getText();

                            // Skipped on empty text. If the holder was rebound, the text now shown
                            // belongs to that later bind and is re-set unchanged.
                            if (!TextUtils.isEmpty(d)) {
                                messageView.setText(d);
                            }
                        }
                    }
                });
            }


            return levelListDrawable;
        }
    }

}
