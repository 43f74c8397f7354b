/*
 * Binds one chat text message row in a card list, filling either the sender's own layout or the
 * other party's layout depending on isSelf. bindItem sets the timestamp row, the bubble background
 * and margins, and the status, read, revoked and resend visibilities. It then calls
 * renderTextMessage to put a fresh text view inside the content layout, and wires the avatar,
 * resend and long-press listeners. The bubble background is either a plain drawable or an image
 * downloaded from the adapter's headerTitle or headerSubtitle. Each bubble's tag records which
 * background the current bind expects, so a late download can tell whether the holder has since
 * been rebound.
 */
package com.prilelor.mamu.lite.ui.view.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.im.model.base.ChatInfo;
import com.prilelor.im.model.base.CustomIMBuilder;
import com.prilelor.im.model.base.CustomText;
import com.prilelor.im.model.base.CustomTextRange;
import com.prilelor.im.model.base.MessageStatus;
import com.prilelor.im.model.customElem.CustomIMData;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.adapter.ChatMessageAdapter;
import com.prilelor.mamu.lite.model.chat.ChatUtils;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;
import com.prilelor.uikit.textview.RobotoRegularTextView;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

public class ChatTextItemHolder extends BaseCardItemViewHolder<ChatInfo> {

    /**
     * Shown for own messages unless they are locally revoked, and always hidden for the other
     * party's messages.
     */
    private LinearLayout statusLayout;
    private LinearLayout readLayout;

    private RelativeLayout selfContentLayout;
    private RelativeLayout otherContentLayout;

    private ImageView selfAvatar;
    private ImageView otherAvatar;

    /**
     * Hidden at the start of every bind, then made visible by renderTextMessage only for an own
     * message whose custom data is flagged as block.
     */
    private View selfSendingView;
    private View timeLayout;
    private TextView timeText;

    /**
     * Each bubble's tag holds either "normalTag" or the image source whose download should become
     * its background, and download callbacks compare against it.
     */
    private FrameLayout selfBubble;
    private FrameLayout otherBubble;

    private TextView otherRevokedText;
    private TextView selfRevokedText;

    private View resendButton;


    /**
     * All child views are looked up once here and reused, because the holder is recycled and
     * rebound for many messages.
     */
    public ChatTextItemHolder(View itemView) {
        super(itemView);

        statusLayout = itemView.findViewById(R.id.mamu_chat_status_layout);
        readLayout = itemView.findViewById(R.id.mamu_chat_other_reading_mark_layout);

        selfContentLayout = itemView.findViewById(R.id.mamu_chat_self_layout);
        otherContentLayout = itemView.findViewById(R.id.mamu_chat_other_layout);

        selfAvatar = itemView.findViewById(R.id.mamu_chat_self_avatar);
        otherAvatar = itemView.findViewById(R.id.mamu_chat_other_avatar);

        selfSendingView = itemView.findViewById(R.id.mamu_chat_self_sending);

        timeLayout = itemView.findViewById(R.id.mamu_chat_time_layout);
        timeText = itemView.findViewById(R.id.mamu_chat_time_text);

        selfBubble = itemView.findViewById(R.id.mamu_chat_self_content);
        otherBubble = itemView.findViewById(R.id.mamu_chat_other_content);

        otherRevokedText = itemView.findViewById(R.id.mamu_chat_other_revoked_text);
        selfRevokedText = itemView.findViewById(R.id.mamu_chat_self_revoked_text);

        resendButton = itemView.findViewById(R.id.mamu_chat_self_resend);
    }

