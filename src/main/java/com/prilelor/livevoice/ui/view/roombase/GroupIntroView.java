/*
 * Shows a voice group's profile inside a dialog: its name, avatar, member count, level progress,
 * task list, up to three member avatars and its join state. After 300 ms a loading view replaces
 * the content unless bindGroupInfo has already cancelled that task; bindGroupInfo then fills every
 * field from a group info message and shows the content again. Join state comes from the room
 * session singleton, both when the view is built and whenever refreshJoinState is called. Clicks
 * send room commands, post bus events or open action links, and usage events are reported along
 * the way.
 */
package com.prilelor.livevoice.ui.view.roombase;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.NtVoiceGroupInfo;
import com.prilelor.livevoice.net.message.NtVoiceGroupJoinResponse;
import com.prilelor.livevoice.net.message.NtVoiceGroupMember;
import com.prilelor.livevoice.ui.adapter.GroupTaskAdapter;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.DialogManager;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.router.ActionRouter;

import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.List;
import java.util.Locale;

/**
 * 语音组介绍
 */
public class GroupIntroView extends LinearLayout {

    private View rootView;
    private RecyclerView taskList;
    private GroupTaskAdapter taskAdapter;

    private ImageView groupAvatar;

    private TextView nameText;
    private TextView memberCountText;

    private DialogManager listener;

    private Context context;

    private View.OnClickListener clickListener;

    private View memberContainer;
    private View joinContainer;

    private ImageView memberAvatar1;
    private ImageView memberAvatar2;
    private ImageView memberAvatar3;

    private String source;

    /**
     * The display event is reported after initView, so the view is fully built when it is sent;
     * the same source is attached later to the join click report.
     */
    public GroupIntroView(Context context, String source, DialogManager listener, View.OnClickListener clickListener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.clickListener = clickListener;
        this.source = source;
        initView(context);
        UsageApiImpl.get().report(context, "event_group_introduction_display", source);
    }

    private TextView levelMessageText;
    private TextView levelProgressText;
    private AppCompatSeekBar levelSeekBar;
    private ImageView levelBadge;

    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the view.
     */
    private Handler handler = new Handler();

