/*
 * Renders an H5 game win notice, parsed from the message data. The H5GAMEKEY marker is replaced by
 * the notice's reward icon, which is loaded from a url, and a fixed placeholder icon is appended
 * at the end. The remote icon loads asynchronously: its getter returns a 24dp empty drawable at
 * once and fills it when Glide delivers the bitmap, then requests a new layout. Tapping the text
 * posts an entrance event for the notice's new game id with the source "gametext". Any failure
 * while binding clears the text and the click listener.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.R;
import com.prilelor.livevoice.net.message.RmH5GameWinNotice;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

public class H5GameWinViewHolder extends BaseCardItemViewHolder<RmMessage> {

    private TextView messageView;
    private Bitmap placeholderIcon;

    public H5GameWinViewHolder(View itemView) {
        super(itemView);
        messageView = itemView.findViewById(R.id.message_view);
        placeholderIcon = BitmapFactory.decodeResource(itemView.getContext().getResources(),
                R.drawable.def_emotion_0);
    }

    @Override
    public void bindItem(BaseCardAdapter adapter, RmMessage message, int choice, int position, String... payloads) {
        if (message != null) {
            try {
                if (AppPreferences.isRightToLeftLocale()) {
                    messageView.setTextDirection(View.TEXT_DIRECTION_RTL);
                }
                RmH5GameWinNotice notice = RmH5GameWinNotice.parseFrom(message.getData());
                // The placeholder key marks where the reward icon is inserted
                String[] messages = notice.getMessage().split("H5GAMEKEY");
                SpannableStringBuilder builder = new SpannableStringBuilder();

                if (messages != null && messages.length == 2) {
                    String h = "<img src='a'/>";
                    // A new getter is made on every bind, and its image load starts right away
                    // during fromHtml.
                    Spanned spanned1 = Html.fromHtml(h, new RemoteImageGetter(itemView.getContext(), notice.getRewardIcon()), null);
                    builder.append(messages[0]);
                    builder.append(spanned1);
                    builder.append(" ");
                    builder.append(messages[1]);
                } else {
                    builder.append(notice.getMessage());
                }

                String h = "<img src='a'/>";
                Spanned spanned = Html.fromHtml(h, new BitmapImageGetter(itemView.getContext(), placeholderIcon), null);
                builder.append(" ");
                builder.append(spanned);
                messageView.setText(builder);
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
                messageView.setLongClickable(false);

                messageView.setOnClickListener(v -> {
                    // The entrance event carries the new game id, and "gametext" as the entry
                    // source.
                    EventBus.getEventBus().sendEvent(EventMessage.createEntranceEvent(notice.getNewGameId(), "gametext"));
                });
            } catch (Exception e) {
                // Clearing the text and listener keeps a recycled holder from showing the previous
                // message or acting on it.
                e.printStackTrace();
                messageView.setText(null);
                messageView.setOnClickListener(null);
            }

        }
    }

    /**
     * Turns the placeholder bitmap into a one-level LevelListDrawable bounded to its pixel size. A
     * null bitmap gives an empty drawable with zero bounds.
     */
    public class BitmapImageGetter implements Html.ImageGetter {
        Context context;
        Bitmap icon;

        public BitmapImageGetter(Context context, Bitmap icon) {
            this.context = context;
            this.icon = icon;
        }

        public Drawable getDrawable(String source) {
            LevelListDrawable d = new LevelListDrawable();
            Drawable empty = null;
            if (icon != null) {
                empty = new BitmapDrawable(context.getResources(), icon);
                d.addLevel(1, 1, empty);
                d.setBounds(0, 0, icon.getWidth(), icon.getHeight());
                d.setLevel(1);
            }
            return d;
        }
    }


    /**
     * Returns a fixed-size drawable at once and adds the remote bitmap to it later. Sizing and
     * loading use the holder's item view context, and only the BitmapDrawable uses the stored
     * context.
     */
    public class RemoteImageGetter implements Html.ImageGetter {
        Context context;
        String url;
        public RemoteImageGetter(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        @Override
        public Drawable getDrawable(String s) {
            LevelListDrawable levelListDrawable = new LevelListDrawable();
            // 24dp in pixels, for example 72px at 3x density. The bounds stay fixed, so the loaded
            // bitmap is drawn scaled into this square.
            int dp = ScreenUtils2.dpToPx(itemView.getContext(), 24.0F);
            levelListDrawable.setBounds(0, 0, dp, dp);
            // The level is set before any drawable exists, so the level 1 entry added later is
            // chosen as soon as it is added.
            levelListDrawable.setLevel(1);
            // With a null url the drawable stays empty and only reserves the square space.
            if (url != null) {
                // The icon level is filled in once the remote bitmap has loaded
                GlideImageLoader.loadBitmapIntoTarget(itemView.getContext(), url, new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), resource);
                            levelListDrawable.addLevel(1, 1, bitmapDrawable);
                            // Lays the item out again so the text shows the newly added image.
                            itemView.requestLayout();
                        }
                    }
                });
            }
            return levelListDrawable;
        }
    }
}