    /**
     * Makes the highlight colour transparent so the selection highlight LinkMovementMethod leaves
     * after a link tap does not linger. A view that is not a TextView is left unchanged.
     */
    private void clearHighlight(Context context, View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        }
    }

    /**
     * Opens the chat operation menu for the message and returns true so the long press is
     * consumed. The menu is anchored to the bubble chosen by isSelf, not to the pressed view v.
     */
    private boolean showBubbleOpMenu(ChatInfo info, String message, View v) {
        ChatUtils.popChatOpView(itemView, info , message,
                info.isSelf() ? selfBubble: otherBubble);
        return true;
    }

    /**
     * Opens the same menu as showBubbleOpMenu, anchored on the bubble, and consumes the long
     * press. It is reached from the text view created in renderTextMessage.
     */
    private boolean showTextOpMenu(ChatInfo info, String message, View v) {
        ChatUtils.popChatOpView(itemView, info , message,
                info.isSelf() ? selfBubble: otherBubble);
        return true;
    }

    /**
     * Each range gets a clickable span and a color span over [from, to). For example, in "see
     * here" a range from 4 to 8 styles "here". A range whose offsets fall outside the message is
     * skipped. A null or empty list gives plain text, and a null view does nothing.
     */
    private void applyLinkSpans(TextView view, String message, List<CustomTextRange> rangeList) {
        if (view != null) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder(message);
            if (rangeList != null && rangeList.size() >0) {
                for (CustomTextRange rangeItem : rangeList) {
                    if (!rangeItem.fitsIn(spannableString.length())) {
                        continue;
                    }
                    // A new span is built for each range and captures that rangeItem, so every
                    // link routes its own action and defaultAction.
                    NoUnderlineLinkSpan httpLinkSpan = new NoUnderlineLinkSpan() {
                        @Override
                        public void onClick(View widget) {
                            Context context = widget.getContext();
                            ActionRouter.startActionUrl(context, rangeItem.action, rangeItem.defaultAction);
                            // The highlight is cleared after routing so the tapped link does not
                            // stay coloured.
                            clearHighlight(widget.getContext(), widget);
                        }
                    };
                    // The EXCLUSIVE_EXCLUSIVE flag stops text inserted at either edge from joining
                    // the link or its colour.
                    spannableString.setSpan(httpLinkSpan, rangeItem.from , rangeItem.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(rangeItem.color), rangeItem.from , rangeItem.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            view.setText(spannableString);
            // Clickable spans only receive taps when LinkMovementMethod is set, and here it is set
            // even when there are no ranges.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }


    /**
     * When data or its isSelf flag is null, nothing is bound and the views keep whatever the
     * previous bind left.
     */
    @Override
    public void bindItem(BaseCardAdapter host, ChatInfo data, int position, int flag, String... payloads) {
        if (data != null && data.isSelf() != null) {
            Context context = itemView.getContext();
            String selfMessageImage = null;
            String otherMessageImage = null;

            // Only a ChatMessageAdapter host supplies bubble images. With any other host both stay
            // null and both sides use the plain drawables.
            if (host instanceof ChatMessageAdapter) {
                selfMessageImage = ((ChatMessageAdapter) host).headerTitle;
                otherMessageImage = ((ChatMessageAdapter) host).headerSubtitle;
            }

            if (data.isDisplayTime()) {
                timeLayout.setVisibility(View.VISIBLE);
                // The timestamp is multiplied by 1000 before formatting, so it is read as seconds;
                // for example 90 becomes 90000 ms.
                timeText.setText(LogUtils2.formatChatTime(data.getTimeStamp() * 1000L) );
            } else {
                timeLayout.setVisibility(View.GONE);
            }

            // Reset on every bind because a recycled holder may still show it from an earlier
            // blocked message.
            selfSendingView.setVisibility(View.GONE);

            String saveMessage = null;

            if (data.isSelf()) {
                if (TextUtils.isEmpty(selfMessageImage)) {
                    selfBubble.setBackgroundResource(R.drawable.nebula_bg_chat_general_item_self);
                    // Setting "normalTag" replaces any image source left in the tag, so a download
                    // started by an earlier bind fails the tag check and cannot paint over this
                    // plain bubble.
                    selfBubble.setTag("normalTag");
                    // Plain bubble margins are 8 dp start, 8 dp end, 0 dp top and 12 dp bottom.
                    // The image branch uses 17, 14, 19 and 28 dp instead.
                    FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) selfContentLayout.getLayoutParams();
                    layout.setMarginStart(ScreenUtils2.dpToPx(context, 8.0F));
                    layout.setMarginEnd(ScreenUtils2.dpToPx(context, 8.0F));
                    layout.topMargin = ScreenUtils2.dpToPx(context, 0.0F);
                    layout.bottomMargin = ScreenUtils2.dpToPx(context, 12.0F);
                    selfContentLayout.setLayoutParams(layout);
                } else {
                    selfBubble.setTag(selfMessageImage);
                    final String tag = selfMessageImage;
                    // The download is asynchronous. The tag is set first so the callback can check
                    // that the bubble still expects this same source.
                    GlideImageLoader.downloadFileToTarget(context, selfMessageImage, new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                            // the bubble may have been recycled for another image meanwhile
                            if (selfBubble.getTag() != null && selfBubble.getTag().equals(tag)) {
                                try (FileInputStream inputStream = new FileInputStream(file)) {
                                    // BitmapFactory returns null when the file cannot be decoded;
                                    // that result is passed on to toDrawable as is.
                                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                                    Drawable drawable = GlideImageLoader.toDrawable(bitmap, LiveVoiceApplication.getContext());
                                    selfBubble.setBackground(drawable);
                                } catch (IOException e) {
                                    // Any IOException from opening or closing the file falls back
                                    // to the plain self drawable.
                                    selfBubble.setBackgroundResource(R.drawable.nebula_bg_chat_general_item_self);
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                    FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) selfContentLayout.getLayoutParams();
                    layout.setMarginStart(ScreenUtils2.dpToPx(context, 17.0F));
                    layout.setMarginEnd(ScreenUtils2.dpToPx(context, 14.0F));
                    layout.topMargin = ScreenUtils2.dpToPx(context, 19.0F);
                    layout.bottomMargin = ScreenUtils2.dpToPx(context, 28.0F);
                    selfContentLayout.setLayoutParams(layout);
                }

                // There are three cases. A locally revoked message shows only the self revoked
                // text. A failed send shows the status row and the resend button. Any other status
                // shows the status row without resend. The read layout is hidden in all three.
                if (data.getMessageData() != null
                        && data.getMsgStatus() != null
                        && data.getMsgStatus() == MessageStatus.INSTANCE.getMSG_STATUS_LOCAL_REVOKED()) {
                    statusLayout.setVisibility(View.GONE);
                    readLayout.setVisibility(View.GONE);
                    resendButton.setVisibility(View.GONE);
                    selfRevokedText.setVisibility(View.VISIBLE);
                    otherRevokedText.setVisibility(View.GONE);
                } else if (data.getMessageData() != null
                        && data.getMsgStatus() != null
                        && data.getMsgStatus() == MessageStatus.INSTANCE.getMSG_STATUS_SEND_FAIL()) {
                    statusLayout.setVisibility(View.VISIBLE);
                    resendButton.setVisibility(View.VISIBLE);
                    readLayout.setVisibility(View.GONE);
                    selfRevokedText.setVisibility(View.GONE);
                    otherRevokedText.setVisibility(View.GONE);
                } else {
                    statusLayout.setVisibility(View.VISIBLE);
                    readLayout.setVisibility(View.GONE);
                    resendButton.setVisibility(View.GONE);
                    selfRevokedText.setVisibility(View.GONE);
                    otherRevokedText.setVisibility(View.GONE);
                }

                // The sending view is passed so a blocked own message can reveal it. The returned
                // plain text feeds the resend and long-press handlers.
                saveMessage = renderTextMessage(context, data,  selfContentLayout, selfSendingView, selfMessageImage);

                GlideImageLoader.loadPlaceholderView(context, data.getUserIcon(), R.drawable.bg_default_live_room,  selfAvatar);
            } else {
                if (TextUtils.isEmpty(otherMessageImage)) {
                    otherBubble.setBackgroundResource(R.drawable.nebula_bg_chat_general_item_other);
                    otherBubble.setTag("normalTag");
                    FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) otherContentLayout.getLayoutParams();
                    layout.setMarginStart(ScreenUtils2.dpToPx(context, 8.0F));
                    layout.setMarginEnd(ScreenUtils2.dpToPx(context, 8.0F));
                    layout.topMargin = ScreenUtils2.dpToPx(context, 0.0F);
                    layout.bottomMargin = ScreenUtils2.dpToPx(context, 12.0F);
                    otherContentLayout.setLayoutParams(layout);
                } else {
                    // Same tag-guarded download as the self side, using the other party's image
                    // and its plain drawable as the fallback.
                    otherBubble.setTag(otherMessageImage);
                    final String tag = otherMessageImage;
                    GlideImageLoader.downloadFileToTarget(context, otherMessageImage, new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                            // the bubble may have been recycled for another image meanwhile
                            if (otherBubble.getTag() != null && otherBubble.getTag().equals(tag)) {
                                try (FileInputStream inputStream = new FileInputStream(file)) {
                                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                                    Drawable drawable = GlideImageLoader.toDrawable(bitmap, LiveVoiceApplication.getContext());
                                    otherBubble.setBackground(drawable);
                                } catch (IOException e) {
                                    otherBubble.setBackgroundResource(R.drawable.nebula_bg_chat_general_item_other);
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                    FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) otherContentLayout.getLayoutParams();
                    layout.setMarginStart(ScreenUtils2.dpToPx(context, 17.0F));
                    layout.setMarginEnd(ScreenUtils2.dpToPx(context, 14.0F));
                    layout.topMargin = ScreenUtils2.dpToPx(context, 19.0F);
                    layout.bottomMargin = ScreenUtils2.dpToPx(context, 28.0F);
                    otherContentLayout.setLayoutParams(layout);
                }

                // For the other party's messages the status row is always hidden. The read layout
                // shows unless the message is locally revoked, in which case the other-side
                // revoked text shows instead.
                if (data.getMessageData() != null
                        && data.getMsgStatus() != null
                        && data.getMsgStatus() == MessageStatus.INSTANCE.getMSG_STATUS_LOCAL_REVOKED()) {
                    statusLayout.setVisibility(View.GONE);
                    selfRevokedText.setVisibility(View.GONE);
                    readLayout.setVisibility(View.GONE);
                    otherRevokedText.setVisibility(View.VISIBLE);
                } else {
                    statusLayout.setVisibility(View.GONE);
                    selfRevokedText.setVisibility(View.GONE);
                    readLayout.setVisibility(View.VISIBLE);
                    otherRevokedText.setVisibility(View.GONE);
                }

                // Passing null for the sending layout means the block flag has no visible effect
                // on the other party's side.
                saveMessage = renderTextMessage(context, data, otherContentLayout, null, otherMessageImage);

                // The team account gets a fixed avatar. Clearing the image drawable first removes
                // a picture Glide may have loaded into this recycled view earlier.
                if (data.getUid().equals(ChatUtils.TEAM_ID)) {
                    otherAvatar.setImageDrawable(null);
                    otherAvatar.setBackgroundResource(R.drawable.nebula_teamid_msg_avatar);
                } else {
                    GlideImageLoader.loadPlaceholderView(context, data.getUserIcon(), R.drawable.bg_default_live_room, otherAvatar);
                }
            }

            // Both avatar listeners are replaced on every bind, whichever side is showing. A tap
            // on the team account's avatar does nothing.
            otherAvatar.setOnClickListener(v -> {
                if (data.getUid().equals(ChatUtils.TEAM_ID)) {
                    return;
                }
                ActivityUserPage.start((Activity) v.getContext(), "ChatCardTextItem", data.getUid(), data.getUserIcon());
            });
            // The own avatar opens the user page with the id stored in AppPreferences rather than
            // data's uid, and only when the message has extra data.
            selfAvatar.setOnClickListener(v-> {
                if (data.getExtra() != null) {
                    ActivityUserPage.start((Activity) v.getContext(), "ChatCardTextItem", com.prilelor.livevoice.utils.AppPreferences.getFunId(context), data.getUserIcon());
                }
            });

            // A final copy is needed so the lambdas below can capture the text returned by
            // renderTextMessage.
            final String localMessage = saveMessage;
            resendButton.setOnClickListener( v-> {
                if (data.getExtra() == null) {
                    return;
                }

                // Resend posts the message text as a link event and then deletes this chat entry,
                // in that order. Without extra data it does neither.
                EventBus.getEventBus().sendEvent(EventMessage.ofLink(localMessage));

                ChatUtils.deleteChat( v.getContext(),  data);
            });

            (data.isSelf() ? selfBubble : otherBubble).setOnLongClickListener(v -> showBubbleOpMenu(data, localMessage, v));
        }
    }

    /**
     * Only message type 6 is rendered. For any other type the layout is left untouched and null is
     * returned, so resend and long-press then receive null text. A new text view is built on each
     * call.
     */
    public String renderTextMessage(Context context, ChatInfo chatInfo, RelativeLayout textLayout,
                                  View sendingLayout, String parentTag) {
        String message = null;

        if (chatInfo.getMessageType() == 6) {
            CustomIMData imData = chatInfo.getMessageData();
            TextView textView = new RobotoRegularTextView(context);

            // The colour depends only on parentTag, in both branches: dark grey 0xff303133 over a
            // plain bubble and white over an image bubble.
            if (sendingLayout == null) {
                if (TextUtils.isEmpty(parentTag)) {
                    textView.setTextColor(0xff303133);
                } else {
                    textView.setTextColor(0xffffffff);
                }
            } else {
                if (TextUtils.isEmpty(parentTag)) {
                    textView.setTextColor(0xff303133);
                } else {
                    textView.setTextColor(0xffffffff);
                }
            }

            if (imData != null) {
                // The parsed content becomes both the displayed text and the returned message, and
                // its link ranges are turned into spans.
                CustomText info = CustomIMBuilder.Companion.parseTextMessage(imData);
                message = info.getContent();

                applyLinkSpans(textView, message, info.getLinkRanges());

                // A block flag only matters when a sending view was given, which happens only for
                // own messages.
                if (imData.getCustomData().isBlock()) {
                    //block
                    if (sendingLayout != null) {
                        sendingLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Without custom message data the raw text is shown without any link spans.
                message = chatInfo.getMessageText();
                textView.setText(message);
            }


            final String saveMessage = message;
            // The new text view gets its own long-press listener, so pressing the text opens the
            // menu too.
            textView.setOnLongClickListener(v -> showTextOpMenu(chatInfo, saveMessage, v));


            // Old children are removed first, so a recycled layout holds exactly one text view
            // after each bind.
            textLayout.removeAllViews();
            textLayout.addView(textView);
        }

        return message;
    }

}
