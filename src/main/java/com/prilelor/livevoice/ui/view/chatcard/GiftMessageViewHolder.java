/*
 * Renders a gift chat card from an RmGiftMessage in one TextView: sender name, a localized "send"
 * word, receiver name, the gift icon and the gift count. Both names are truncated and turned into
 * links that request that user's info with a "chat_item" source. The icon is inlined through
 * Html.fromHtml with GiftIconGetter. That getter loads the icon through Glide and re-sets the
 * view's text once the bitmap arrives.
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
import com.prilelor.livevoice.net.message.RmGiftMessage;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

public class GiftMessageViewHolder extends BaseCardItemViewHolder<RmMessage> {

    private TextView messageView;

    public GiftMessageViewHolder(@NonNull View itemView) {
        super(itemView);
        messageView = itemView.findViewById(R.id.tv_content);

    }

    @Override
    public void bindItem(BaseCardAdapter adapter, final RmMessage item, int position, int sourceType, String... payloads) {

        try {
            // Any failure from here on, parse errors included, is printed and messageView is
            // cleared, so it does not keep the text it had before this bind.
            RmGiftMessage rmGiftMessage = RmGiftMessage.parseFrom(item.getData());

            //发送者
            String name = rmGiftMessage.getFromUser().getName();
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            // Names longer than 13 characters are cut to their first 13 plus "...", so a
            // 20-character name shows as 16 characters. Shorter names are copied whole.
            if (name.length() > 13) {
                spannableString.append(name, 0, 13);
                spannableString.append("...");
            } else {
                spannableString.append(name, 0, name.length());
            }

            // Span failures are only printed. The name still appears, just without link or color.
            try {
                {
                    // The spans cover only the sender name as it stands now. The "send" word is
                    // appended after them, and EXCLUSIVE_EXCLUSIVE keeps that word plain.
                    spannableString.setSpan(new NoUnderlineLinkSpan() {
                        @Override
                        public void onClick(View widget) {
                            // The uid comes from the message parsed in this bind, captured by the
                            // anonymous span.
                            RoomCommandSender.requestUserInfo(rmGiftMessage.getFromUser().getUid(), "chat_item");
                            LogUtils2.disableHighlight(widget);
                        }
                    }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(0xfffe8b59), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            spannableString.append(" " + itemView.getContext().getString(R.string.s_send) + " ");

            // The receiver name gets the same 13-character cut, link and color in its own builder,
            // so its spans start at 0 there.
            String name1 = rmGiftMessage.getToUser().getName();
            SpannableStringBuilder spannableString1 = new SpannableStringBuilder();
            if (name1.length() > 13) {
                spannableString1.append(name1, 0, 13);
                spannableString1.append("...");
            } else {
                spannableString1.append(name1, 0, name1.length());
            }
            try {
                {
                    spannableString1.setSpan(new NoUnderlineLinkSpan() {
                        @Override
                        public void onClick(View widget) {
                            RoomCommandSender.requestUserInfo(rmGiftMessage.getToUser().getUid(), "chat_item");
                            LogUtils2.disableHighlight(widget);
                        }
                    }, 0, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString1.setSpan(new ForegroundColorSpan(0xfffe8b59), 0, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Appending a Spanned carries its spans along, shifted to their new offsets.
            spannableString.append(spannableString1);
            spannableString.append(" ");

            {//礼物图标
                // getDrawable ignores the src text. The icon URL passed to the getter selects the
                // image.
                Spanned spannedHtmlWithWattsImg = Html.fromHtml("<img src='a'/>",
                        new GiftIconGetter(itemView.getContext(), rmGiftMessage.getNtGiftGive().getIcon()), null);

                spannableString.append(spannedHtmlWithWattsImg);
                // The count is appended as plain text, so a count of 3 reads " x 3" right after
                // the icon.
                spannableString.append(" x " + rmGiftMessage.getNtGiftGive().getCount());
            }

            messageView.setText(spannableString);
            // The name links only receive taps with LinkMovementMethod set.
            messageView.setMovementMethod(LinkMovementMethod.getInstance());

        } catch (Exception e) {
            e.printStackTrace();
            messageView.setText("");
        }

    }

    /**
     * Returns a 24dp drawable at once, with level 1 selected but no child yet. This reserves room
     * for the icon while Glide loads it.
     */
    public class GiftIconGetter implements Html.ImageGetter {
        Context context;
        String iconUrl;

        public GiftIconGetter(Context c, String url) {
            context = c;
            iconUrl = url;
        }

        @Override
        public Drawable getDrawable(String s) {
            LevelListDrawable levelListDrawable = new LevelListDrawable();
            int size = ScreenUtils2.dpToPx(itemView.getContext(), 24.0F);
            levelListDrawable.setBounds(0, 0, size, size);
            levelListDrawable.setLevel(1);

            // A null URL skips loading, and the drawable stays empty.
            if (iconUrl != null) {
                GlideImageLoader.loadBitmapIntoTarget(itemView.getContext(), iconUrl, new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {

                        if (bitmap != null) {
                            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                            // The bitmap becomes the level-1 child of the drawable that fromHtml
                            // already placed in the text.
                            levelListDrawable.addLevel(1, 1, drawable);

                            // re-set the text so the loaded icon is drawn
                            CharSequence d = messageView.getText();

                            // Skipped when the view holds no text, as after a failed bind. If the
                            // holder was rebound meanwhile, the text re-set is the later bind's,
                            // and it is re-set unchanged.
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
