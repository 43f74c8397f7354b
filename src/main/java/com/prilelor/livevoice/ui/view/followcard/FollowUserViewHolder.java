/*
 * Binds a followed user's card row and opens that user's current room on tap. bindItem fills the
 * avatar, name, charm number or fun id, bio and on-wheat marker, and stamps exposure data on the
 * FollowUser. It also sizes the row and sets the click listener. A tap sends an AI report and a
 * flat analytics event with event type 13, and stores the session id as the RTM token. It then
 * counts the click through UsageApiImpl.report and opens the room with a source tag.
 */
package com.prilelor.livevoice.ui.view.followcard;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class FollowUserViewHolder extends BaseCardItemViewHolder<FollowUser> {

    private ImageView avatarView;
    private View statusView;
    private TextView nameView;
    private TextView funIdView;
    private TextView bioView;
    private View backgroundView;
    private View onWheatView;
    private View charmView;

    public FollowUserViewHolder(View itemView, List<String> subtitles) {
        super(itemView);
        avatarView = itemView.findViewById(IdRes.avatar);
        statusView = itemView.findViewById(IdRes.status);
        nameView   = itemView.findViewById(IdRes.user_name);
        funIdView  = itemView.findViewById(IdRes.fun_id);
        bioView    = itemView.findViewById(IdRes.bio);
        backgroundView = itemView.findViewById(IdRes.card_background);
        onWheatView = itemView.findViewById(IdRes.on_wheat);
        charmView = itemView.findViewById(IdRes.charm_id_layout);
    }

    /**
     * The third argument becomes exposurePos; the fourth, cardPos, is passed to the reports as
     * position. A null item returns early and leaves the row's previous content in place.
     */
    @Override
    public void bindItem(BaseCardAdapter adapter, FollowUser item , int position, int cardPos, String... subtitle) {
        FollowUser user = item;
        if (user == null) {
            return;
        }
        // Written on every bind, so the FollowUser carries the latest position and the time it was
        // last shown.
        user.exposurePos = position;
        user.exposureTime = System.currentTimeMillis();
        Context context = itemView.getContext();
        int margin = ScreenUtils2.dpToPx(context, 8.0F);

        GlideImageLoader.loadFallbackView(context, user.getAvatar(), avatarView);
        nameView.setText(user.getName());
        // With a positive charm id the number appears as text at once, and in the
        // custom_number.svga animation once that asset loads; otherwise only the fun id shows.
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
        // Clearing on empty stops a recycled row from keeping the previous user's bio.
        if (!TextUtils.isEmpty(user.getBio())) {
            bioView.setText(user.getBio());
        } else {
            bioView.setText("");
        }
        // Both branches set visibility, so a recycled row never keeps the marker from another
        // user.
        if (user.isOnWheat()) {
            onWheatView.setVisibility(View.VISIBLE);
        }else{
            onWheatView.setVisibility(View.GONE);
        }
        // New params on each bind give full width, wrapped height and an 8 dp margin on the left,
        // top and right with none below; the row was inflated without a parent, so it has no
        // params from XML.
        LinearLayout.LayoutParams cardLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        cardLayoutParams.setMargins(margin, margin, margin, 0);
        backgroundView.setBackgroundResource(DrawableRes.card_bg);
        itemView.setLayoutParams(cardLayoutParams);
        itemView.requestLayout();
        // The listener is replaced on each bind and captures this user, so a tap always opens the
        // room of the user now shown.
        itemView.setOnClickListener(view -> onItemClick(user, cardPos, context, subtitle, view));
    }

    /**
     * The second extra string, when present, prefixes the room source tag, e.g. {"x", "home"}
     * gives home_live_square_me_follow; otherwise the tag is live_square_me_follow. Reports, the
     * RTM token and the click count are all handled before openRoomDefault.
     */
    private void onItemClick(FollowUser user, int position, Context context, String[] subtitle, View v) {
        reportFmEvent(user, true);
        reportAiEvent(user, position, true);
        RoomSessionManager.getInstance().setRtmToken(user.getSessionId());
        UsageApiImpl.get().report(context, "event_live_square_me_follow_click", "click");
        if (subtitle != null && subtitle.length > 1 && !TextUtils.isEmpty(subtitle[1])) {
            RoomCommandSender.openRoomDefault(context, user.getCurrentRoomId(), subtitle[1]
                    + "_live_square_me_follow");
        } else {
            RoomCommandSender.openRoomDefault(context, user.getCurrentRoomId(), "live_square_me_follow");
        }
    }

    /**
     * Sends event type 13 when isOpenRoom is true, else 2, as both eventType and setList key.
     * postId is filled only when the room id parses as a long, e.g. "12345" gives 12345. A null or
     * non-numeric id prints the stack trace, and the report still goes out.
     */
    private void reportAiEvent(FollowUser user, int position, boolean isOpenRoom) {
        AIDataHelper helper  = new AIDataHelper();
        helper.data.playPostFromListType = user.getListType();
        helper.data.sessionId = user.getSessionId();
        helper.data.postUid = user.getUid();
        helper.data.uid = AppPreferences.getUserId(itemView.getContext());
        try {
            long roomId = Long.parseLong(user.getCurrentRoomId());
            helper.data.postId = roomId;
        } catch (Exception e) {
            e.printStackTrace();
        }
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
     * Flat map of the same identifiers, with list and event types as strings, logged under
     * fm_event_ai_report.
     */
    private void reportFmEvent(FollowUser user, boolean isOpenRoom) {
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
}
