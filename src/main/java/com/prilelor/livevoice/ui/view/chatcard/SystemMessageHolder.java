/*
 * Binds a system message row: the parsed message text, a space and an inline system icon. A tap on
 * the text posts an event on the app EventBus. The icon bitmap is decoded once in the constructor.
 * SystemImageGetter wraps it in a LevelListDrawable sized to the bitmap.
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
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.net.message.RmSystemMessage;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.DrawableRes;
import app.res.IdRes;

public class SystemMessageHolder extends BaseCardItemViewHolder<RmMessage> {
    private Bitmap iconBitmap;
    private TextView messageText;

    public SystemMessageHolder(View itemView) {
        super(itemView);
        messageText = itemView.findViewById(IdRes.system_message_text);
        // Decoded once per holder and reused on every bind. If decoding gives null, the getter
        // returns an empty drawable.
        iconBitmap = BitmapFactory.decodeResource(itemView.getContext().getResources(), DrawableRes.ic_system_message);
    }

    @Override
    public void bindItem(BaseCardAdapter base, RmMessage value, int position, int itemPositionInType, String... payload) {
        // A null message leaves the row as it was: neither the text nor the listener is reset.
        if(value != null) {
            try {
                RmSystemMessage chat = RmSystemMessage.parseFrom(value.getData());
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(chat.getMessage());
                // The img src is not read, and the getter always returns the icon. Html.fromHtml
                // calls getDrawable while building this Spanned, before the new text is set on
                // messageText below.
                Spanned in = Html.fromHtml("<img src='a'/>", new SystemImageGetter(itemView.getContext(), iconBitmap), null);
                builder.append(" ");
                builder.append(in);
                messageText.setText(builder);
                messageText.setMovementMethod(LinkMovementMethod.getInstance());
                messageText.setLongClickable(false);

                // Each tap posts an EventMessage built from 26L and "GetWheelChanceItem". The
                // listener is set again on every bind and removed on failure.
                messageText.setOnClickListener((v)-> {
                    EventBus.getEventBus().sendEvent(EventMessage.ofText(26L, "GetWheelChanceItem"));
                });
            }
            catch (Exception e) {
                e.printStackTrace();
                messageText.setText(null);
                messageText.setOnClickListener(null);
            }
        }
    }

    /**
     * Takes the context whose resources wrap the bitmap and the icon to show inline.
     */
    public class SystemImageGetter implements Html.ImageGetter {
        Context context;
        Bitmap icon;

        public SystemImageGetter(Context context, Bitmap icon) {
            this.context = context;
            this.icon = icon;
        }

        @Override
        public Drawable getDrawable(String s) {
            LevelListDrawable drawable = new LevelListDrawable();

            if(icon != null) {
                BitmapDrawable drawable1 = new BitmapDrawable(context.getResources(), icon);
                drawable.addLevel(1, 1, drawable1);

                // Bounds equal the bitmap's pixel size, and level 1 selects the single child just
                // added for range 1..1. Without an icon, the drawable stays empty with default
                // bounds.
                drawable.setBounds(0, 0, icon.getWidth(), icon.getHeight());
                drawable.setLevel(1);

                // re-apply the current text so the view picks up the icon bounds
                CharSequence text = messageText.getText();
                if(!TextUtils.isEmpty(text)) {
                    messageText.setText(text);
                }
            }
            return drawable;
        }
    }
}
