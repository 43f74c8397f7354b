/*
 * Binds one text chat message into a recycled row that holds both a sender-side and a
 * receiver-side layout, and fills whichever side matches ChatInfo.isSelf(). The time header,
 * revoked notice, send-failure marker and content layouts are shown or hidden according to the
 * message status. When the adapter is a ChatAdapter, it supplies a string that serves as the key
 * for downloading a custom bubble background. That key is stored as the background view's tag so a
 * download that finishes after the row is rebound can be checked against it, and the file is
 * decoded on an IO thread before the drawable is applied on the main thread. bindCustomMessage
 * rebuilds the bubble content with a new text view carrying clickable, colored link ranges. It
 * returns the message text, which the long-press menu and the delete handler receive later.
 */
package chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.im.model.base.ChatInfo;
import com.prilelor.im.model.base.CustomIMBuilder;
import com.prilelor.im.model.base.CustomText;
import com.prilelor.im.model.base.CustomTextRange;
import com.prilelor.im.model.base.MessageStatus;
import com.prilelor.im.model.customElem.CustomIMData;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan;
import com.prilelor.livevoice.utils.GeneralPreference;
import com.prilelor.livevoice.utils.ImageLoader;
import com.prilelor.livevoice.utils.ScreenUtils;
import com.prilelor.livevoice.utils.ViewUtils;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.chat.ChatUtils;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;
import com.prilelor.mamu.lite.ui.adatper.ChatAdapter;
import com.prilelor.uikit.textview.RobotoRegularTextView;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.ResourceIds;

import com.prilelor.livevoice.utils.events.EventMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import com.prilelor.livevoice.utils.router.ActionRouter;

import u3.ImageCallback;

import v3.ImageTarget;

/**
 * Row holder reused by the card adapter. Every view field is looked up once in the constructor and
 * rewritten on each bind, so any state set for one message has to be reset explicitly for the next
 * one.
 */
public class ChatTextItem extends BaseCardItemViewHolder {
    private RelativeLayout otherBubble;
    private RelativeLayout selfBubble;
    private ImageView otherAvatar;
    private ImageView selfAvatar;
    /**
     * Covers the sender bubble; bindChat hides it on every bind and bindCustomMessage shows it
     * again only for a message flagged as blocked.
     */
    private View selfCover;
    private View timeHeader;
    private TextView timeText;
    /**
     * Frame behind the sender bubble. Its tag holds the current bubble key, or "normalTag" when
     * the default drawable is used. It is also the anchor and long-press target for the operation
     * menu.
     */
    private FrameLayout selfBackground;
    private LinearLayout selfStatusLayout;
    /**
     * Receiver-side counterpart of selfBackground, with the same tag, anchor and long-press roles.
     */
    private FrameLayout otherBackground;
    private LinearLayout otherContentLayout;
    private TextView otherRevokedText;
    private TextView selfRevokedText;
    /**
     * Made visible only for the sender's messages in send-fail status; tapping it runs
     * deleteMessage.
     */
    private View selfSendFailView;

    public ChatTextItem(View itemView) {
        super(itemView);

        selfStatusLayout = itemView.findViewById(R.id.lay_self_content);
        otherContentLayout = itemView.findViewById(R.id.lay_other_content);
        selfBubble = itemView.findViewById(R.id.rl_bubble_self);
        otherBubble = itemView.findViewById(R.id.rl_bubble_other);
        selfAvatar = itemView.findViewById(R.id.iv_avatar_self);
        otherAvatar = itemView.findViewById(R.id.iv_avatar_other);
        selfCover = itemView.findViewById(R.id.iv_cover_self);
        timeHeader = itemView.findViewById(R.id.rl_time);
        timeText = itemView.findViewById(R.id.tv_time_content);
        selfBackground = itemView.findViewById(R.id.iv_bubble_bg_self);
        otherBackground = itemView.findViewById(R.id.iv_bubble_bg_other);
        otherRevokedText = itemView.findViewById(R.id.tv_revoked_other);
        selfRevokedText = itemView.findViewById(R.id.tv_revoked_self);
        selfSendFailView = itemView.findViewById(R.id.iv_send_failed);
    }

