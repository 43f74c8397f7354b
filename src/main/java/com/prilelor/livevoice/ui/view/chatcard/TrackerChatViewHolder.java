/*
 * Renders a tracker chat line inside a bubble by parsing the payload as an RmTrackerChat. The line
 * is a badge image, the user's name as a colored profile link, a localized message and a tappable
 * invite icon. The bubble shows the bundled default background until a density-dependent bubble
 * image, downloaded through Glide as a file, is decoded and applied. The bubble view's tag records
 * which URL the current binding expects, so a download that finishes after the holder was rebound
 * is ignored. The nested getter, the offset drawable and scaleBitmap work as in the new-header
 * reward card.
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
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.net.message.RmTrackerChat;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.ResourceIds;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class TrackerChatViewHolder extends BaseCardItemViewHolder<RmMessage> {

    private TextView messageText;
    private Bitmap iconBitmap;
    private View bubbleView;
    /**
     * iconBitmap is the invite icon and badgeBitmap the leading badge; both are decoded once per
     * holder and reused on every bind.
     */
    private Bitmap badgeBitmap;

    public TrackerChatViewHolder(View itemView) {
        super(itemView);

        bubbleView = itemView.findViewById(IdRes.bubble_layout);
        messageText = itemView.findViewById(IdRes.message_text);

        iconBitmap = BitmapFactory.decodeResource(itemView.getContext().getResources(), DrawableRes.ic_invite);
        badgeBitmap = BitmapFactory.decodeResource(itemView.getContext().getResources(), DrawableRes.ic_tracker_badge);
    }

    @Override
    public void bindItem(BaseCardAdapter adapter, RmMessage item, int position, int notifyPosition, String... payloads) {

        if (item != null) {
            try {
                RmTrackerChat trackerChat = RmTrackerChat.parseFrom(item.getData());

                SpannableStringBuilder sb = new SpannableStringBuilder();
                // Offset -2 shifts the badge 2 dp up rather than down.
                sb.append(Html.fromHtml("<img src='a'/>", new BitmapImageGetter(itemView.getContext(), badgeBitmap, -2), null));
                sb.append("  ");

                SpannableStringBuilder expSb = new SpannableStringBuilder();
                expSb.append(trackerChat.getName());
                expSb.setSpan(new NoUnderlineLinkSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        RoomCommandSender.requestUserInfo(trackerChat.getUid(), "chat_item");
                        LogUtils2.disableHighlight(widget);
                    }
                }, 0, expSb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                expSb.setSpan(new ForegroundColorSpan(0xFFFFB53C), 0, expSb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                sb.append(expSb);
                sb.append(" ").append(itemView.getContext().getString(ResourceIds.tracker_chat_message));

                // Offset 2 draws the invite icon 2 dp lower; the click span over that one image
                // character sends the invite.
                SpannableStringBuilder spItem = (SpannableStringBuilder) Html.fromHtml("<img src='a'/>", new BitmapImageGetter(itemView.getContext(), iconBitmap, 2), null);
                spItem.setSpan(new NoUnderlineLinkSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The invite uses the seat index in RoomCommandSender.selectedIndex at tap
                        // time and tags the source as new_user_tracker_chat.
                        RoomCommandSender.inviteToPosition(trackerChat.getUid(), RoomCommandSender.selectedIndex, "new_user_tracker_chat");
                        ToastUtils.showShortToast(widget.getContext(), String.format(widget.getContext().getString(ResourceIds.invite_sent_format), trackerChat.getName()));
                    }
                }, 0, spItem.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                sb.append("  ").append(spItem);
                messageText.setText(sb);
                // LinkMovementMethod routes taps to the name span and the invite span.
                messageText.setMovementMethod(LinkMovementMethod.getInstance());
                messageText.setLongClickable(false);
                String bgUrl;
                // Screens denser than xhdpi get the high-resolution bubble.
                if (itemView.getContext().getResources().getDisplayMetrics().densityDpi > 320) {
                    bgUrl = trackerChat.getBgUrl();
                } else {
                    bgUrl = trackerChat.getBgUrl2();
                }

                if (!TextUtils.isEmpty(bgUrl)) {
                    // Captured so the callback can compare the view's tag against the URL this
                    // binding asked for.
                    final String expectedTag = bgUrl;
                    LogUtils2.logDebug("BubbleDebug", "Bubble : " + bgUrl);
                    // The default bubble is applied first, so a recycled view does not show the
                    // previous item's downloaded bubble while the new one loads.
                    bubbleView.setBackgroundResource(DrawableRes.bg_chat_bubble);
                    // The tag is set before the download starts; a later bind of a non-null item
                    // overwrites it, for example with another URL or with TrackerNormalItem, which
                    // makes the check in onResourceReady fail for this request.
                    bubbleView.setTag(bgUrl);
                    GlideImageLoader.downloadFileToTarget(itemView.getContext(), bgUrl, new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, Transition<? super File> transition) {
                            // Only apply the bubble if the view has not been rebound to another item meanwhile.
                            if (bubbleView.getTag() != null && bubbleView.getTag().equals(expectedTag)) {
                                try (FileInputStream in = new FileInputStream(resource)) {
                                    // The downloaded file is decoded in the callback and turned
                                    // into a drawable with the application context.
                                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                                    Drawable drawable = GlideImageLoader.toDrawable(bitmap, LiveVoiceApplication.getAppContext());
                                    bubbleView.setBackground(drawable);
                                } catch (IOException e) {
                                    // A read error falls back to the default bubble.
                                    bubbleView.setBackgroundResource(DrawableRes.bg_chat_bubble);
                                    e.printStackTrace();
                                }
                            }

                        }
                    });
                } else {
                    // A fixed tag that is not a URL makes any pending download from an earlier
                    // binding fail the tag check.
                    bubbleView.setTag("TrackerNormalItem");
                    bubbleView.setBackgroundResource(DrawableRes.bg_chat_bubble);
                }
            } catch (Exception e) {
                // Any failure empties the text and resets both the tag and the bubble, so a late
                // download cannot restyle this row.
                messageText.setText("");
                bubbleView.setTag("TrackerNormalItem");
                bubbleView.setBackgroundResource(DrawableRes.bg_chat_bubble);
                e.printStackTrace();
            }
        }
    }

    // Draws its bitmap shifted down by a dp offset.
    public class OffsetBitmapDrawable extends BitmapDrawable {
        /**
         * Offset in dp, which may be negative, as the badge's -2 shows.
         */
        private int offset;
        private Bitmap bitmap;

        public OffsetBitmapDrawable(int offset) {
            this.offset = offset;
        }

        @Override
        public void draw(Canvas canvas) {
            // The base draw runs first and the bitmap from setBitmap is drawn over it at x 0 with
            // this drawable's paint; nothing extra appears until setBitmap has been called.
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
     * size is used as the drawable's offset in dp, not as a dimension.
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
            // The level is set before any child exists; with a null bitmap the result stays empty.
            LevelListDrawable d = new LevelListDrawable();
            d.setLevel(1);
            if (bitmap != null) {
                OffsetBitmapDrawable bitmapDrawable = new OffsetBitmapDrawable(size);
                // Scaling to the bitmap's own width and height gives a factor of 1, so the icon
                // keeps its pixel size and the bounds match it.
                bitmapDrawable.setBitmap(scaleBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight()));
                d.addLevel(1, 1, bitmapDrawable);
                d.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            }
            return d;
        }
    }

    /**
     * Each axis is scaled independently; a 60x30 bitmap asked for 60x60 gets factors 1.0 and 2.0.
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
