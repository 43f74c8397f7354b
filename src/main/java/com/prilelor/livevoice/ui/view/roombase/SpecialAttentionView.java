/*
 * Shows a notice card for a newly arrived user: an avatar, a localised sentence with the user's
 * name inserted, and a close button. The name is a coloured, clickable span. Tapping the name or
 * the avatar requests that user's profile with the source tag "chat_item". The close button only
 * forwards the click to the listener given to the constructor, so removing the card is up to the
 * caller.
 */
package com.prilelor.livevoice.ui.view.roombase;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilelor.livevoice.net.message.NtSpecialAttentionNewUser;
import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.SpannableFormatter;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

public class SpecialAttentionView extends LinearLayout {
    /**
     * Supplies avatar, name and uid; it is assigned before setupViews runs, because setupViews
     * reads it.
     */
    private NtSpecialAttentionNewUser user;

    public SpecialAttentionView(Context context, NtSpecialAttentionNewUser user, OnClickListener mOnViewDismissListener) {
        super(context);
        this.user = user;
        setupViews(mOnViewDismissListener);
    }

    private void setupViews(OnClickListener mOnViewDismissListener) {
        View rootView = inflate(getContext(), LayoutIds.view_special_attention, this);
        TextView textView = (TextView) rootView.findViewById(IdRes.attention_text);
        CircleImageView avatar = (CircleImageView) rootView.findViewById(IdRes.avatar);
        GlideImageLoader.loadFallbackView(getContext(), user.getAvatar(), avatar);

        avatar.setOnClickListener(view -> onAvatarClick(view));

        SpannableStringBuilder builder;
        builder = new SpannableStringBuilder();
        SpannableStringBuilder username = new SpannableStringBuilder();
        username.append(user.getUserName());
        // The click span covers the whole name, from 0 to its length; SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps text inserted at either edge out of the span.
        username.setSpan(new NoUnderlineLinkSpan() {
            @Override
            public void onClick(View widget) {
                RoomCommandSender.requestUserInfo(user.getUid(), "chat_item");
                DebugLog.disableHighlight(widget);
            }
        }, 0, username.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // An opaque colour (alpha FF) laid over the same range as the click span.
        username.setSpan(new ForegroundColorSpan(0xFFFFA200), 0, username.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SpannableFormatter inserts a Spanned argument for %s as is, so the link and colour spans
        // survive inside the localised sentence.
        builder.append(SpannableFormatter.format(getContext().getString(ResourceIds.special_attention_new_user), username));
        textView.setText(builder);
        // LinkMovementMethod routes touches to the clickable span; without it the name would not
        // respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setLongClickable(false);

        rootView.findViewById(IdRes.close_button).setOnClickListener(view -> {
            // With a null listener the close button does nothing.
            if (mOnViewDismissListener != null) {
                mOnViewDismissListener.onClick(view);
            }
        });
    }

    private void onAvatarClick(View view) {
        RoomCommandSender.requestUserInfo(user.getUid(), "chat_item");
    }
}