    /**
     * Sets the highlight color to transparent after a link tap so the tapped span does not stay
     * tinted. Widgets that are not TextViews are left alone.
     */
    private void clearHighlight(Context context, View view) {
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(
                    context.getResources().getColor(android.R.color.transparent));
        }
    }

    /**
     * Opens the sender's user page; taps on a message whose uid equals ChatUtils.TEAM_ID do
     * nothing. The cast assumes the view's context is an Activity.
     */
    private static void openUserPage(ChatInfo chatInfo, View view) {
        if (chatInfo.getUid().equals(ChatUtils.TEAM_ID)) {
            return;
        }
        ActivityUserPage.start((Activity) view.getContext(),
                "ChatCardTextItem",
                chatInfo.getUid(), chatInfo.getUserIcon());
    }

    /**
     * Opens the current user's page using the id stored in GeneralPreference rather than the
     * message uid. It does nothing when the message has no extra data.
     */
    private static void openSelfPage(ChatInfo chatInfo, Context context, View view) {
        if (chatInfo.getExtra() != null) {
            ActivityUserPage.start((Activity) view.getContext(),
                    "ChatCardTextItem",
                    GeneralPreference.getFunId(context), chatInfo.getUserIcon());
        }
    }

    /**
     * Used for a failed sender message: posts a text-message event with the message text, then
     * deletes the chat record, in that order. Nothing happens when the message has no extra data.
     * The text is null when the message is not of the type that bindCustomMessage renders.
     */
    private static void deleteMessage(ChatInfo chatInfo, String messageText, View view) {
        if (chatInfo.getExtra() == null) {
            return;
        }

        EventBus.getEventBus().sendEvent(EventMessage.createTextMessageEvent(messageText));
        ChatUtils.deleteChat(view.getContext(), chatInfo);
    }

    /**
     * Pops the operation menu anchored on this side's bubble background. A ChatAdapter also
     * supplies its report action and the report id computed from the message; any other adapter
     * gets the shorter overload. Returning true consumes the long press so no click follows it.
     */
    private boolean showChatOpMenu(BaseCardAdapter adapter, ChatInfo chatInfo, String messageText, View view) {
        if (adapter instanceof ChatAdapter) {
            ChatUtils.popChatOpView(itemView, chatInfo, messageText,
                    chatInfo.isSelf() ? selfBackground : otherBackground,
                    ((ChatAdapter)adapter).reportMsgAction, ChatUtils.getReportId(chatInfo));
        } else {
            ChatUtils.popChatOpView(itemView, chatInfo, messageText,
                    chatInfo.isSelf() ? selfBackground : otherBackground);
        }
        return true;
    }

    /**
     * Opens the same menu with the same arguments as showChatOpMenu, but it is reached by
     * long-pressing the text view rather than the bubble background.
     */
    private boolean showTextOpMenu(BaseCardAdapter adapter, ChatInfo chatInfo, String messageText, View view) {
        if (adapter instanceof ChatAdapter) {
            ChatUtils.popChatOpView(itemView, chatInfo, messageText,
                    chatInfo.isSelf() ? selfBackground : otherBackground,
                    ((ChatAdapter)adapter).reportMsgAction, ChatUtils.getReportId(chatInfo));
        } else {
            ChatUtils.popChatOpView(itemView, chatInfo, messageText,
                    chatInfo.isSelf() ? selfBackground : otherBackground);
        }
        return true;
    }

    /**
     * Wraps the text in a spannable and, for each valid range, adds a click span and a foreground
     * color span over the same characters. Ranges that are null, start below zero, end before they
     * start or end past the text length are skipped, so setSpan never receives out-of-bounds
     * indexes. Example: for a 10-character text, a range 3..8 is styled and a range 3..12 is
     * skipped. The text is set even when there are no ranges.
     */
    private void setLinkedText(TextView linkTextView, String customText, List<CustomTextRange> linkRanges) {
        if (linkTextView != null) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder(customText);
            if (linkRanges != null && linkRanges.size() > 0) {
                for (CustomTextRange textRange : linkRanges) {
                    if (textRange == null
                            || textRange.from < 0
                            || textRange.to < textRange.from
                            || textRange.to > spannableString.length()) {
                        continue;
                    }
                    spannableString.setSpan(new NoUnderlineLinkSpan() {
                        @Override
                        public void onClick(View widget) {
                            // Each anonymous span captures its own range, so a tap routes to that
                            // range's action, with defaultAction passed as the alternative.
                            ActionRouter.startActionUrl(widget.getContext(), textRange.action, textRange.defaultAction);
                            clearHighlight(widget.getContext(), widget);
                        }
                    }, textRange.from, textRange.to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(textRange.color), textRange.from, textRange.to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            linkTextView.setText(spannableString);
            // Click spans receive taps only when LinkMovementMethod is installed on the TextView.
            linkTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Adapter entry point. It casts the data to ChatInfo and passes the itemCount argument on as
     * bindChat's viewType parameter.
     */
    @Override
    public void bindItem(BaseCardAdapter adapter, Object data, int position, int itemCount, String... list) {
        bindChat(adapter, (ChatInfo)data, position, itemCount, list);
    }

    /**
     * Returns before touching any view when the message or its isSelf flag is null. Otherwise,
     * listeners are attached only after the content has been bound, because the delete and menu
     * handlers need the text returned by bindCustomMessage.
     */
    public void bindChat(BaseCardAdapter adapter, ChatInfo chatInfo, int position, int viewType, String... payloads) {
        if (chatInfo == null || chatInfo.isSelf() == null) {
            return;
        }
        Context context = itemView.getContext();
        String avatar = null;
        String nickName = null;
        // Only a ChatAdapter supplies the two bubble keys. With any other adapter both stay null,
        // which selects the default bubble drawables and the default text color below.
        if (adapter instanceof ChatAdapter) {
            avatar = ((ChatAdapter)adapter).avatar;
            nickName = ((ChatAdapter)adapter).nickname;
        }
        // 处理时间展示
        if (chatInfo.isDisplayTime()) {
            timeHeader.setVisibility(View.VISIBLE);
            // The timestamp is treated as seconds and multiplied by 1000 into milliseconds. For
            // example, 90 becomes 90000. The long literal keeps the product in long arithmetic.
            timeText.setText(ViewUtils.formatTime(chatInfo.getTimeStamp() * 1000L));
        } else {
            timeHeader.setVisibility(View.GONE);
        }
        // Reset here on every bind because a recycled row may still show the cover from a blocked
        // message bound earlier.
        selfCover.setVisibility(View.GONE);
        String messageText = null;
        // Sender side. The adapter's nickname string is used as the bubble download key and tag.
        if (chatInfo.isSelf()) {
            if (!TextUtils.isEmpty(nickName)) {
                final String tag = nickName;
                // The tag is written before the download starts, so setImage can compare it with
                // the key captured in tag and apply the decoded image only while the row is still
                // bound to the same key.
                selfBackground.setTag(nickName);
                ImageLoader.downloadImage(context, nickName, new ImageCallback() {
                    @Override
                    public void onResourceReady(Object resource, ImageTarget imageTarget) {
                        setImage((File) resource, imageTarget);
                    }

                    public void setImage(File imageFile, ImageTarget imageTarget) {
                        // Only apply the bubble if this view is still bound to the same bubble URL
                        if (selfBackground.getTag() != null && selfBackground.getTag().equals(tag)) {
                            // fromCallable runs the file decode on an IO thread, and observeOn
                            // delivers the result on the main thread, where the background may be
                            // set. In RxJava 2 a null result from the callable is signalled as an
                            // error. A missing file therefore ends in showFallback, as do other IO
                            // errors, and both paths set the default sender bubble.
                            Observable.fromCallable(new Callable<Drawable>() {
                                @Override
                                public Drawable call() throws IOException {
                                    Drawable drawable = null;
                                    try (FileInputStream inputStream = new FileInputStream(imageFile)) {
                                        drawable = ImageLoader.toDrawable(
                                                BitmapFactory.decodeStream(inputStream),
                                                LiveVoiceApplication.a());

                                        return drawable;
                                    } catch (FileNotFoundException ignored) {
                                    }

                                    return drawable;
                                }
                            })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(this::showDrawable,
                                               this::showFallback);
                        } else {
                            // The row is now bound to another bubble, which its own bind has set.
                        }
                    }

                    private void showDrawable(Drawable drawable) {
                        if (drawable != null) {
                            selfBackground.setBackground(drawable);
                        } else {
                            selfBackground.setBackgroundResource(R.drawable.icon_chat_self_01);
                        }
                    }

                    private void showFallback(Throwable throwable) {
                        selfBackground.setBackgroundResource(R.drawable.icon_chat_self_01);
                    }
                });
                // The custom bubble uses 17 dp start, 14 dp end, 19 dp top and 28 dp bottom
                // margins. The default bubble uses 8, 8, 0 and 12 dp. Both branches rewrite all
                // four margins because a recycled row may still carry the other set.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) selfBubble.getLayoutParams();
                params.setMarginStart(ScreenUtils.dpToPx(context, 17));
                params.setMarginEnd(ScreenUtils.dpToPx(context, 14));
                params.topMargin = ScreenUtils.dpToPx(context, 19);
                params.bottomMargin = ScreenUtils.dpToPx(context, 28);
                selfBubble.setLayoutParams(params);
            } else {
                selfBackground.setBackgroundResource(R.drawable.icon_chat_self_01);
                // Overwrites any earlier bubble key, so a download still running for a previous
                // message no longer matches the tag when it completes.
                selfBackground.setTag("normalTag");
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) selfBubble.getLayoutParams();
                params.setMarginStart(ScreenUtils.dpToPx(context, 8));
                params.setMarginEnd(ScreenUtils.dpToPx(context, 8));
                params.topMargin = ScreenUtils.dpToPx(context, 0);
                params.bottomMargin = ScreenUtils.dpToPx(context, 12);
                selfBubble.setLayoutParams(params);
            }
            // A revoked status shows only the revoked notice. A send-fail status shows the content
            // plus the failure icon. Any other status, or missing data or status, shows the
            // content alone. Receiver-side views are hidden in every case.
            if (chatInfo.getMessageData() != null
                    && chatInfo.getMsgStatus() != null
                    && chatInfo.getMsgStatus() == MessageStatus.INSTANCE.getMSG_STATUS_LOCAL_REVOKED()) {
                selfStatusLayout.setVisibility(View.GONE);
                otherContentLayout.setVisibility(View.GONE);
                selfSendFailView.setVisibility(View.GONE);
                selfRevokedText.setVisibility(View.VISIBLE);
                otherRevokedText.setVisibility(View.GONE);
            } else if (chatInfo.getMessageData() != null
                    && chatInfo.getMsgStatus() != null
                    && chatInfo.getMsgStatus() == MessageStatus.INSTANCE.getMSG_STATUS_SEND_FAIL()) {
                selfStatusLayout.setVisibility(View.VISIBLE);
                selfSendFailView.setVisibility(View.VISIBLE);
                otherContentLayout.setVisibility(View.GONE);
                selfRevokedText.setVisibility(View.GONE);
                otherRevokedText.setVisibility(View.GONE);
            } else {
                selfStatusLayout.setVisibility(View.VISIBLE);
                otherContentLayout.setVisibility(View.GONE);
                selfSendFailView.setVisibility(View.GONE);
                selfRevokedText.setVisibility(View.GONE);
                otherRevokedText.setVisibility(View.GONE);
            }

            // The returned text is kept for the delete handler and both long-press menus; it is
            // null for message types other than 6.
            messageText = bindCustomMessage(context, chatInfo, selfBubble, selfCover, nickName, adapter);
            ImageLoader.loadPlaceholderView(context, chatInfo.getUserIcon(), ResourceIds.nb_default_avatar_icon, selfAvatar);
        } else {
            // Receiver side. The adapter's avatar string is the bubble key, with the same tag
            // check, IO-thread decode and fallback path as the sender side, but using the
            // receiver's default drawable.
            if (!TextUtils.isEmpty(avatar)) {
                otherBackground.setTag(avatar);
                final String tag = avatar;
                ImageLoader.downloadImage(context, avatar, new ImageCallback() {
                    @Override
                    public void onResourceReady(Object resource, ImageTarget imageTarget) {
                        setImage((File) resource, imageTarget);
                    }

                    public void setImage(File imageFile, ImageTarget imageTarget) {
                        // Only apply the bubble if this view is still bound to the same bubble URL
                        if (otherBackground.getTag() != null && otherBackground.getTag().equals(tag)) {
                            Observable.fromCallable(new Callable<Drawable>() {
                                @Override
                                public Drawable call() throws IOException {
                                    Drawable drawable = null;
                                    try (FileInputStream inputStream = new FileInputStream(imageFile)) {
                                        drawable = ImageLoader.toDrawable(
                                                BitmapFactory.decodeStream(inputStream),
                                                LiveVoiceApplication.a());
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                    }

                                    return drawable;
                                }
                            })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(this::showDrawable,
                                               this::showFallback);
                        } else {
                            // The row is now bound to another bubble, which its own bind has set.
                        }
                    }

                    private void showDrawable(Drawable drawable) {
                        if (drawable != null) {
                            otherBackground.setBackground(drawable);
                        } else {
                            otherBackground.setBackgroundResource(R.drawable.icon_chat_other_01);
                        }
                    }

                    private void showFallback(Throwable throwable) {
                        otherBackground.setBackgroundResource(R.drawable.icon_chat_other_01);
                    }
                });
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) otherBubble.getLayoutParams();
                params.setMarginStart(ScreenUtils.dpToPx(context, 17));
                params.setMarginEnd(ScreenUtils.dpToPx(context, 14));
                params.topMargin = ScreenUtils.dpToPx(context, 19);
                params.bottomMargin = ScreenUtils.dpToPx(context, 28);
                otherBubble.setLayoutParams(params);
            } else {
                otherBackground.setBackgroundResource(R.drawable.icon_chat_other_01);
                otherBackground.setTag("normalTag");
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) otherBubble.getLayoutParams();
                params.setMarginStart(ScreenUtils.dpToPx(context, 8));
                params.setMarginEnd(ScreenUtils.dpToPx(context, 8));
                params.topMargin = ScreenUtils.dpToPx(context, 0);
                params.bottomMargin = ScreenUtils.dpToPx(context, 12);
                otherBubble.setLayoutParams(params);
            }
            // Received messages distinguish only the revoked status. The sender status layout and
            // sender revoked notice are hidden in both branches.
            if (chatInfo.getMessageData() != null
                    && chatInfo.getMsgStatus() != null
                    && chatInfo.getMsgStatus() == MessageStatus.INSTANCE.getMSG_STATUS_LOCAL_REVOKED()) {
                selfStatusLayout.setVisibility(View.GONE);
                selfRevokedText.setVisibility(View.GONE);
                otherContentLayout.setVisibility(View.GONE);
                otherRevokedText.setVisibility(View.VISIBLE);
            } else {
                selfStatusLayout.setVisibility(View.GONE);
                selfRevokedText.setVisibility(View.GONE);
                otherContentLayout.setVisibility(View.VISIBLE);
                otherRevokedText.setVisibility(View.GONE);
            }

            // No cover is passed here, so a blocked flag never shows a cover on received messages.
            messageText = bindCustomMessage(context, chatInfo, otherBubble, null, avatar, adapter);
            // For a TEAM_ID sender, a fixed logo is set as the avatar background instead of
            // loading the icon, and openUserPage ignores taps on this avatar.
            if (chatInfo.getUid().equals(ChatUtils.TEAM_ID)) {
                otherAvatar.setImageDrawable(null);
                otherAvatar.setBackgroundResource(ResourceIds.nb_default_logo_icon);
            } else {
                ImageLoader.loadPlaceholderView(context, chatInfo.getUserIcon(), ResourceIds.nb_default_avatar_icon, otherAvatar);
            }
        }
        // Both avatar listeners are replaced on every bind, whichever side is visible, so they
        // capture the current message rather than one from an earlier bind.
        otherAvatar.setOnClickListener((v) -> {
            openUserPage(chatInfo, v);
        });

        selfAvatar.setOnClickListener((v) -> {
            openSelfPage(chatInfo, context, v);
        });

        // A final copy is needed because messageText is assigned in two branches and lambdas may
        // capture only effectively final locals. The long-press listener attached next goes on the
        // background of the visible side only.
        final String fMessageText = messageText;
        selfSendFailView.setOnClickListener((v) -> {
            deleteMessage(chatInfo, fMessageText, v);
        });

        (chatInfo.isSelf() ? selfBackground : otherBackground).setOnLongClickListener((v) -> {
            return showChatOpMenu(adapter, chatInfo, fMessageText, v);
        });
    }

    /**
     * Fills the given bubble only for message type 6; for other types it leaves the bubble as it
     * is and returns null. The text color depends only on whether the bubble key is empty, since
     * both cover branches choose the same pair of colors. A custom bubble gets white text
     * (0xFFFFFFFF) and the default bubble gets 0xFF303133.
     */
    public String bindCustomMessage(Context context, ChatInfo chatInfo, RelativeLayout relativeLayout, View cover, String avatar, BaseCardAdapter adapter) {
        String text;
        if (chatInfo.getMessageType() == 6) {
            CustomIMData customIMData = chatInfo.getMessageData();
            RobotoRegularTextView robotoRegularTextView = new RobotoRegularTextView(context);
            if (cover == null) {
                if (TextUtils.isEmpty(avatar)) {
                    robotoRegularTextView.setTextColor(0xFF303133);
                } else {
                    robotoRegularTextView.setTextColor(0xFFFFFFFF);
                }
            } else {
                if (TextUtils.isEmpty(avatar)) {
                    robotoRegularTextView.setTextColor(0xFF303133);
                } else {
                    robotoRegularTextView.setTextColor(0xFFFFFFFF);
                }
            }

            // With custom data, the parsed content and its link ranges are shown. Without it, the
            // plain message text is shown with no links.
            if (customIMData != null) {
                CustomText ctext = CustomIMBuilder.Companion.parseTextMessage(customIMData);
                text = ctext.getContent();
                setLinkedText(robotoRegularTextView, text, ctext.getLinkRanges());

                // Only the sender side passes a cover, so the blocked flag has a visible effect
                // only there.
                if (customIMData.getCustomData().isBlock()) {
                    if (cover != null) {
                        cover.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                text = chatInfo.getMessageText();
                robotoRegularTextView.setText(text);
            }
            // The text view gets its own long-press listener, so the menu opens whether the press
            // lands on the text or on the background.
            robotoRegularTextView.setOnLongClickListener((v) -> {
                return showTextOpMenu(adapter, chatInfo, text, v);
            });
            // Removing all children first means the row never stacks a second text view when it is
            // rebound.
            relativeLayout.removeAllViews();
            relativeLayout.addView(robotoRegularTextView);
        } else {
            text = null;
        }
        return text;
    }
}
