/*
 * Renders system messages in chat from an RmSystemMessage parsed out of the item payload, choosing
 * the layout by message type. Plain text is shown as-is, and a comma-separated uid list becomes a
 * row of uid links. A kick notice shows two users' names as links around a localized "remove"
 * word, followed by a link that opens the kick-out history screen. Any other type, and a payload
 * that fails to parse, clears the view.
 */
package com.prilelor.livevoice.ui.view.chatcard;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.protobuf.InvalidProtocolBufferException;
import com.prilelor.livevoice.R;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.net.message.RmSystemMessage;
import com.prilelor.livevoice.ui.activity.ActivityKickOutHistory;
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

public class SystemMessageViewHolder extends BaseCardItemViewHolder<RmMessage> {

    private TextView messageView;

    public SystemMessageViewHolder(@NonNull View itemView) {
        super(itemView);
        messageView = itemView.findViewById(R.id.tv_content);
    }

    @Override
    public void bindItem(BaseCardAdapter adapter, final RmMessage item, int position, int sourceType, String... payloads) {

        // Logged on every bind, before the null check.
        LogUtils2.logInfo("Bind system item");

        // A null item skips everything, leaving the previous text in place.
        if (item != null) {

            try {
                // At this level only a protobuf parse failure is caught, and it clears the text.
                // The TEXT and GHOST_ID_LIST branches catch their other errors inside their own
                // try blocks.
                final RmSystemMessage systemMessage = RmSystemMessage.parseFrom(item.getData());

                if (systemMessage != null) {


                    if (systemMessage.getType() == RmSystemMessage.Type.TEXT) {

                        try {
                            // TEXT sets only the text. The movement method and the long-click flag
                            // stay as an earlier bind of this holder left them.
                            messageView.setText(systemMessage.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                            // On failure the error is logged, and the view keeps its previous
                            // text.
                            LogUtils2.logInfo("Bind system item : " + e.getMessage());
                        }

                    } else if (systemMessage.getType() == RmSystemMessage.Type.GHOST_ID_LIST) {

                        try {

                            // The list is built first and set once, so an empty message gives an
                            // empty line rather than the previous text.
                            SpannableStringBuilder all = new SpannableStringBuilder();

                            //"p1,p2...."
                            if (!TextUtils.isEmpty(systemMessage.getMessage())) {

                                // For "7,8,9" this gives three uids, and each becomes its own
                                // link.
                                String[] uids = systemMessage.getMessage().split(",");

                                if (uids != null && uids.length > 0) {

                                    // pos counts the uids already appended, so a comma follows
                                    // every uid but the last. "7,8,9" renders 7, comma, 8, comma,
                                    // 9.
                                    int pos = 0;
                                    for (final String uid : uids) {
                                        {

                                            SpannableStringBuilder spannableString = new SpannableStringBuilder();
                                            spannableString.append(uid);

                                            // Each anonymous span captures its own uid, so tapping
                                            // a uid requests that user's info.
                                            spannableString.setSpan(new NoUnderlineLinkSpan() {
                                                @Override
                                                public void onClick(View widget) {
                                                    RoomCommandSender.requestUserInfo(uid, "chat_item");
                                                    LogUtils2.disableHighlight(widget);
                                                }
                                            }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                            all.append(spannableString);

                                            pos++;

                                            if (pos < uids.length) {
                                                all.append(",");
                                            }
                                        }
                                    }

                                }

                            }

                            messageView.setText(all);
                            // The uid links only react to taps with LinkMovementMethod set.
                            messageView.setMovementMethod(LinkMovementMethod.getInstance());


                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils2.logInfo("Bind system item : " + e.getMessage());
                        }

                    } else if (systemMessage.getType() == RmSystemMessage.Type.USER_KICK) {

                        // Sender and target names come from the message's fromUser and toUser.
                        String name = systemMessage.getFromUser().getName();
                        SpannableStringBuilder spannableString = new SpannableStringBuilder();
                        // Uses the same 13-character cut as the other cards: a 15-character name
                        // shows its first 13 characters followed by "...".
                        if (name.length() > 13) {
                            spannableString.append(name, 0, 13);
                            spannableString.append("...");
                        } else {
                            spannableString.append(name, 0, name.length());
                        }

                        // A span failure is only printed. The name still shows, without link or
                        // color.
                        try {
                            {
                                spannableString.setSpan(new NoUnderlineLinkSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        RoomCommandSender.requestUserInfo(systemMessage.getFromUser().getUid(), "chat_item");
                                        LogUtils2.disableHighlight(widget);
                                    }
                                }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // The spans end at the name's current end, so the "remove" text
                                // appended next is neither linked nor colored.
                                spannableString.setSpan(new ForegroundColorSpan(0xffff3072), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        spannableString.append(" " + itemView.getContext().getString(R.string.s_remove) + " ");

                        // The target name gets the same cut, link and color in its own builder.
                        // Its spans move with it when it is appended.
                        String name1 = systemMessage.getToUser().getName();
                        SpannableStringBuilder spannableString1 = new SpannableStringBuilder();
                        if (name1.length() > 13) {
                            spannableString1.append(name1, 0, 13);
                            spannableString1.append("...");
                        } else {
                            spannableString1.append(name1, 0, name1.length());
                        }
                        try {
                            {
                                spannableString1.setSpan(new NoUnderlineLinkSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        RoomCommandSender.requestUserInfo(systemMessage.getToUser().getUid(), "chat_item");
                                        LogUtils2.disableHighlight(widget);
                                    }
                                }, 0, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannableString1.setSpan(new ForegroundColorSpan(0xffff3072), 0, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        spannableString.append(spannableString1);
                        spannableString.append(" ");

                        // The history text comes from a string resource and gets a plain
                        // ClickableSpan. Tapping it opens the kick-out history screen with a
                        // "chat_item" source instead of requesting user info.
                        SpannableStringBuilder spannableString2 = new SpannableStringBuilder(itemView.getContext().getString(R.string.s_kick_out_history));
                        try {
                            {
                                spannableString2.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        ActivityKickOutHistory.start(widget.getContext(), "chat_item");
                                    }
                                }, 0, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannableString2.setSpan(new ForegroundColorSpan(0xffffffff), 0, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        spannableString.append(spannableString2);

                        messageView.setText(spannableString);
                        messageView.setMovementMethod(LinkMovementMethod.getInstance());
                        // Only this branch turns off long click. The TEXT and uid-list branches
                        // leave the flag as an earlier bind set it.
                        messageView.setLongClickable(false);

                    } else {
                        // Unknown types clear messageView, so a recycled view does not keep its
                        // old text.
                        messageView.setText("");
                        return;
                    }


                }

            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
                messageView.setText("");
            }

        }

    }
}
