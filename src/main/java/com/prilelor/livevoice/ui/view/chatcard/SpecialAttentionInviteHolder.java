/*
 * Binds a special-attention invite notice: a badge icon, two spaces, then a localized sentence
 * filled with one clickable name, getUserName. A tap on that name asks RoomCommandSender for that
 * user's info. The badge bitmap is decoded once per holder and given to InviteImageGetter. The
 * getter wraps a scaleBitmap result in an OffsetBitmapDrawable, held at level 1 of a
 * LevelListDrawable sized to the bitmap.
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

import com.google.protobuf.InvalidProtocolBufferException;
import com.prilelor.livevoice.net.message.NtSpecialAttentionInvite;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.SpannableFormatter;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.ResourceIds;

public class SpecialAttentionInviteHolder extends BaseCardItemViewHolder<RmMessage> {
    private Bitmap badgeBitmap;
    private TextView messageText;

    public SpecialAttentionInviteHolder(View itemView) {
        super(itemView);
        messageText = itemView.findViewById(IdRes.message_text);
        // Decoded once and reused for every bind of this holder. BitmapFactory gives null if
        // decoding fails, and the getter then returns an empty drawable.
        badgeBitmap = BitmapFactory.decodeResource(itemView.getContext().getResources(), DrawableRes.ic_special_attention);
    }

    @Override
    public void bindItem(BaseCardAdapter base, RmMessage value, int position, int itemPositionInType, String... payload) {
        try {
            Context context = itemView.getContext();
            final NtSpecialAttentionInvite invite = NtSpecialAttentionInvite.parseFrom(value.getData());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The img src is not read: the getter always uses the badge bitmap, here with a 0 dp
            // offset.
            Spanned inHeader = Html.fromHtml("<img src='a'/>", new InviteImageGetter(itemView.getContext(), badgeBitmap, 0), null);
            builder.append(inHeader);
            builder.append("  ");

            SpannableStringBuilder inviterSB = new SpannableStringBuilder();
            inviterSB.append(invite.getUserName());
            // Clickable span over the whole name; a tap requests info for invite.getUid() with the
            // "chat_item" source.
            inviterSB.setSpan(new NoUnderlineLinkSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    RoomCommandSender.requestUserInfo(invite.getUid(), "chat_item");
                    DebugLog.disableHighlight(widget);
                }
            }, 0, inviterSB.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            inviterSB.setSpan(new ForegroundColorSpan(0xFFFFB53C), 0, inviterSB.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The string resource is the template, and SpannableFormatter.format fills it with the
            // single name builder.
            builder.append(SpannableFormatter.format(context.getString(ResourceIds.special_attention_invite_message), inviterSB));
            messageText.setText(builder);
            // LinkMovementMethod routes taps to the name span, and long clicks on the text are
            // turned off.
            messageText.setMovementMethod(LinkMovementMethod.getInstance());
            messageText.setLongClickable(false);
        }
        catch (InvalidProtocolBufferException e2) {
            e2.printStackTrace();
            // A payload that fails to parse clears the text, so no sentence from an earlier bind
            // stays visible.
            messageText.setText(null);
        }
    }


    /**
     * Holds the badge bitmap and a vertical offset in dp for the image span it builds.
     */
    public class InviteImageGetter implements Html.ImageGetter {
        Context context;
        Bitmap bitmap;
        int offsetY;

        public InviteImageGetter(Context context, Bitmap bitmap, int offsetY) {
            this.context = context;
            this.bitmap = bitmap;
            this.offsetY = offsetY;
        }

        @Override
        public Drawable getDrawable(String s) {
            LevelListDrawable drawable = new LevelListDrawable();
            // Level 1 is chosen before the icon is added for range 1..1, so the icon is the child
            // drawn at that level.
            drawable.setLevel(1);
            if(bitmap != null) {
                OffsetBitmapDrawable icon = new OffsetBitmapDrawable(offsetY);
                // Passing the bitmap's own width and height gives scale factors of 1.0; a 48 by 48
                // bitmap, for example, gives 48/48 on both axes.
                icon.setBitmap(scaleBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight()));
                drawable.addLevel(1, 1, icon);
                // Bounds equal the bitmap's pixel size. With a null bitmap, the drawable has no
                // child and keeps its default bounds.
                drawable.setBounds(0, 0, bitmap.getWidth(),bitmap.getHeight());
            }
            return drawable;
        }
    }

    /**
     * Scales to srcWidth by srcHeight by putting the ratios of target to actual size into a Matrix
     * for Bitmap.createBitmap, with filtering on. Example: 30 by 60 with targets 60 and 30 gives
     * scales 2.0 and 0.5.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int srcWidth, int srcHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        float scaleWidth = ((float) srcWidth) / width;
        float scaleHeight = ((float) srcHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        Bitmap newBM = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newBM;
    }

    /**
     * BitmapDrawable that, after the base draw, paints the bitmap set through setBitmap at x 0.
     * Its y is offsetY converted from dp to pixels with the application context.
     */
    public class OffsetBitmapDrawable extends BitmapDrawable {
        private Bitmap bitmap;
        private int offsetY;

        public OffsetBitmapDrawable(int offsetY) {
            this.offsetY = offsetY;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            super.draw(canvas);
            if(bitmap != null) {
                int keyDx = 0;
                int offsetTopY = ScreenUtils2.dpToPx(LiveVoiceApplication.getAppContext() ,offsetY);// 图片的偏移距离
                canvas.drawBitmap(bitmap, keyDx, offsetTopY, getPaint());
            }
        }

        /**
         * Until this is called, draw adds nothing beyond the base BitmapDrawable drawing.
         */
        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }
}
