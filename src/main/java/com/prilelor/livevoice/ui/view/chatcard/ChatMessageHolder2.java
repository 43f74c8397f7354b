/*
 * Binds one chat row in a live voice room. The row parses a protobuf chat payload out of an
 * RmMessage and spreads it over the name, the title animation, the family tag, SVIP styling, the
 * new-user tag, badges, level, avatar, VIP medal, message text and a bubble background that may be
 * downloaded. The constructor looks up the child views once and fixes the badge list layout and
 * the bubble paddings, so binding only reads these fields. Shared state from RoomStateHolder and
 * RoomManager decides the self marker, the new tag and mention highlighting. Taps request user
 * info, and long presses log an analytics event before opening message actions or posting a
 * mention event.
 */
package com.prilelor.livevoice.ui.view.chatcard;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.family.FamilyUtils;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.RmChatMessage;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.ui.adapter.ImageUrlAdapter;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.LiveRoomActionHelper;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.livevoice.utils.analytics2.AnalyticsHelper;
import com.prilelor.livevoice.utils.analytics2.EventLogger;
import com.prilelor.livevoice.utils.RoomStateHolder;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.textview.NenoRobotoRegularTextView;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;

import app.res.DrawableRes;
import app.res.IdRes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * bindMessage refreshes only the title animation, while bindItem rebinds the whole row; both parse
 * the same payload from the message's data bytes.
 */
public class ChatMessageHolder2 extends BaseMessageViewHolder {
    private TextView levelText;
    private ImageView badgeImage;
    private TextView rankText;
    private ImageView avatarImage;
    private ImageView vipMedalImage;
    private RecyclerView badgeList;
    private ImageUrlAdapter badgeAdapter;
    private TextView newTagText;
    private ViewGroup bubbleContainer;
    /**
     * Bubble paddings in pixels, computed once in the constructor from 10 dp, 12 dp and 16 dp;
     * they stay 0 only before construction finishes. A row with a custom bubble uses the 16 dp
     * value at top and bottom, and a plain row reuses the left value there.
     */
    private int paddingLeft = 0;
    private int paddingRight = 0;
    private int paddingVertical = 0;

    private ImageView svipIcon;

    private View familyLayout;
    private ImageView familyIcon;
    private TextView familyTagText;
    /**
     * Animated icon for the sender's first personal title, filled through
     * LiveRoomActionHelper.showSvga.
     */
    private SVGAImageView titleIcon;
    private View selfMarkView;

    private NenoRobotoRegularTextView nameText;
    private TextView messageText;
    

    public ChatMessageHolder2(View itemView) {
        super(itemView);
        nameText = itemView.findViewById(IdRes.name_text);
        messageText = itemView.findViewById(IdRes.message_text);
        levelText = itemView.findViewById(IdRes.level_text);
        badgeImage = itemView.findViewById(IdRes.badge_image);
        rankText = itemView.findViewById(IdRes.rank_text);
        avatarImage = itemView.findViewById(IdRes.avatar_image);
        vipMedalImage = itemView.findViewById(IdRes.vip_medal_image);
        badgeList = itemView.findViewById(IdRes.badge_list);
        // Badges scroll horizontally in normal (non-reversed) order, fed by a single
        // ImageUrlAdapter that bindItem refills on each bind.
        badgeList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        badgeAdapter = new ImageUrlAdapter();
        badgeList.setAdapter(badgeAdapter);
        newTagText = itemView.findViewById(IdRes.new_tag_text);
        bubbleContainer = itemView.findViewById(IdRes.bubble_container);
        paddingLeft = ScreenUtils2.dpToPx(itemView.getContext(), 10);
        paddingRight = ScreenUtils2.dpToPx(itemView.getContext(), 12);
        paddingVertical = ScreenUtils2.dpToPx(itemView.getContext(), 16);

        familyLayout = itemView.findViewById(IdRes.family_layout);
        familyIcon = itemView.findViewById(IdRes.family_icon);
        familyTagText = itemView.findViewById(IdRes.family_tag_text);
        selfMarkView = itemView.findViewById(IdRes.self_mark_view);
        svipIcon = itemView.findViewById(IdRes.svip_icon);
        titleIcon = itemView.findViewById(IdRes.title_icon);

    }

