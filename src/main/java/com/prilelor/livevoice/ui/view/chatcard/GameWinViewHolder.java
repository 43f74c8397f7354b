/*
 * Renders a game win notice, parsed from the message data, as text in which the word "diamonds" is
 * replaced by a diamond icon. A second icon is appended at the end. Tapping the text posts event
 * type 25, with a text chosen by the notice's Malacca flag. Both icons are decoded once per
 * holder. Any failure while binding clears the text and the click listener.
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

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.R;
import com.prilelor.livevoice.net.message.RmGameWinNotice;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

public class GameWinViewHolder extends BaseCardItemViewHolder<RmMessage> {

    private TextView messageView;
    /**
     * Appended after every message, whether or not the diamond split succeeds.
     */
    private Bitmap coinIcon;
    private Bitmap diamondIcon;

    public GameWinViewHolder(View itemView) {
        super(itemView);
        messageView = itemView.findViewById(R.id.game_win_message_view);
        coinIcon = BitmapFactory.decodeResource(itemView.getContext().getResources(),
                R.drawable.def_emotion_0);
        diamondIcon = BitmapFactory.decodeResource(itemView.getContext().getResources(),
                R.drawable.diamond_small);
    }

    @Override
    public void bindItem(BaseCardAdapter adapter, RmMessage message, int choice, int position, String... payloads) {
        if (message != null) {
            try {
                RmGameWinNotice notice = RmGameWinNotice.parseFrom(message.getData());
                // The word "diamonds" is replaced by the diamond icon
                String[] messages = notice.getMessage().split("diamonds");
                SpannableStringBuilder builder = new SpannableStringBuilder();

                if (messages != null && messages.length == 2) {
                    String h = "<img src='a'/>";
                    Spanned spanned1 = Html.fromHtml(h, new BitmapImageGetter(itemView.getContext(), diamondIcon), null);
                    builder.append(messages[0]);
                    builder.append(spanned1);
                    builder.append(" ");
                    builder.append(messages[1]);
                } else {
                    builder.append(notice.getMessage());
                }

                String h = "<img src='a'/>";
                // The getter ignores src, so this tag becomes the coin icon bitmap.
                Spanned spanned = Html.fromHtml(h, new BitmapImageGetter(itemView.getContext(), coinIcon), null);
                builder.append(" ");
                builder.append(spanned);
                messageView.setText(builder);
                messageView.setMovementMethod(LinkMovementMethod.getInstance());

                messageView.setLongClickable(false);

                // Only the event text differs between the two cases. What joining means is decided
                // by whoever receives event 25.
                messageView.setOnClickListener(v -> {
                    if(notice.getMalacca()){
                        EventBus.getEventBus().sendEvent(EventMessage.ofText(25L, "Malacca_JoinTeenPattiItem"));
                    }else {
                        EventBus.getEventBus().sendEvent(EventMessage.ofText(25L, "JoinTeenPattiItem"));
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                messageView.setText(null);
                messageView.setOnClickListener(null);
            }

        }
    }

    /**
     * Each img tag becomes a one-level LevelListDrawable sized to the bitmap's pixels. A null icon
     * gives an empty drawable with zero bounds.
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

}
