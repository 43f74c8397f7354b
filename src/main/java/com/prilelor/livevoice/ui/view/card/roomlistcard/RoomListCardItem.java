/*
 * Binds one room into a list card and reports how users see and tap it. bindItem sets every view
 * from the RoomInfo on each call. Most optional views are hidden in an else branch, so a reused
 * holder does not carry over the previous room's state. A view is reported through report when its
 * position reaches the recycler view's max last visible position. A tap reports a click, then
 * either starts a login screen for result with request code 311 or opens the room, depending on
 * login state. The constructor must run first because it looks up every view that bindItem writes
 * to.
 */
package com.prilelor.livevoice.ui.view.card.roomlistcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomInfo;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.activity.ActivityRoomList;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.ui.fragment.LiveSquareFragment;
import com.prilelor.livevoice.utils.AccountManager;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.GeneralPreference;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.NtUtils;
import com.prilelor.uikit.util.ScreenUtil;
import com.prilelor.livevoice.utils.Utils;
import com.prilelor.livevoice.utils.aireport.AIDataHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RoomListCardItem extends BaseCardItemViewHolder<RoomInfo> {
    /**
     * type is compared with EXPLORE_TYPE for the finger indicator and its events. fragment starts
     * the login activity when the hosting activity is not ActivityRoomList.
     */
    public RoomListCardItem(BaseFragment fragment, LoadMoreRecyclerView recyclerView, View itemView, String type) {
        super(itemView);
        mFragment = fragment;
        mRecyclerView = recyclerView;
        icon = itemView.findViewById(R.id.icon);
        flag = itemView.findViewById(R.id.flag);
        online = itemView.findViewById(R.id.online);
        title = itemView.findViewById(R.id.title);
        tag = itemView.findViewById(R.id.tag);
        mainPanel = itemView.findViewById(R.id.main_panel);
        roleTagView = itemView.findViewById(R.id.tag_img);
        roomBadgeIcon = itemView.findViewById(R.id.room_badge_icon);
        algorithm = itemView.findViewById(R.id.algorithm);
        lockFlag = itemView.findViewById(R.id.lock_flag);
        nobleIcon = itemView.findViewById(R.id.noble_icon);
        fingerView = itemView.findViewById(R.id.finger_anim);
        fingerRect = itemView.findViewById(R.id.finger_rect);
        checkName = itemView.findViewById(R.id.last_check_name);
        checkTime = itemView.findViewById(R.id.last_check_time);
        checkResultView = itemView.findViewById(R.id.check_record);
        activeTag = itemView.findViewById(R.id.active_tag);
        pkIcon = itemView.findViewById(R.id.pk_icon);
        gameIcon = itemView.findViewById(R.id.game_icon);
        mCurrentType = type;
    }

    private BaseFragment mFragment;
    private LoadMoreRecyclerView mRecyclerView;

    private ImageView icon;
    private TextView flag;
    private TextView online;
    private TextView title;
    private TextView tag;

    private static final String ME = "Me";
    private static final String NEW = "New";
    private static final String EXPLORE = "Explore";
    /**
     * Compared with mCurrentType, both when showing the finger indicator in bindItem and when
     * choosing which indicator click event the listener sends.
     */
    private static final String EXPLORE_TYPE = "3";

    private View mainPanel;
    private ImageView roleTagView;
    private ImageView roomBadgeIcon;
    private TextView algorithm;
    private ImageView lockFlag;
    private ImageView nobleIcon;
    private LottieAnimationView fingerView;
    private View fingerRect;
    private TextView checkName;
    private TextView checkTime;
    private View checkResultView;
    private TextView activeTag;
    private View pkIcon;
    private ImageView gameIcon;
    private String mCurrentType;

    @Override
    public void bindItem(BaseCardAdapter pa, RoomInfo item, int poaition, int row, String... args) {
        if (item != null) {
            // The finger hint appears only on row 1 of the explore list, and only while the
            // preference allows it. Each such bind sends a "display" usage event, so rebinding
            // that card reports it again.
            if(mCurrentType.equals(EXPLORE_TYPE)
                    && row == 1
                    && GeneralPreference.isPopEnterLiveRoomIndicator(itemView.getContext())) {
                fingerView.setVisibility(View.VISIBLE);
                fingerRect.setVisibility(View.VISIBLE);
                UsageApiImpl.get().report(itemView.getContext(), "event_live_room_indicator", "display");
            } else {
                fingerView.setVisibility(View.GONE);
                fingerRect.setVisibility(View.GONE);
            }

            Context context = itemView.getContext();

            // The ID label is shown with an "ID:" prefix when the room has an ID; an empty or null
            // ID hides the label.
            if (TextUtils.isEmpty(item.getId())) {
                flag.setVisibility(View.GONE);
            }else{
                flag.setVisibility(View.VISIBLE);
                flag.setText("ID:" + item.getId());
            }

            if(item.getRoomGameMode() == 1){
                pkIcon.setVisibility(View.VISIBLE);
            }else {
                pkIcon.setVisibility(View.GONE);
            }

            // The review record appears only for accounts where isGod() is true and the room has a
            // last reviewer; every other case hides it.
            if(AccountManager.get().isGod()){
                if(!TextUtils.isEmpty(item.getLastReviewUser())){
                    checkName.setText("Last Check : " + item.getLastReviewUser());
                    checkTime.setText("Last Time : " + TimeFormatter.formatTimeAgo(item.getLastReviewTime()));
                    // 30 * 60 * 1000 = 1,800,000 ms, so a review older than 30 minutes gets the
                    // first colour. Math.abs also treats a review time more than 30 minutes in the
                    // future as out of date.
                    if(Math.abs(System.currentTimeMillis() - item.getLastReviewTime()) > 30 * 60 * 1000){
                        checkName.setTextColor(0xffb0171f); // out of date
                        checkTime.setTextColor(0xffb0171f);
                    }else{
                        checkName.setTextColor(0xff308014);
                        checkTime.setTextColor(0xff308014);
                    }
                    checkResultView.setVisibility(View.VISIBLE);
                }else{
                    checkResultView.setVisibility(View.GONE);
                }
            }else{
                checkResultView.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(item.getVipMedalUrl())){
                GlideImageLoader.loadFallbackView(context, item.getVipMedalUrl(), nobleIcon);
                nobleIcon.setVisibility(View.VISIBLE);
            }else{
                nobleIcon.setVisibility(View.GONE);
            }

            // Only the first tag is shown; a null or empty array hides the tag view.
            if(item.getTags() != null && item.getTags().length > 0){
                tag.setVisibility(View.VISIBLE);
                tag.setText(item.getTags()[0]);
            }else{
                tag.setVisibility(View.GONE);
            }
            online.setText(TimeFormatter.formatCount(item.getOnlineUserCount()));
            title.setText(item.getName());

            if(TextUtils.isEmpty(item.algorithm)){
                algorithm.setVisibility(View.GONE);
            }else{
                algorithm.setVisibility(View.VISIBLE);
                algorithm.setText(item.algorithm);
            }

            if(TextUtils.isEmpty(item.getGameIconUrl())){
                gameIcon.setVisibility(View.GONE);
            }else{
                GlideImageLoader.loadFallbackView(context, item.getGameIconUrl(), gameIcon);
                gameIcon.setVisibility(View.VISIBLE);
            }

            // Only roomType 1 shows the lock icon; every other value hides it.
            lockFlag.setVisibility(item.roomType == 1 ? View.VISIBLE : View.GONE);

            // Both branches use a corner radius of 8, but the four corner flags are mirrored
            // between them, so the rounded side follows the layout direction.
            if(GeneralPreference.isRtl()){
                GlideImageLoader.loadRoundedWithCorners(context, item.getPosterUrl(), icon, 8, true, false, true, false);
            }else{
                GlideImageLoader.loadRoundedWithCorners(context, item.getPosterUrl(), icon, 8, false, true, false, true);
            }
            GlideImageLoader.loadFallbackView(itemView.getContext(), item.getBadgetUrl(), roomBadgeIcon);

            // Reset before the checks below, so a room without a recognised role never shows the
            // last room's role tag. Only the first role is used. getRoleResource returning -1 means
            // the role has no background.
            roleTagView.setVisibility(View.GONE);
            if (item.getRoles() != null && item.getRoles().length > 0) {
                String role = item.getRoles()[0];
                if (!TextUtils.isEmpty(role) && Utils.getRoleResource(role) != -1) {
                    roleTagView.setVisibility(View.VISIBLE);
                    roleTagView.setBackgroundResource(Utils.getRoleResource(role));
                }
            }

            // Exposure is reported only at or past the furthest visible position the list has
            // recorded. For example, with a max of 9, binding position 10 reports and binding
            // position 5 does not.
            if(mRecyclerView != null && poaition >= mRecyclerView.getMaxLastVisiblePosition()){
                report(item, false);
            }

            // A new listener replaces the old one on each bind, so it captures this bind's item,
            // row and args.
            itemView.setOnClickListener((View v) ->{

                // A quick repeat tap returns before any reporting, session change or navigation
                // happens.
                if(Utils.isQuickClick()){
                    return;
                }
                // The click report and the session ID are set before the login check, so they
                // happen whether or not the user is sent to log in.
                report(item, true);
                AccountManager.get().setSessionId(item.getSessionId());

                // The user is sent to log in only when logged out and the preference does not
                // allow entering rooms without login. The room ID is stored in the static
                // LiveSquareFragment.roomId, and the result comes back to whichever activity or
                // fragment started the intent.
                if(!GeneralPreference.getIsLogin(v.getContext()) && !GeneralPreference.getCanEnterRoomWithoutLogin()){
                    LiveSquareFragment.roomId = item.getId();
                    Intent intent = new Intent("com.prilelor.mamu.lite.internal.action.LiveLogin");
                    // The cast assumes the view's context is an Activity; the instanceof check
                    // then picks the "from" value and the component that receives the result.
                    Activity activity = (Activity) v.getContext();
                    if(activity instanceof ActivityRoomList){
                        intent.putExtra("from", "room_list_main_page");
                        activity.startActivityForResult(intent, 311);
                    }else{
                        intent.putExtra("from", "tabs_live_click");
                        mFragment.startActivityForResult(intent, 311);
                    }

                }else{
                    // A non-empty first arg becomes a prefix of the source tag, so "home" gives
                    // "home_room_list". Otherwise the plain "room_list" tag is used.
                    if(args != null && args.length > 0 && !TextUtils.isEmpty(args[0])) {
                        NtUtils.openRoomDefault(itemView.getContext(), item.getId(), args[0] + "_room_list");
                    }else{
                        NtUtils.openRoomDefault(v.getContext(), item.getId(), "room_list");
                    }
                }
                // The finger hint is hidden after any tap that gets past the quick-click guard.
                fingerView.setVisibility(View.GONE);
                fingerRect.setVisibility(View.GONE);
                // Without braces, the inner if/else belongs to this explore check, so indicator
                // click events are sent only for the explore list. The preference is read again at
                // tap time, so the event depends on its current value as well as the row.
                if(mCurrentType.equals(EXPLORE_TYPE))
                    if(GeneralPreference.isPopEnterLiveRoomIndicator(itemView.getContext())
                            && row == 1){
                        UsageApiImpl.get().report(itemView.getContext(), "event_live_room_indicator", "click_indicator");
                    } else {
                        UsageApiImpl.get().report(itemView.getContext(), "event_live_room_indicator", "click_not_indicator");
                    }
            });

            // acStatus 1 shows the start time, 2 shows the parting text, and any other value hides
            // the tag.
            switch (item.getAcStatus()) {
                case 1:{
                    // Calendar.getInstance uses the device's default time zone, so the shown day
                    // and hour are local.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(item.getAcBeginDate());
                    String tagContent = context.getResources().getString(R.string.display_tag);
                    // Calendar.MONTH starts at 0, hence the + 1, and minutes under 10 get a
                    // leading zero. For example, 3 January at 14:05 gives the arguments "3", "1",
                    // "14", "05" for the display_tag format.
                    String dateStr = String.format(Locale.US, tagContent,
                            "" + calendar.get(Calendar.DAY_OF_MONTH),
                            "" + (calendar.get(Calendar.MONTH) + 1),
                            "" + calendar.get(Calendar.HOUR_OF_DAY),
                            "" + ((calendar.get(Calendar.MINUTE) < 10) ? ("0" + calendar.get(Calendar.MINUTE)) : calendar.get(Calendar.MINUTE)));

                    activeTag.setText(dateStr);
                    activeTag.setVisibility(View.VISIBLE);
                    break;}

                case 2: {
                    activeTag.setText(context.getResources().getString(R.string.parting));
                    activeTag.setVisibility(View.VISIBLE);
                    break;}

                default:
                    activeTag.setVisibility(View.GONE);
                    break;
            }

            // New params are built on each bind. Row 1 gets an 8 dp top margin and other rows get
            // none, so the gap between cards is the 8 dp bottom margin of the card above.
            LinearLayout.LayoutParams params =  new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            if(row == 1) {
                params.setMargins(ScreenUtil.dp2px(context, 8), ScreenUtil.dp2px(context, 8), ScreenUtil.dp2px(context, 8), ScreenUtil.dp2px(context, 8));
            }else{
                params.setMargins(ScreenUtil.dp2px(context, 8), 0, ScreenUtil.dp2px(context, 8), ScreenUtil.dp2px(context, 8));
            }
            mainPanel.setBackgroundResource(R.drawable.bg_room_list);
            itemView.setLayoutParams(params);
            itemView.requestLayout();

        }
    }

    /**
     * Builds one AI report for a single room, with the room ID as postUid and the current user's
     * uid. A click uses event type 13 and an exposure uses 2, and the same code is the key of the
     * one-entry list that carries room ID, session ID and game mode.
     */
    private void report(RoomInfo item, boolean click){
        Context context = itemView.getContext();
        AIDataHelper helper = new AIDataHelper();
        helper.data.playPostFromListType = item.getListType();
        helper.data.sessionId = item.getSessionId();
        helper.data.postUid = item.getId();
        helper.data.uid = GeneralPreference.getUid(itemView.getContext());

        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", item.getId());
        map.put("sessionId", item.getSessionId());
        map.put("gameMode", item.getRoomGameMode() + "");
        List<Map<String, String>> mapList = new ArrayList<>();
        mapList.add(map);

        if(click){
            helper.data.eventType = 13;
            // The extra map is cleared before setList so only this one-entry list goes into the
            // JSON.
            helper.clearExtractMap();
            helper.setList("13", mapList);
        }else{
            helper.data.eventType = 2;
            helper.clearExtractMap();
            helper.setList("2", mapList);
        }
        UsageApiImpl.get().aiReport(context, helper.getJsonStr());
    }
}
