/*
 * Shows a reward notice for a new user by parsing the payload as an RmNewHeaderReward and
 * assembling a linked, colored sentence with inline images. UrlImageGetter turns the reward's
 * image URL into an inline image: it returns an empty placeholder at once and fills it when Glide
 * delivers the bitmap. BitmapImageGetter embeds a bundled invite icon. Both getters wrap their
 * bitmap in an OffsetBitmapDrawable inside a level-1 LevelListDrawable and resize it with
 * scaleBitmap. The reward's isAdmin flag decides which template is used and which links appear.
 */
package com.prilelor.livevoice.ui.view.chatcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.net.message.RmNewHeaderReward;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.SpannableFormatter;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.ResourceIds;

public class NewHeaderRewardViewHolder extends BaseCardItemViewHolder<RmMessage> {
    private TextView messageText;
    private Bitmap iconBitmap;

    public NewHeaderRewardViewHolder(View itemView) {
        super(itemView);

        messageText = itemView.findViewById(IdRes.reward_text);
        // Decoded once per holder from a bundled drawable and reused on every bind as the invite
        // icon.
        iconBitmap = BitmapFactory.decodeResource(itemView.getContext().getResources(), DrawableRes.ic_invite);

    }

    @Override
    public void bindItem(BaseCardAdapter adapter, RmMessage item, int position, int notifyPosition, String... payloads) {
        if (item != null) {
            try {
                Context context = itemView.getContext();
                RmNewHeaderReward reward = RmNewHeaderReward.parseFrom(item.getData());
                SpannableStringBuilder textStringBuilder = new SpannableStringBuilder();
                SpannableStringBuilder nameStringBuilder = new SpannableStringBuilder();

                nameStringBuilder.append(reward.getName());
                nameStringBuilder.setSpan(new NoUnderlineLinkSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        RoomCommandSender.requestUserInfo(reward.getUid(), "chat_item");
                        LogUtils2.disableHighlight(widget);
                    }
                }, 0, nameStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                nameStringBuilder.setSpan(new ForegroundColorSpan(0xFFFFB53C), 0, nameStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The img source is never read, because the getter ignores its argument and draws
                // the reward URL, so the result is a single image character that the template can
                // embed.
                Spanned estimateSpanned = Html.fromHtml("<img src='a'/>", new UrlImageGetter(itemView.getContext(), reward.getUrl()), null);

                // When isAdmin is set, the admin template gets the name, the minutes and the
                // image, and an invite icon is appended after two spaces.
                if (reward.getIsAdmin()) {
                    textStringBuilder.append(SpannableFormatter.format(context.getString(ResourceIds.new_header_reward_admin),
                            nameStringBuilder, reward.getMinute(), estimateSpanned));

                    // The offset argument 2 draws the icon 2 dp lower; the cast lets a click span
                    // cover the image character.
                    SpannableStringBuilder giftStringBuilder = (SpannableStringBuilder) Html.fromHtml("<img src='a'/>", new BitmapImageGetter(itemView.getContext(), iconBitmap, 2), null);
                    giftStringBuilder.setSpan(new NoUnderlineLinkSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (reward.getIsAdmin()) {
                                // Tapping the icon invites the user to the seat index held in
                                // RoomCommandSender.selectedIndex at tap time, then confirms with
                                // a toast naming the user.
                                RoomCommandSender.inviteToPosition(reward.getUid(), RoomCommandSender.selectedIndex, "new_user_chat");
                                ToastUtils.showShortToast(widget.getContext(), String.format(widget.getContext().getString(ResourceIds.invite_sent_format), reward.getName()));
                            }
                        }
                    }, 0, giftStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    textStringBuilder.append("  ").append(giftStringBuilder);
                } else {
                    // Otherwise the template also names the admin, whose own link opens the
                    // admin's profile.
                    SpannableStringBuilder adminNameStringBuilder = new SpannableStringBuilder();
                    adminNameStringBuilder.append(reward.getAdminName());
                    adminNameStringBuilder.setSpan(new NoUnderlineLinkSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            RoomCommandSender.requestUserInfo(reward.getAdminUid(), "chat_item");
                            LogUtils2.disableHighlight(widget);
                        }
                    }, 0, adminNameStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    adminNameStringBuilder.setSpan(new ForegroundColorSpan(0xFFFFB53C), 0, adminNameStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    textStringBuilder.append(SpannableFormatter.format(context.getString(ResourceIds.new_header_reward_other), nameStringBuilder,
                            reward.getMinute(), adminNameStringBuilder, estimateSpanned));


                }

                messageText.setText(textStringBuilder);
                // Without LinkMovementMethod the clickable spans would receive no taps; long
                // clicks are turned off for the text.
                messageText.setMovementMethod(LinkMovementMethod.getInstance());
                messageText.setLongClickable(false);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure leaves an empty text rather than the previous item's sentence.
                messageText.setText(null);
            }
        }
    }

    // Draws its bitmap shifted down by a dp offset.
    public class OffsetBitmapDrawable extends BitmapDrawable {
        /**
         * Vertical shift in dp, converted to pixels on every draw through the application context.
         */
        private int offset;
        private Bitmap bitmap;

        public OffsetBitmapDrawable(int offset) {
            this.offset = offset;
        }

        @Override
        public void draw(Canvas canvas) {
            // The base draw runs first and the bitmap from setBitmap is drawn over it at x 0 with
            // this drawable's paint; nothing extra is drawn until setBitmap has been called.
            super.draw(canvas);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, ScreenUtils2.dpToPx(LiveVoiceApplication.getAppContext(), offset), this.getPaint());
            }
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }


    }

    /**
     * Returns an 18 dp square placeholder at once, because Html.fromHtml needs a drawable
     * synchronously, and swaps in the downloaded image later.
     */
    public class UrlImageGetter implements Html.ImageGetter {
        Context context;
        String imageUrl;

        public UrlImageGetter(Context context, String imageUrl) {
            this.context = context;
            this.imageUrl = imageUrl;
        }

        @Override
        public Drawable getDrawable(String source) {
            LevelListDrawable d = new LevelListDrawable();
            // Bounds are fixed before loading, so the text lays out at the final image size while
            // the image is still empty.
            final int size = ScreenUtils2.dpToPx(itemView.getContext(), 18.0F);
            d.setBounds(0, 0, size, size);
            d.setLevel(1);
            if (imageUrl != null) {
                GlideImageLoader.loadBitmapIntoTarget(itemView.getContext(), imageUrl, new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            OffsetBitmapDrawable bitmapDrawable = new OffsetBitmapDrawable(1);
                            // The downloaded bitmap is scaled to exactly the 18 dp square whatever
                            // its source size, and drawn 1 dp lower.
                            bitmapDrawable.setBitmap(scaleBitmap(resource, size, size));
                            // The level is already 1, so adding the level-1 child makes it the
                            // displayed drawable; requestLayout then asks the row to lay out and
                            // redraw with it.
                            d.addLevel(1, 1, bitmapDrawable);
                            itemView.requestLayout();
                        }
                    }
                });
            }
            return d;
        }
    }

    /**
     * Wraps a local bitmap; size is passed on as the OffsetBitmapDrawable's dp offset and is not
     * used as a dimension.
     */
    public class BitmapImageGetter implements Html.ImageGetter {
        Context context;
        Bitmap bitmap;
        int size;

        public BitmapImageGetter(Context context, Bitmap bitmap, int size) {
            this.context = context;
            this.bitmap = bitmap;
            this.size = size;
        }

        @Override
        public Drawable getDrawable(String source) {
            LevelListDrawable d = new LevelListDrawable();
            d.setLevel(1);
            if (bitmap != null) {
                OffsetBitmapDrawable bitmapDrawable = new OffsetBitmapDrawable(size);
                // Width and height are the bitmap's own, so scaleBitmap applies a factor of 1 and
                // the size stays unchanged.
                bitmapDrawable.setBitmap(scaleBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight()));
                d.addLevel(1, 1, bitmapDrawable);
                // Bounds equal the bitmap's pixel size; with a null bitmap the drawable stays
                // empty and no bounds are set.
                d.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            }
            return d;
        }
    }

    /**
     * Each axis is scaled separately from the origin's size to the requested size, with filtering
     * on; a 100x50 bitmap with a 54x54 target gets factors 0.54 and 1.08.
     */
    public Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        return newBM;
    }
}
