/*
 * Binds a system-notice row: an optional time header, then the notice text parsed from the message
 * data with each link range made tappable and colored. A tap on a link routes that range's action
 * through ActionRouter and clears the TextView's highlight color.
 */
package chat;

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
import com.prilelor.livevoice.utils.LogUtils;
import com.prilelor.mamu.lite.R;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import java.util.List;

import com.prilelor.livevoice.utils.router.ActionRouter;

public class SystemChatViewHolder extends BaseCardItemViewHolder {

    private View msgTimeLayout;

    private TextView timeTextView;

    private TextView msg_system_info;

    public SystemChatViewHolder(View itemView) {
        super(itemView);
        msgTimeLayout = itemView.findViewById(R.id.q4);
        timeTextView = itemView.findViewById(R.id.r4);
        msg_system_info = itemView.findViewById(R.id.Yb);
    }

    @Override
    public void bindItem(BaseCardAdapter adapter, Object data, int position, int size, String... payloads) {
        ChatInfo chatInfo = (ChatInfo) data;
        bindSystemInfo(adapter, chatInfo, position, size, payloads);
    }

    /**
     * A null ChatInfo leaves the row untouched. When parsing yields nothing or empty text, the
     * info TextView is cleared.
     */
    public void bindSystemInfo(BaseCardAdapter baseCardAdapter, ChatInfo chatInfo, int position, int size, String...
            payloads) {
        if (chatInfo != null) {
            if (chatInfo.isDisplayTime()) {
                msgTimeLayout.setVisibility(View.VISIBLE);
                // The stamp is multiplied by 1000 in long arithmetic, so 90 becomes 90000.
                timeTextView.setText(LogUtils.formatChatTime(chatInfo.getTimeStamp() * 1000L));
            } else {
                msgTimeLayout.setVisibility(View.GONE);
            }

            CustomSystem customSystem = CustomIMBuilder.Companion.parseSystemMessage(chatInfo.getMessageData());
            if (customSystem != null && !TextUtils.isEmpty(customSystem.getText())) {
                setRichText(msg_system_info, customSystem.getText(), customSystem.getLinkRanges());
            } else {
                msg_system_info.setText("");
            }
        }
    }

    /**
     * Each range gets two spans over the same from..to span, a click span and a color span. The
     * EXCLUSIVE_EXCLUSIVE flags keep text inserted at either edge outside the link. A range that
     * runs past the text or ends before it starts is skipped.
     */
    private void setRichText(TextView tv_info, String text, List<CustomTextRange> list) {
        if (tv_info == null) return;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

        if (list != null && list.size() > 0) {
            for (CustomTextRange customTextRange : list) {
                if (!customTextRange.fitsIn(spannableStringBuilder.length())) {
                    continue;
                }
                spannableStringBuilder.setSpan(new NoUnderlineLinkSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The range's action is routed together with its default action, and the
                        // highlight is cleared afterwards.
                        ActionRouter.startActionUrl(widget.getContext(), customTextRange.action,
                                customTextRange.defaultAction);
                        onLinkClick(SystemChatViewHolder.this,
                                widget.getContext(), widget);
                    }
                }, customTextRange.from, customTextRange.to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableStringBuilder.setSpan(new ForegroundColorSpan(customTextRange.color),
                        customTextRange.from, customTextRange.to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tv_info.setText(spannableStringBuilder);
        // LinkMovementMethod passes touches on the text to its clickable spans; without it the
        // link taps would not reach onClick.
        tv_info.setMovementMethod(LinkMovementMethod.getInstance());
    }

    static void onLinkClick(SystemChatViewHolder systemChatViewHolder, Context context, View widget) {
        systemChatViewHolder.clearHighlight(context, widget);
    }

    /**
     * Setting the highlight color to transparent stops a tapped link from keeping a colored
     * selection background.
     */
    private void clearHighlight(Context context, View widget) {
        if (widget instanceof TextView) {
            ((TextView) widget).setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        }
    }
}
