/*
 * Renders a lucky wheel win notice, parsed from the message data, as text. The text has one
 * wording for several wins and another for a single win, each followed by a diamond icon, a coins
 * label and a trailing coin icon. Tapping the text posts event type 26 with "JoinWheelItem". Both
 * icons are decoded once per holder. Any failure while binding clears the text and the click
 * listener.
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
import com.prilelor.livevoice.net.message.RmLuckyWheelWinNotice;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

public class LuckyWheelWinViewHolder extends BaseCardItemViewHolder<RmMessage> {

    private TextView messageView;
    private Bitmap coinIcon;
    private Bitmap diamondIcon;

    public LuckyWheelWinViewHolder(View itemView) {
        super(itemView);
        messageView = itemView.findViewById(R.id.lucky_wheel_message_view);
        coinIcon = BitmapFactory.decodeResource(itemView.getContext().getResources(),
                R.drawable.def_emotion_0);
        diamondIcon = BitmapFactory.decodeResource(itemView.getContext().getResources(),
                R.drawable.diamond_small);
    }

    @Override
    public void bindItem(BaseCardAdapter adapter, RmMessage message, int choice, int position, String... payloads) {
        if (message != null) {
            try {
                RmLuckyWheelWinNotice notice = RmLuckyWheelWinNotice.parseFrom(message.getData());
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // A count above 1 shows the user's name with the total money. A count of 1 or less
                // shows the reward name, an opening parenthesis and the single money value. For
                // example, a count of 3 takes the first branch and a count of 1 the second.
                if (notice.getCount() > 1) {
                    builder.append(itemView.getContext().getString(R.string.LABEL_NEW_LINE)+" "+notice.getFromUser().getName()+" "+itemView.getContext().getString(R.string.GET_SMALL_LETTER)+notice.getTotalMoney());
                } else {
                    builder.append(itemView.getContext().getString(R.string.LABEL_NEW_LINE)+" "+notice.getFromUser().getName()+" "+itemView.getContext().getString(R.string.BEATT_JHEE_SMALL_LETTER)+" "+notice.getRewardName()+"("+notice.getMoney());
                }

                // The diamond icon follows the amount in both branches. The getter ignores src.
                builder.append(Html.fromHtml("<img src='a'/>", new BitmapImageGetter(itemView.getContext(), diamondIcon), null));

                if (notice.getCount() > 1) {
                    // The count is turned into a string and passed as the argument of the
                    // LUCKY_WHEEL_1000_COINS format.
                    String c =""+notice.getCount();
                    builder.append(String.format(itemView.getContext().getString(R.string.LUCKY_WHEEL_1000_COINS), c));
                } else {
                    // A single win uses the fixed label, with no count inserted.
                    builder.append(itemView.getContext().getString(R.string.LUCKY_WHEEL_10_COINS));
                }


                String h = "<img src='a'/>";
                Spanned spanned = Html.fromHtml(h, new BitmapImageGetter(itemView.getContext(), coinIcon), null);
                builder.append(" ");
                builder.append(spanned);
                messageView.setText(builder);
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
                messageView.setLongClickable(false);
                // Receivers of event type 26 decide what joining the wheel does. The holder only
                // posts the text.
                messageView.setOnClickListener(v -> {
                    EventBus.getEventBus().sendEvent(EventMessage.ofText(26L, "JoinWheelItem"));
                });


            } catch (Exception e) {
                // Clearing the text and listener keeps a recycled holder from showing or acting on
                // the previous message.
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
