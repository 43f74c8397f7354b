/*
 * Receives Agora engine callbacks and turns them into app actions: event bus messages for the UI,
 * usage reports to the server, and room recovery after a reconnect. Volume reports become speaker
 * lists, and a finished music track starts the next one. Connection changes and errors are
 * reported with the user's FunId and room id, and a rejoin resyncs role and seat state with the
 * server. Most other callbacks only log. Beyond its context it keeps no state of its own, reading
 * room state through the RoomStateHolder, RoomManager and VoiceEngine singletons.
 */
package com.prilelor.livevoice.model.voice.voicesettings.agora;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomApiImpl;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomState;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.model.voice.Speaker;
import com.prilelor.livevoice.model.voice.VoiceEngine;
import com.prilelor.livevoice.model.voice.voicesettings.EngineSettings;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.livevoice.utils.RoomStateHolder;
import com.prilelor.livevoice.utils.events.EventMessage;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.models.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgoraVoiceEngineHandler extends IRtcEngineEventHandler {
    private Context mContext;
    private static long lastUpdateTime;
    private static final int MIN_DELAY_TIME = 3000;

    public AgoraVoiceEngineHandler(Context context) {
        // Stores only the application context, so the handler does not keep an activity reachable.
        mContext = context.getApplicationContext();
    }

    @Override
    public void onAudioMixingFinished() {
        super.onAudioMixingFinished();
        if (mContext != null) {
            LogUtils2.logInfo("PlayNext");
            // When the current track ends, VoiceEngine plays the next track, then toggle event 3
            // is posted with false.
            VoiceEngine.Companion.get().playNextMusic(mContext);
            EventBus.getEventBus().sendEvent(EventMessage.ofToggle(3L, false));
        }
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        super.onAudioVolumeIndication(speakers, totalVolume);
        // In waiting mode no speaker events are sent at all.
        if (!RoomStateHolder.getInstance().getWaitingMode()) {
            List<Speaker> mSpeakers = new ArrayList<>();
            for (AudioVolumeInfo audioVolumeInfo : speakers) {
                // Only volumes above 10 count as speaking; for reports with volumes 5 and 40, just
                // the second becomes a Speaker.
                if (audioVolumeInfo.volume > 10) {
                    Speaker speaker = new Speaker();
                    speaker.setSpeakerId(audioVolumeInfo.uid);
                    speaker.setSpeakerVoice(audioVolumeInfo.volume);
                    mSpeakers.add(speaker);
                }
            }
            // An empty list is never posted, so silence produces no event rather than an empty
            // one.
            if (mSpeakers.size() > 0) {
                EventBus.getEventBus().sendEvent(EventMessage.ofSpeakers(mSpeakers));
            }
        }
    }

    @Override
    public void onClientRoleChanged(int oldRole, int newRole) {
        super.onClientRoleChanged(oldRole, newRole);
        LogUtils2.logInfo("频道角色变化 : " + oldRole + "  新角色 ：" + newRole);
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        super.onConnectionStateChanged(state, reason);

        LogUtils2.logInfo("网络变更, Reason : " + reason);
        // Both branches post the same value event 8 carrying the reason; only the log line differs
        // for reason 2.
        if (reason == 2) {
            LogUtils2.logInfo("断网啦");
            EventBus.getEventBus().sendEvent(EventMessage.ofValue(8L, reason));
        } else {
            LogUtils2.logInfo("连上啦");
            EventBus.getEventBus().sendEvent(EventMessage.ofValue(8L, reason));
        }
        LogUtils2.logDebug("ReasonDebug", "Reason : " + reason);
        // Every change is also reported to usage; RoomId is added only while RoomManager has a
        // current room.
        Map map = new HashMap<>();
        map.put("Reason", "" + reason);
        map.put("FunId", AppPreferences.getFunId(LiveVoiceApplication.getAppContext()));

        if (RoomManager.getInstance().getCurrentRoom() != null) {
            map.put("RoomId", RoomManager.getInstance().getCurrentRoom().getId());
        }
        UsageApiImpl.get().report(LiveVoiceApplication.getAppContext(), "event_rtc_connect_change_result", new Gson().toJson(map));
    }

    @Override
    public void onError(int err) {
        super.onError(err);
        LogUtils2.logInfo("错误 ：" + err);
        try {
            String roomId = RoomStateHolder.getInstance().getRoomId();
            // Errors outside a room are logged but not reported.
            if (TextUtils.isEmpty(roomId)) return;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("4FunId", "" + AppPreferences.getFunId(LiveVoiceApplication.getAppContext()));
            hashMap.put("RoomId", roomId);
            hashMap.put("ErrorCode", "" + err);
            // Any failure while building or sending the report is printed and swallowed, so the
            // engine callback does not throw.
            UsageApiImpl.get().report(LiveVoiceApplication.getAppContext(), "RtcError", new Gson().toJson(hashMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onJoinChannelSuccess(channel, uid, elapsed);
        LogUtils2.logInfo("进入频道成功 : " + uid);
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        super.onLeaveChannel(stats);
    }

    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onRejoinChannelSuccess(channel, uid, elapsed);
        LogUtils2.logInfo("重新加入频道成功 : " + channel);
        // After a rejoin the heartbeat is sent at once, then the server is asked for this user's
        // room state.
        RoomCommandSender.sendHeartbeat();

        RoomApiImpl.get().getUserRoomState()
                .subscribe(res -> {
                    if (res != null) {
                        RoomState mine = (RoomState) res.data;
                        // A null state leads to leaving every room channel and posting event type
                        // 12.
                        if (mine == null) {
                            RoomCommandSender.leaveAllRoomChannels();
                            EventBus.getEventBus().sendEvent(EventMessage.ofType(12L));
                        } else {
                            // Position 0 demotes the user to audience and clears the pinned flag;
                            // any other position leaves the role unchanged. A null response does
                            // nothing, and a failed request only prints the error.
                            if (mine != null && mine.getPosition() == 0) {
                                VoiceEngine.Companion.get().setRole(EngineSettings.ROLE_AUDIENCE);
                                RoomStateHolder.getInstance().setPinned(false);
                            }
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }

    @Override
    public void onRemoteAudioStats(RemoteAudioStats stats) {
        super.onRemoteAudioStats(stats);
    }

    @Override
    public void onUserInfoUpdated(int uid, UserInfo userInfo) {
        super.onUserInfoUpdated(uid, userInfo);
        LogUtils2.logInfo("onUserInfoUpdated : " + uid + " User Info : " + userInfo.uid + "    " + userInfo.userAccount);
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        super.onUserJoined(uid, elapsed);
        LogUtils2.logInfo("新主播加入（Agora 建议连麦主播不超过 17 人）, 主播ID : " + uid + "   elasped : " + elapsed);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        super.onUserOffline(uid, reason);
        LogUtils2.logInfo("主播退出, 主播Id : " + uid + "   退出理由 ： " + reason);
    }
}
