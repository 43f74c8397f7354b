/*
 * Binds a recommended user's card row and handles its two taps. bindItem fills the avatar, name,
 * charm number or fun id and bio, and stamps exposure data on the FollowUser. It also sizes the
 * row, shows the follow button only for users not yet followed, and installs both click listeners.
 * A row tap sends two analytics reports with event type 13, stores the user's session id as the
 * RTM token and opens the user's current room. A follow tap sends the follow request and two
 * reports with event type 14, then marks the user followed at once.
 */
package com.prilelor.livevoice.ui.view.followcard;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilelor.livevoice.model.liveroom.followlist.FollowListApiImpl;
import com.prilelor.livevoice.model.liveroom.followlist.FollowUser;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.utils.aireport.AIDataHelper;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.livevoice.utils.analytics2.EventLogger;
import com.prilelor.uikit.svgaplayer.SVGADrawable;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class FollowRecommendViewHolder extends BaseCardItemViewHolder<FollowUser> {

    private ImageView avatarView;
    private View statusView;
    private TextView nameView;
    private TextView funIdView;
    private TextView bioView;
    private View backgroundView;
    private TextView followButton;
    private View charmView;

    public FollowRecommendViewHolder(View itemView, List<String> subtitles) {
        super(itemView);
        avatarView = itemView.findViewById(IdRes.avatar);
        statusView = itemView.findViewById(IdRes.status);
        nameView   = itemView.findViewById(IdRes.user_name);
        funIdView  = itemView.findViewById(IdRes.fun_id);
        bioView    = itemView.findViewById(IdRes.bio);
        backgroundView = itemView.findViewById(IdRes.card_background);
        followButton   = itemView.findViewById(IdRes.follow_button);
        charmView = itemView.findViewById(IdRes.charm_id_layout);
    }


    /**
     * The third argument is saved as exposurePos, while the fourth, cardPos, is what the click
     * handlers pass to the reports as position. The extra strings are kept for building the room
     * source tag. A null item returns early and leaves every view as it was last bound.
     */
    @Override
    public void bindItem(BaseCardAdapter adapter, FollowUser item, int position, int cardPos, String... strings) {
        FollowUser user = item;
        if (user == null) {
            return;
        }
        // Written onto the shared FollowUser on every bind, so rebinding the same user after a
        // scroll overwrites the earlier position and time.
        user.exposurePos = position;
        user.exposureTime = System.currentTimeMillis();
        Context context = itemView.getContext();
        int margin = ScreenUtils2.dpToPx(context,8.0F);

        GlideImageLoader.loadFallbackView(context, user.getAvatar(), avatarView);
        nameView.setText(user.getName());
        // A positive charm id replaces the fun id. The charm layout shows the number as text at
        // once, while the custom_number.svga asset loads through SvgaUtils and its animation
        // starts only in loadFinished.
        if(user.getCharmId() > 0){
            funIdView.setVisibility(View.GONE);
            charmView.setVisibility(View.VISIBLE);
            SvgaUtils.loadSvgaFromAssert(context, "custom_number.svga", new SvgaUtils.LoadListener() {
                @Override
                public void loadFinished(SVGAVideoEntity videoItem, SVGADrawable drawable) {
                    ((SVGAImageView)charmView.findViewById(IdRes.charm_id_num_view)).setImageDrawable(drawable);
                    ((SVGAImageView)charmView.findViewById(IdRes.charm_id_num_view)).startAnimation();
                }

                @Override
                public void loadFailed() {

                }
            });
            TextView textView = (TextView)charmView.findViewById(IdRes.charm_id_num);
            textView.setText(""+user.getCharmId());
        }else{
            funIdView.setVisibility(View.VISIBLE);
            charmView.setVisibility(View.GONE);
        }
        funIdView.setText(String.format(Locale.US,context.getResources().getString(
                ResourceIds.fun_id_format),user.getFunid()));
        // An empty or null bio clears the text, so a recycled row never shows the previous user's
        // bio.
        if (!TextUtils.isEmpty(user.getBio())) {
            bioView.setText(user.getBio());
        } else {
            bioView.setText("");
        }
        // Fresh LinearLayout params on each bind give the row full width, wrapped height and an 8
        // dp margin on the left, top and right, none at the bottom; requestLayout makes the change
        // take effect.
        LinearLayout.LayoutParams cardLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        cardLayoutParams.setMargins(margin, margin, margin, 0);
        backgroundView.setBackgroundResource(DrawableRes.card_bg);
        itemView.setLayoutParams(cardLayoutParams);
        itemView.requestLayout();
        // Both listeners are replaced on every bind and capture this user and cardPos, so a
        // recycled row acts on the user it now shows.
        itemView.setOnClickListener(view -> onItemClick(user, cardPos, strings, context, view));
        // Visibility follows isFollowed, which onFollowClick flips locally, so a rebind after a
        // follow keeps the button hidden.
        if (!user.isFollowed()) {
            followButton.setVisibility(View.VISIBLE);
        } else {
            followButton.setVisibility(View.GONE);
        }
        followButton.setOnClickListener(view -> onFollowClick(context, user, cardPos, view));
    }

    /**
     * subtitle holds the bind's extra strings. When its second entry is non-empty it prefixes the
     * source tag, e.g. {"x", "home"} gives home_live_square_me_follow_recommend; otherwise the
     * plain tag is used. Reports go first, then the session id is stored as the RTM token before
     * openRoomDefault is called.
     */
    private void onItemClick(FollowUser user, int position, String[] subtitle, Context context, View v) {
        reportRecommendFmEvent(user, true);
        reportRecommendAiEvent(user, position, true);
        RoomSessionManager.getInstance().setRtmToken(user.getSessionId());
        if (subtitle != null && subtitle.length > 1 && !TextUtils.isEmpty(subtitle[1])) {
            RoomCommandSender.openRoomDefault(context, user.getCurrentRoomId(), subtitle[1]
                    + "_live_square_me_follow_recommend");
        } else {
            RoomCommandSender.openRoomDefault(context, user.getCurrentRoomId(), "live_square_me_follow_recommend");
        }
    }

    /**
     * Applies the follow locally before the response arrives. The flag is set and the button
     * hidden at once, and an error prints the trace and restores both so the user can retry.
     */
    private void onFollowClick(Context context, FollowUser user, int position, View v) {
        // The success result is ignored. View.post runs the restore on the UI thread, whatever
        // thread delivers the error.
        FollowListApiImpl.get().requestFollow(context, user.getUid())
                .subscribe(basicResponse -> {
                    // do nothing
                }, throwable -> {
                    throwable.printStackTrace();
                    followButton.post(() -> {
                        user.setFollowed(false);
                        followButton.setVisibility(View.VISIBLE);
                    });
                });
        // Both follow reports are sent before any response, so they are logged even if the request
        // later fails.
        reportFollowFmEvent(user);
        reportFollowAiEvent(user, position);
        user.setFollowed(true);
        followButton.setVisibility(View.GONE);
    }


    /**
     * Builds an AIDataHelper payload and sends it through aiReport. postId is filled only when the
     * room id parses as a long, e.g. "12345" sets it to 12345. A null or non-numeric id prints the
     * stack trace and leaves postId unset, while the map still carries the raw string. isOpenRoom
     * picks event type 13, else 2, used both as eventType and as the setList key after
     * clearExtractMap runs.
     */
    private void reportRecommendAiEvent(FollowUser user, int position, boolean isOpenRoom) {
        AIDataHelper helper  = new AIDataHelper();
        helper.data.playPostFromListType = user.getListType();
        helper.data.sessionId = user.getSessionId();
        helper.data.postUid = user.getUid();
        try {
            long roomId = Long.parseLong(user.getCurrentRoomId());
            helper.data.postId = roomId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.data.uid = AppPreferences.getUserId(itemView.getContext());
        HashMap dataMap = new HashMap<>();
        dataMap.put("roomId", user.getCurrentRoomId());
        dataMap.put("sessionId", user.getSessionId());
        dataMap.put("position", position+"");

        List dataList = new ArrayList<>();
        dataList.add(dataMap);
        if (isOpenRoom) {
            helper.data.eventType = 13;
            helper.clearExtractMap();
            helper.setList("13", dataList);
        } else {
            helper.data.eventType = 2;
            helper.clearExtractMap();
            helper.setList("2", dataList);
        }
        UsageApiImpl.get().aiReport(itemView.getContext(), helper.getJsonStr());
    }

    /**
     * Logs the same identifiers as a flat map under fm_event_ai_report, with list type and event
     * type turned into strings: 13 when opening a room, otherwise 2.
     */
    private void reportRecommendFmEvent(FollowUser user, boolean isOpenRoom) {
        HashMap data = new HashMap<>();
        data.put("roomId", user.getCurrentRoomId());
        data.put("sessionId", user.getSessionId());
        data.put("playPostFromListType", user.getListType() + "");
        data.put("postUid", user.getUid());
        data.put("uid", AppPreferences.getUserId(itemView.getContext()));
        if (isOpenRoom) {
            data.put("eventType", "13");
        } else {
            data.put("eventType", "2");
        }
        EventLogger.logEventWithParams("fm_event_ai_report", data);
    }

    /**
     * Same payload shape as reportRecommendAiEvent but with the fixed event type 14 for follow
     * taps; postId again stays unset when the room id does not parse.
     */
    private void reportFollowAiEvent(FollowUser user, int position) {
        AIDataHelper helper  = new AIDataHelper();
        helper.data.playPostFromListType = user.getListType();
        helper.data.sessionId = user.getSessionId();
        helper.data.postUid = user.getUid();
        try {
            long roomId = Long.parseLong(user.getCurrentRoomId());
            helper.data.postId = roomId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.data.uid = AppPreferences.getUserId(itemView.getContext());
        HashMap dataMap = new HashMap<>();
        dataMap.put("roomId", user.getCurrentRoomId());
        dataMap.put("sessionId", user.getSessionId());
        dataMap.put("position", position+"");
        List dataList = new ArrayList<>();
        dataList.add(dataMap);

        helper.data.eventType = 14;
        helper.clearExtractMap();
        helper.setList("14", dataList);
        UsageApiImpl.get().aiReport(itemView.getContext(), helper.getJsonStr());
    }

    /**
     * Flat-map counterpart of reportFollowAiEvent, logged under fm_event_ai_report with eventType
     * 14.
     */
    private void reportFollowFmEvent(FollowUser user) {
        HashMap data = new HashMap<>();
        data.put("roomId", user.getCurrentRoomId());
        data.put("sessionId", user.getSessionId());
        data.put("playPostFromListType", user.getListType() + "");
        data.put("postUid", user.getUid());
        data.put("uid", AppPreferences.getUserId(itemView.getContext()));
        data.put("eventType", "14");
        EventLogger.logEventWithParams("fm_event_ai_report", data);
    }
}
