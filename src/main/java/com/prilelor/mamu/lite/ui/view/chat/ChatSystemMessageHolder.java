/*
 * Binds a system chat message as an optional time header plus text in which ranges from the parsed
 * message become colored, clickable links. A tap on a link opens its action through ActionRouter,
 * falling back to its default action, and then clears the tap highlight on the text view.
 * Visibility and text are set in every branch, so a reused holder shows nothing left over from an
 * earlier message.
 */
package com.prilelor.mamu.lite.ui.view.chat;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.prilelor.im.model.base.ChatInfo;
import com.prilelor.im.model.base.CustomIMBuilder;
import com.prilelor.im.model.base.CustomSystem;
import com.prilelor.im.model.base.CustomTextRange;
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import java.util.List;

public class ChatSystemMessageHolder extends BaseCardItemViewHolder<ChatInfo> {
    private View timeContainer;
    private TextView timeText;
    private TextView systemText;

    public ChatSystemMessageHolder(View itemView) {
        super(itemView);
        timeContainer = itemView.findViewById(2131297325);
        timeText = itemView.findViewById(2131297326);
        systemText = itemView.findViewById(2131298749);
    }

    /**
     * Sets the TextView highlight color to transparent so the tapped link is not left tinted;
     * other view types are ignored.
     */
    private void disableHighlight(Context context, View widget) {
        if (widget instanceof TextView) {
            ((TextView) widget).setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        }
    }

    /**
     * A null view returns early, and null or empty ranges give plain text with no spans.
     */
    private void setLinkText(TextView view, String text, List<CustomTextRange> textRanges) {
        if (view == null) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        // Each range gets a link span and a color span over [from, to). For example, from 4 and to
        // 9 cover characters 4 to 8. Ranges with indices outside the text are skipped. Exclusive
        // flags keep text inserted at either edge out of the span.
        if (textRanges != null && textRanges.size() > 0) {
            for (CustomTextRange textRange : textRanges) {
                if (!textRange.fitsIn(builder.length())) {
                    continue;
                }
                // Each link is a new anonymous span that captures its own textRange, so every link
                // opens its own action.
                builder.setSpan(new NoUnderlineLinkSpan() {
                    @Override
                    public void onClick(View widget) {
                        ActionRouter.startActionUrl(widget.getContext(), textRange.action, textRange.defaultAction);
                        disableHighlight(widget.getContext(), widget);
                    }
                }, textRange.from, textRange.to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(textRange.color), textRange.from, textRange.to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(builder);
        // LinkMovementMethod lets the TextView pass taps to the link spans; without it the ranges
        // are colored but do not react to taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public void bindItem(BaseCardAdapter adapter, ChatInfo data, int position, int cards, String... extras) {
        if (data == null) {
            return;
        }

        // The timestamp is in seconds and is turned into long milliseconds for the formatter, and
        // the header is hidden when isDisplayTime is false.
        if (data.isDisplayTime()) {
            timeContainer.setVisibility(View.VISIBLE);
            timeText.setText(DebugLog.formatChatTime(data.getTimeStamp() * 1000L));
        } else {
            timeContainer.setVisibility(View.GONE);
        }

        CustomIMBuilder.Companion builder = CustomIMBuilder.Companion;
        CustomSystem system = builder.parseSystemMessage(data.getMessageData());
        // With no parsed message or empty text, systemText is cleared.
        if (system != null && !TextUtils.isEmpty(system.getText())) {
            setLinkText(systemText, system.getText(), system.getLinkRanges());
        } else {
            systemText.setText("");
        }
    }
}