    /**
     * Rebuilds the message with the current user's mention in a fixed highlight colour, keeping
     * the text before it and all the text after it.
     */
    private void highlightMention(RmChatMessage message) {
        // In right-to-left locales the highlighted mention is written as the name followed by "@"
        // rather than "@" followed by the name.
        boolean atMark = AppPreferences.isRightToLeftLocale();
        // Pattern.quote makes split match the user's name literally, so characters such as "." or
        // "(" in a name are not read as regex syntax.
        String toAll = "@" + Pattern.quote(RoomStateHolder.getInstance().getRoomUser().getUser().getName());
        String originAll = "@" + RoomStateHolder.getInstance().getRoomUser().getUser().getName();
        if (atMark) {
            originAll = RoomStateHolder.getInstance().getRoomUser().getUser().getName() + "@";
        }
        // preName[0] is the text before the first mention. A message made only of the mention,
        // such as "@Bob", splits into an empty array because String.split drops trailing empty
        // strings, so the else branch shows the plain text with no colour.
        String[] preName = message.getMessage().split(toAll);
        if (preName != null && preName.length > 0) {
            SpannableStringBuilder preSpan = new SpannableStringBuilder(preName[0]);
            SpannableStringBuilder nameSpan = new SpannableStringBuilder(originAll);
            // ForegroundColorSpan takes an ARGB int; the leading FF makes the highlight fully
            // opaque.
            nameSpan.setSpan(new ForegroundColorSpan(0xFFFF9100), 0, nameSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            preSpan.append(nameSpan);
            if (preName.length > 1) {
                // The rest of the message is cut from the original text, not rebuilt from the
                // split parts, so later mentions stay in place uncoloured. For example, "hi @Bob
                // ok" splits into "hi " and " ok", and the substring starts at 3 + 4 = 7, giving "
                // ok". "Bob@" has the same length as "@Bob", so the offset also holds in
                // right-to-left locales.
                preSpan.append(message.getMessage().substring(preName[0].length() + originAll.length()));
            }
            messageText.setText(preSpan);
        } else {
            messageText.setText(message.getMessage());
        }
    }

    /**
     * Parses the payload again and starts the title animation only when the sender has a title. An
     * empty list leaves titleIcon as it was, and any failure is printed and ignored.
     */
    @Override
    public void bindMessage(final RmMessage message) {
        try {
            final RmChatMessage rmMessage = RmChatMessage.parseFrom(message.getData());
            if (!CollectionUtils.isEmpty(rmMessage.getPersonTitleListList())) {
                LiveRoomActionHelper.instance.showSvga(itemView.getContext(),
                        rmMessage.getPersonTitleList(0).getIcon(), titleIcon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Full rebind of a recycled row: most views are set on both branches of their condition, so a
     * new message does not inherit the previous one's state. The exception is selfMarkView, which
     * is left untouched when there is no current room.
     */
    @Override
    public void bindItem(BaseCardAdapter adapter, RmMessage bean, int position, int isMentionedId, String... payloads) {

        // Any exception in binding is printed and swallowed, so views set before the failure keep
        // their new state while later ones keep the previous binding's. A payload that fails to
        // parse clears the row's name, text, avatar and clicks.
        try {
            final RmChatMessage rmMessage = RmChatMessage.parseFrom(bean.getData());
            SpannableStringBuilder name = new SpannableStringBuilder(rmMessage.getUserName());
            // Proto3 ints default to 0, so a zero name colour means the sender has none and the
            // row falls back to a fixed grey.
            if (rmMessage.getLimits().getNameFontColor() != 0) {
                name.setSpan(new ForegroundColorSpan(rmMessage.getLimits().getNameFontColor()), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                name.setSpan(new ForegroundColorSpan(0xFF87868A), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            nameText.setText(name);
            // The source tag "chat_item" is passed with the user-info request so the request
            // identifies where the tap came from.
            nameText.setOnClickListener(v -> {
                RoomCommandSender.requestUserInfo(rmMessage.getUid(), "chat_item");
            });
            if (CollectionUtils.isEmpty(rmMessage.getPersonTitleListList())) {
                titleIcon.setVisibility(View.GONE);
            } else {
                LiveRoomActionHelper.instance.showSvga(itemView.getContext(),
                        rmMessage.getPersonTitleList(0).getIcon(), titleIcon);
            }
            if (rmMessage.getFamily() != null) {
                // A family counts only when both its level is positive and its tag is non-empty.
                // The name is then narrowed to 103 dp to leave room for the family tag; otherwise
                // it may take 150 dp.
                if (rmMessage.getFamily().getLevel()> 0 && !TextUtils.isEmpty(rmMessage.getFamily().getTag())) {
                    familyIcon.setImageResource(FamilyUtils.getLevelIcon(rmMessage.getFamily().getLevel()));
                    familyTagText.setBackgroundResource(FamilyUtils.getLevelBackgroundSmall(rmMessage.getFamily().getLevel()));
                    familyTagText.setText(rmMessage.getFamily().getTag());
                    familyLayout.setVisibility(View.VISIBLE);
                    nameText.setMaxWidth(ScreenUtils2.dpToPx(itemView.getContext(), 103));
                } else {
                    nameText.setMaxWidth(ScreenUtils2.dpToPx(itemView.getContext(), 150));
                    familyLayout.setVisibility(View.GONE);
                }
            } else {
                nameText.setMaxWidth(ScreenUtils2.dpToPx(itemView.getContext(), 150));
                familyLayout.setVisibility(View.GONE);
            }

            if (RoomManager.getInstance().getCurrentRoom() != null) {
                // The marker is visible when the sender's uid equals the current room's id.
                selfMarkView.setVisibility((rmMessage.getUid().equals(RoomManager.getInstance().getCurrentRoom().getId())) ? View.VISIBLE : View.GONE);
            }

            // colorNameType picks the SVIP name style: 2 turns on the drawable style, 1 draws gold
            // text, and any other value draws normal text. Non-SVIP senders always get normal
            // text.
            if (rmMessage.getSvipLevel() > 0) {
                if (rmMessage.getSuperLimits().getColorNameType() == 2) {
                    nameText.setNeedDrawable(true);
                } else {
                    nameText.setNeedDrawable(false);
                    if (rmMessage.getSuperLimits().getColorNameType() == 1) {
                        nameText.setDrawGoldText();
                    } else {
                        nameText.setNormalText();
                    }
                }
                svipIcon.setVisibility(View.VISIBLE);
                GlideImageLoader.loadFallbackView(itemView.getContext(), LogUtils2.getLevelTagUrl(rmMessage.getSuperLimits()), svipIcon);
            } else {
                nameText.setNormalText();
                // The SVIP icon's tag is cleared before hiding it, so a later SVIP bind starts
                // from an empty tag.
                svipIcon.setTag(null);
                svipIcon.setVisibility(View.GONE);
            }

            boolean showNewTag = false;
            // The tag shows only for a positive tracker id that RoomStateHolder currently lists as
            // new; 0 means the message carries no tracker.
            if (rmMessage.getNewTracker() > 0 && RoomStateHolder.getInstance().getNewTrackers().contains(rmMessage.getNewTracker())) {
                showNewTag = true;
            }
            if (showNewTag) {
                newTagText.setBackgroundResource(DrawableRes.bg_new_tag);
                newTagText.setTextColor(0xFF9C5E00);
                // Each bind that shows the tag reports a display event to both the usage API and
                // the event logger, so rebinding the same row while scrolling reports again. A
                // reporting failure is caught here so the tag is still made visible.
                try {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("anchorId", AppPreferences.getUserId(itemView.getContext()));
                    params.put("userId", rmMessage.getUid());
                    params.put("scene", "Chat");
                    UsageApiImpl.get().report(itemView.getContext(), "event_tracker_new_display", new Gson().toJson(params));
                    EventLogger.logEventWithParams("event_tracker_new_display", params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newTagText.setVisibility(View.VISIBLE);
            } else {
                newTagText.setVisibility(View.GONE);

            }
            // This holder never shows the rank text or the single badge image; badges come only
            // through the horizontal list.
            rankText.setVisibility(View.GONE);
            badgeImage.setVisibility(View.GONE);
            if (rmMessage.getBadgeIconCount() > 0) {
                badgeAdapter.setData(rmMessage.getBadgeIconList());
                badgeList.setVisibility(View.VISIBLE);
            } else {
                badgeList.setVisibility(View.GONE);
            }
            // The level label is "Lv." followed by the number, for example level 12 gives "Lv.12",
            // and its border drawable also depends on the level.
            levelText.setText("Lv." + rmMessage.getLevel());
            levelText.setBackground(LogUtils2.getLevelBorderDrawable(itemView.getContext(), rmMessage.getLevel()));
            levelText.setVisibility(View.VISIBLE);

            GlideImageLoader.loadPlaceholderView(itemView.getContext(), rmMessage.getAvatar(), DrawableRes.default_avatar, avatarImage);
            // One click listener serves the avatar and the whole row. The name gets its own
            // equivalent listener above.
            View.OnClickListener userItemClickListener = v -> {
                RoomCommandSender.requestUserInfo(rmMessage.getUid(), "chat_item");
            };
            // Long press on the name or the row logs analytics type "2" and then opens the message
            // actions dialog. The cast requires the view's context to be an Activity; since this
            // runs later inside the listener, bindItem's try block does not catch a failed cast.
            View.OnLongClickListener userItemLongClick = v -> {
                HashMap<String, String> data = new HashMap<>();
                data.put("type", "2");
                data.put("uid", AppPreferences.getUserId(v.getContext()));
                AnalyticsHelper.reportEvent(v.getContext(), "event_live_message_longPress", new Gson().toJson(data));
                DialogHelper.showMessageActions((Activity) v.getContext(), rmMessage.getUserName(), rmMessage.getUid(), rmMessage.getMessage());
                return true;
            };
            nameText.setOnLongClickListener(userItemLongClick);
            // Long press on the avatar logs analytics type "1" and posts the sender as an NtUser
            // on the event bus for a mention, instead of opening the actions dialog.
            avatarImage.setOnLongClickListener(v -> {
                HashMap<String, String> data = new HashMap<>();
                data.put("type", "1");
                data.put("uid", AppPreferences.getUserId(v.getContext()));
                AnalyticsHelper.reportEvent(v.getContext(), "event_live_message_longPress", new Gson().toJson(data));

                NtUser ntUser = NtUser.newBuilder().setName(rmMessage.getUserName()).setUid(rmMessage.getUid()).build();
                EventBus.getEventBus().sendEvent(EventMessage.ofUser(ntUser));
                UsageApiImpl.get().report(v.getContext(), "event_mention", "Long_Click");
                return true;
            });
            avatarImage.setOnClickListener(userItemClickListener);
            itemView.setOnClickListener(userItemClickListener);
            itemView.setOnLongClickListener(userItemLongClick);

            if (!TextUtils.isEmpty(rmMessage.getLimits().getVipMedalUrl())) {
                vipMedalImage.setVisibility(View.VISIBLE);
                // The medal is loaded at 40×40 on small screens and at 70×70 otherwise.
                if (AndroidUtils.isSmallScreen()) {
                    GlideImageLoader.loadSized(itemView.getContext(), rmMessage.getLimits().getVipMedalUrl(), vipMedalImage, 40, 40);
                } else {
                    GlideImageLoader.loadSized(itemView.getContext(), rmMessage.getLimits().getVipMedalUrl(), vipMedalImage, 70, 70);
                }

            } else {
                vipMedalImage.setVisibility(View.GONE);
            }
            // As with the name, a zero font colour means unset, and the text falls back to opaque
            // white.
            if (rmMessage.getLimits().getFontColor() != 0) {
                messageText.setTextColor(rmMessage.getLimits().getFontColor());
            } else {
                messageText.setTextColor(0xFFFFFFFF);
            }
            // Highlighting needs three things: the room user is known, the mention uid list
            // contains their uid, and the text contains "@" plus their name. This check uses the
            // "@name" form even in right-to-left locales, because highlightMention splits on that
            // form.
            if (RoomStateHolder.getInstance().getRoomUser() != null && RoomStateHolder.getInstance().getRoomUser().getUser() != null &&
                    rmMessage.getMentionUidsList().contains(RoomStateHolder.getInstance().getRoomUser().getUser().getUid())) {
                if (rmMessage.getMessage().contains("@" + RoomStateHolder.getInstance().getRoomUser().getUser().getName())) {
                    highlightMention(rmMessage);
                } else {
                    messageText.setText(rmMessage.getMessage());
                }
            } else {
                messageText.setText(rmMessage.getMessage());
            }

            messageText.setLongClickable(false);
            // Screens above 320 dpi use bubbleUrl and the rest use bubbleB2Url; for example 480
            // dpi picks bubbleUrl, while exactly 320 dpi picks bubbleB2Url.
            String url = itemView.getContext().getResources().getDisplayMetrics().densityDpi > 320 ? rmMessage.getLimits().getBubbleUrl() : rmMessage.getLimits().getBubbleB2Url();
            LogUtils2.logDebug("BubbleDebug", "Limits : " + rmMessage.getLimits().toString());
            if (!TextUtils.isEmpty(url)) {
                LogUtils2.logDebug("BubbleDebug", "Bubble : " + url);
                // Padding and the default bubble are applied at once, so the row looks complete
                // while the custom bubble file downloads.
                bubbleContainer.setPadding(paddingLeft, paddingVertical, paddingRight, paddingVertical);
                bubbleContainer.setBackgroundResource(DrawableRes.bg_chat_bubble);
                // The tag records which URL this binding is waiting for. The download callback
                // compares against it, and the plain branch overwrites it with "NormalItem".
                bubbleContainer.setTag(url);
                GlideImageLoader.downloadFileToTarget(itemView.getContext(), url, new SimpleTarget<File>() {

                    @Override
                    public void onResourceReady(@NonNull File resource, Transition<? super File> transition) {
                        // The view may have been rebound to another bubble while the file was loading
                        if (bubbleContainer.getTag() != null && bubbleContainer.getTag().equals(url)) {
                            FileInputStream inputStream = null;
                            try {
                                inputStream = new FileInputStream(resource);
                                // The downloaded file is decoded into a bitmap and wrapped as a
                                // drawable using the application context, so the drawable does not
                                // keep the row's context alive.
                                Drawable drawable = GlideImageLoader.toDrawable(BitmapFactory.decodeStream(inputStream), LiveVoiceApplication.getAppContext());
                                bubbleContainer.setBackground(drawable);
                                inputStream.close();
                            } catch (FileNotFoundException e) {
                                // If the file cannot be opened, the stream is closed if it exists
                                // and the default bubble background is restored.
                                if (inputStream != null)
                                    try {
                                        inputStream.close();
                                    } catch (IOException f) {
                                        // A failure to close the stream is rethrown unchecked from
                                        // inside the download callback, outside bindItem's try
                                        // block.
                                        throw new RuntimeException(f);
                                    }
                                bubbleContainer.setBackgroundResource(DrawableRes.bg_chat_bubble);
                            } catch (IOException e) {
                                try {
                                    // A read failure closes the stream and then rethrows the error
                                    // unchecked.
                                    inputStream.close();
                                } catch (IOException f) {
                                    throw new RuntimeException(f);
                                }
                                throw new RuntimeException(e);
                            }
                        }
                    }
                });
            } else {
                // Overwriting the tag with "NormalItem" makes any download still pending from an
                // earlier binding fail the URL check and leave this background alone.
                bubbleContainer.setTag("NormalItem");
                bubbleContainer.setPadding(paddingLeft, paddingLeft, paddingRight, paddingLeft);
                bubbleContainer.setBackgroundResource(DrawableRes.bg_chat_bubble);
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            nameText.setText(null);
            messageText.setText(null);
            avatarImage.setImageDrawable(null);
            // Only the click listeners are reset here; long-press listeners set by an earlier
            // successful bind stay attached.
            avatarImage.setOnClickListener(null);
            itemView.setOnClickListener(null);
        } catch (Exception e) {
            // Any other failure is only printed, so the row keeps whatever mix of old and new
            // state it had reached.
            e.printStackTrace();
        }
    }
}