    private View contentView;
    private View loadingView;
    // 数据未及时返回时显示加载视图
    private Runnable loadingTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (loadingView != null && contentView != null) {
                loadingView.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
            }
        }
    };
    private void initView(Context context) {
        rootView = LinearLayout.inflate(context, LayoutIds.group_intro_view, this);
        taskList = rootView.findViewById(IdRes.group_task_list);
        LinearLayoutManager taskListManager = new LinearLayoutManager(context);
        taskListManager.setOrientation(LinearLayoutManager.VERTICAL);
        taskList.setLayoutManager(taskListManager);
        taskAdapter = new GroupTaskAdapter(listener);
        taskList.swapAdapter(taskAdapter, false);

        memberContainer = rootView.findViewById(IdRes.group_member_layout);
        joinContainer = rootView.findViewById(IdRes.group_join_layout);

        levelMessageText = rootView.findViewById(IdRes.group_level_message);
        levelProgressText = rootView.findViewById(IdRes.group_level_progress);
        levelSeekBar = rootView.findViewById(IdRes.group_level_seek_bar);
        // 进度条只用于展示，拦截触摸
        levelSeekBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        levelBadge = rootView.findViewById(IdRes.group_level_badge);

        rootView.findViewById(IdRes.close).setOnClickListener(this::onCloseClick);

        nameText = rootView.findViewById(IdRes.group_name);
        memberCountText = rootView.findViewById(IdRes.group_member_count);

        groupAvatar = rootView.findViewById(IdRes.group_avatar);

        View muteBarBtn = rootView.findViewById(IdRes.mute_bar_button);
        // Mute state is read once, when the view is built. The button is shown and wired only when
        // the session is muted, and its click posts a type 13 bus event.
        if (RoomSessionManager.getInstance().getMuted()) {
            muteBarBtn.setVisibility(View.VISIBLE);
            muteBarBtn.setOnClickListener(view -> {
                EventMessage message = EventMessage.ofType(13L);
                EventBus.getEventBus().sendEvent(message);
            });
        } else {
            muteBarBtn.setVisibility(View.GONE);
        }
        View memberAddContainer = rootView.findViewById(IdRes.group_member_entry);
        // Posts a type 14 bus event, then reports the member click.
        memberAddContainer.setOnClickListener(v -> {
            EventMessage message = EventMessage.ofType(14L);
            EventBus.getEventBus().sendEvent(message);
            UsageApiImpl.get().report(v.getContext(), "event_group_member_click", "click");

        });

        // Must run after memberContainer and joinContainer are looked up, because refreshJoinState
        // changes their visibility.
        refreshJoinState();

        memberAvatar1 = rootView.findViewById(IdRes.member_avatar_1);
        memberAvatar2 = rootView.findViewById(IdRes.member_avatar_2);
        memberAvatar3 = rootView.findViewById(IdRes.member_avatar_3);

        loadingView = rootView.findViewById(IdRes.group_loading);
        contentView = rootView.findViewById(IdRes.group_content);

        // Scheduled last, after loadingView and contentView are found, so the timeout task can
        // reach both views.
        handler.postDelayed(loadingTimeoutTask, 300);
    }

    /**
     * Fills the avatar slots from the right. Three or more members fill all three slots with the
     * first three members, two members fill slots 2 and 3, and one member fills slot 3 only. For
     * example, members [A, B] put A in slot 2 and B in slot 3, and slot 1 is gone. A null info
     * leaves the avatars unchanged, while an empty member list hides all three.
     */
    private void showMemberAvatars(Context context, NtVoiceGroupInfo info) {
        if (info == null) {
            return;
        }
        if (info.getMembersList() == null || info.getMembersList().size() <= 0) {
            memberAvatar1.setVisibility(View.GONE);
            memberAvatar2.setVisibility(View.GONE);
            memberAvatar3.setVisibility(View.GONE);
            return;
        }
        int size = info.getMembersList().size();
        List<NtVoiceGroupMember> members = info.getMembersList();
        if (size >= 3) {
            memberAvatar1.setVisibility(View.VISIBLE);
            memberAvatar2.setVisibility(View.VISIBLE);
            memberAvatar3.setVisibility(View.VISIBLE);
            GlideImageLoader.loadPlaceholderView(context, members.get(0).getAvatar(),DrawableRes.avatar_placeholder, memberAvatar1);
            GlideImageLoader.loadPlaceholderView(context, members.get(1).getAvatar(), DrawableRes.avatar_placeholder,memberAvatar2);
            GlideImageLoader.loadPlaceholderView(context, members.get(2).getAvatar(), DrawableRes.avatar_placeholder,memberAvatar3);
        } else if (size >= 2 && size < 3) {
            memberAvatar1.setVisibility(View.GONE);
            memberAvatar2.setVisibility(View.VISIBLE);
            memberAvatar3.setVisibility(View.VISIBLE);
            GlideImageLoader.loadPlaceholderView(context, members.get(0).getAvatar(), DrawableRes.avatar_placeholder,memberAvatar2);
            GlideImageLoader.loadPlaceholderView(context, members.get(1).getAvatar(), DrawableRes.avatar_placeholder,memberAvatar3);

        } else if (size >= 1 && size < 2) {
            memberAvatar1.setVisibility(View.GONE);
            memberAvatar2.setVisibility(View.GONE);
            memberAvatar3.setVisibility(View.VISIBLE);
            GlideImageLoader.loadPlaceholderView(context, members.get(0).getAvatar(), DrawableRes.avatar_placeholder,memberAvatar3);
        } else {
            memberAvatar1.setVisibility(View.GONE);
            memberAvatar2.setVisibility(View.GONE);
            memberAvatar3.setVisibility(View.GONE);
        }

    }

    private void onCloseClick(View v) {
        listener.dismissDialog();
    }

    /**
     * Reports the click with the constructor's source, then sends the join command only when the
     * session holds both room info and its group info; otherwise the click does nothing more.
     */
    private void onJoinClick(View v) {
        UsageApiImpl.get().report(context, "event_group_introduction_join_click", source);
        if (RoomSessionManager.getInstance().getRoomInfo() != null && RoomSessionManager.getInstance().getRoomInfo().getGroupInfo() != null) {
            RoomCommandSender.joinVoiceGroup(RoomSessionManager.getInstance().getRoomInfo().getGroupInfo().getGroupId());
        }
    }

    /**
     * Hides the rule guide, then opens the group info action, which is passed as both router
     * arguments.
     */
    private void onInfoClick(NtVoiceGroupInfo info, View v) {
        rootView.findViewById(IdRes.group_rule_guide).setVisibility(View.GONE);
        ActionRouter.startActionUrl(context, info.getGroupInfoAction(), info.getGroupInfoAction());
        UsageApiImpl.get().report(v.getContext(), "event_group_info_click", "click_detail");

    }

    /**
     * Opens the same group info action as the info anchor, but reports the click with a different
     * label.
     */
    private void onBadgeClick(NtVoiceGroupInfo info, View v) {
        ActionRouter.startActionUrl(context, info.getGroupInfoAction(), info.getGroupInfoAction());
        UsageApiImpl.get().report(v.getContext(),"event_group_info_click", "click_badge");

    }

    /**
     * Empties only the task adapter; the rest of the view keeps its current content.
     */
    public void releaseTasks() {
        if (taskAdapter != null) {
            taskAdapter.clearTasks();
        }
    }

    /**
     * Does nothing when the session has no room user. The owner is found by comparing the room
     * user's uid with the uid from getUser2. An owner gets the joined styling, but the button and
     * the member row are hidden and the join row is shown. A plain member sees the joined button
     * and the member row. Anyone else gets an accent-colored join button wired to onJoinClick.
     */
    public void refreshJoinState() {
        if (RoomSessionManager.getInstance().getRoomUser() == null) {
            return;
        }
        TextView joinButton = rootView.findViewById(IdRes.group_join_button);
        boolean isOwner = RoomSessionManager.getInstance().getRoomUser().getUser().getUid().equals(RoomSessionManager.getInstance().getUser2().getUid());
        if (RoomSessionManager.getInstance().getRoomUser().getIsGroupMemeber() || isOwner) {
            // 已经加入
            joinButton.setBackgroundColor(0xFFC2C4CB);
            joinButton.setText(context.getString(ResourceIds.group_joined));
            // Removing the listener means a joined user's tap sends no further join request.
            joinButton.setOnClickListener(null);
            if (isOwner) {
                joinButton.setVisibility(GONE);
                memberContainer.setVisibility(GONE);
                joinContainer.setVisibility(VISIBLE);
            } else {
                joinButton.setVisibility(VISIBLE);
                memberContainer.setVisibility(VISIBLE);
                joinContainer.setVisibility(GONE);
            }
        } else {
            joinButton.setBackgroundColor(context.getResources().getColor(ColorRes.accent));
            joinButton.setText(context.getString(ResourceIds.join_group));
            joinButton.setOnClickListener(this::onJoinClick);
            memberContainer.setVisibility(GONE);
            joinContainer.setVisibility(VISIBLE);
        }
    }

    //成员数量变化
    public void setMemberCount(int memberCount) {
        // Formats with Locale.US, so the digits do not change with the device locale.
        if (memberCountText != null) {
            memberCountText.setText(String.format(Locale.US, context.getString(ResourceIds.group_member_count_format), memberCount));
        }
    }

    public void setName(String voiceName) {
        if (nameText != null) {
            nameText.setText(voiceName);
        }
    }

    /**
     * 绑定语音组的信息
     * @param info voiceGroupInfo
     */
    public void bindGroupInfo(NtVoiceGroupInfo info) {
        // A null info returns before the loading task is cancelled, so the loader can still appear
        // once 300 ms have passed.
        if (info == null) {
            return;
        }
        // Because the task is cancelled first, a bind within 300 ms of construction never shows
        // the loader.
        handler.removeCallbacks(loadingTimeoutTask);
        nameText.setText(info.getName());
        memberCountText.setText(String.format(Locale.US, context.getString(ResourceIds.group_member_count_format), info.getGroupMemberCount()));
        //show Avatar
        GlideImageLoader.loadRounded(context, info.getAvatar(), groupAvatar, 4);
        //show Task
        levelMessageText.setText(info.getLevelProgress().getMessage());
        // The format string gets the current value, the maximum and the remaining distance, in
        // that order.
        levelProgressText.setText(String.format(Locale.US, context.getResources().getString(ResourceIds.group_level_progress_format), info.getLevelProgress().getVal(), info.getLevelProgress().getMax(), info.getLevelProgress().getDistance()));
        taskAdapter.setTasks(info.getTasksList());
        levelSeekBar.setProgress(info.getLevelProgress().getPercent());
        levelBadge.setBackgroundResource(DebugLog.getSeatResource(info.getLevelProgress().getUserLevel()));



        View anchor = rootView.findViewById(IdRes.group_info_anchor);
        // 首次展示时把规则引导放到入口下方
        if (AppUtils.getBooleanPref(getContext(), "sp_select_language", "key_show_guide_group_rule", true)) {
            // The listener waits for a global layout so the anchor has real screen bounds. It
            // removes itself on the first call so the guide is placed only once, then stores false
            // under the preference key so later binds skip this step.
            ViewTreeObserver vto = anchor.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    TextView guidView = rootView.findViewById(IdRes.group_rule_guide);
                    Rect anchorBound = new Rect();
                    anchor.getGlobalVisibleRect(anchorBound);
                    // The cast requires the guide's parent to be a RelativeLayout; any other
                    // parent type throws ClassCastException.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) guidView.getLayoutParams();
                    // The left margin is the anchor's global left plus half its width, minus 13 +
                    // 78 dp converted by dpToPx. For example, a left of 600 px, a width of 40 px
                    // and a conversion result of 273 px give 600 + 20 - 273 = 347 px. The top
                    // margin is 5 dp.
                    layoutParams.setMargins(
                            anchorBound.left + anchor.getWidth() / 2 -  (ScreenUtils2.dpToPx(getContext(), 13F + 78F)),
                            ScreenUtils2.dpToPx(getContext(), 5),
                            0,
                            0);
                    guidView.setVisibility(View.VISIBLE);
                    AppUtils.saveBooleanPref(getContext(), "sp_select_language", "key_show_guide_group_rule", false);
                }
            });
        }

        // These lambdas capture this info, so each bind replaces them with listeners for the
        // latest group.
        anchor.setOnClickListener(v -> onInfoClick(info, v));
        levelBadge.setOnClickListener(v -> onBadgeClick(info, v));
        showMemberAvatars(context, info);

        // Shows the content and hides the loader, which also undoes the timeout task if it already
        // ran.
        contentView.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
    }

    /**
     * 加入语音组后刷新任务和等级信息
     */
    public void updateLevel(NtVoiceGroupJoinResponse response){
        // Refreshes only the tasks and level fields from the join response; the name, avatar,
        // member count and member avatars keep the values from the last bindGroupInfo.
        if(taskAdapter != null){
            taskAdapter.setTasks(response.getGroupInfo().getTasksList());
        }
        if(levelProgressText != null){
            levelProgressText.setText(
                    String.format(Locale.US, context.getResources().getString(ResourceIds.group_level_progress_format), response.getGroupInfo().getLevelProgress().getVal(), response.getGroupInfo().getLevelProgress().getMax(), response.getGroupInfo().getLevelProgress().getDistance()));
        }
        if (levelSeekBar != null) {
            levelSeekBar.setProgress(response.getGroupInfo().getLevelProgress().getPercent());
        }
        if(levelMessageText != null){
            levelMessageText.setText(response.getGroupInfo().getLevelProgress().getMessage());
        }
        if(levelBadge != null ){
            levelBadge.setBackgroundResource(DebugLog.getSeatResource(response.getGroupInfo().getLevelProgress().getUserLevel()));
        }
    }


}
