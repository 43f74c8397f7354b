/*
 * Adapts the Zego Express SDK to the app's EngineSettings interface for voice rooms. create builds
 * one engine and one media player whose music is mixed into the published stream. joinChannel logs
 * into a room and rebuilds the player if leaveChannel destroyed it. leaveChannel logs out of the
 * room saved in mRoomId, and destroy tears down the whole engine. Each operation first checks that
 * its engine or player exists, so calls made before create or after destroy do nothing and the
 * getters return 0.
 */
package com.prilelor.livevoice.model.voice.voicesettings.zego;

import android.content.Context;

import com.prilelor.livevoice.model.voice.voicesettings.EngineSettings;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomStateHolder;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoUser;

public class ZegoVoiceEngine extends EngineSettings {
    /**
     * Null until create succeeds and again after destroy. It is public, so other code can call the
     * SDK through it directly.
     */
    public ZegoExpressEngine mRtcEngine;
    /**
     * Player for background music. leaveChannel destroys it and sets it to null, and joinChannel
     * builds a new one.
     */
    private ZegoMediaPlayer mRtcPlayer;

    /**
     * Room id from the last joinChannel, which leaveChannel needs in order to log out of that same
     * room.
     */
    private String mRoomId;

    @Override
    public void setChannelProfile(int profile) {

    }

    @Override
    public void setRole(int role) {

    }

    @Override
    public void create(Context context, int channelProfile) {
        // A second call to create keeps the existing engine and its settings.
        if (mRtcEngine != null) {
            return;
        }

        // 实例化引擎
        long appId = 0L;
        String appSign = "YOUR_ZEGO_APP_SIGN";
        ZegoScenario scenario = ZegoScenario.STANDARD_CHATROOM;
        ZegoEngineProfile profile = new ZegoEngineProfile();
        profile.appID = appId;
        profile.appSign = appSign;
        profile.scenario = scenario;
        profile.application = LiveVoiceApplication.a();

        // This handler receives the engine's callbacks. The end-of-track handling is attached to
        // the player separately below.
        mRtcEngine = ZegoExpressEngine.createEngine(profile, new ZegoVoiceEngineHandler());

        if (mRtcEngine != null) {

            if (mRtcPlayer != null) {
                return;
            }

            // -------- 引擎配置
            //自动增益控制
            mRtcEngine.enableAGC(true);
            //回声消除
            mRtcEngine.enableAEC(true);
            //噪声抑制
            mRtcEngine.enableANS(true);

            mRtcEngine.startSoundLevelMonitor();
            // Unmutes the speaker, which also starts the sound level monitor through
            // muteAllRemoteAudioStreams.
            muteAllRemoteAudioStreams(false);

            mRtcPlayer = mRtcEngine.createMediaPlayer();
            if (mRtcPlayer != null) {
                mRtcPlayer.setEventHandler(new ZegoPlayerEventHandler());
                // Aux mode mixes the player's audio into the published stream, so listeners hear
                // the music. The local playout volume comes from the saved preference.
                mRtcPlayer.enableAux(true);
                adjustAudioMixingPlayoutVolume(AppPreferences.getMusicVolume(context));
            }
        }
    }

    @Override
    public void adjustAudioMixingVolume(int volume) {

    }

    @Override
    public void adjustRecordingSignalVolume(int volume) {
        if (mRtcEngine != null) {
            mRtcEngine.setCaptureVolume(volume);
        }
    }

    @Override
    public void adjustAudioMixingPublishVolume(int volume) {
        if (mRtcPlayer != null) {
            mRtcPlayer.setPublishVolume(volume);
        }
    }

    @Override
    public void adjustAudioMixingPlayoutVolume(int volume) {
        if (mRtcPlayer != null) {
            mRtcPlayer.setPlayVolume(volume);
        }
    }

    @Override
    public void adjustPlaybackSignalVolume(int volume) {

    }

    @Override
    public void joinChannel(Context context, String token, String channelName, int optionalUid, int role) {
        // Stored even when the engine is null, so a later leaveChannel uses this name.
        mRoomId = channelName;
        // 进入房间
        if (mRtcEngine != null) {
            ZegoUser user = new ZegoUser(AppPreferences.getFunId(context), AppPreferences.getNickname(context));
            // After leaveChannel has destroyed the player, rejoining builds a new one with the
            // same handler, aux mixing and saved volume as create.
            if (mRtcPlayer == null) {
                mRtcPlayer = mRtcEngine.createMediaPlayer();
                if (mRtcPlayer != null) {
                    mRtcPlayer.setEventHandler(new ZegoPlayerEventHandler());
                    mRtcPlayer.enableAux(true);
                    adjustAudioMixingPlayoutVolume(AppPreferences.getMusicVolume(context));
                }
            }
            mRtcEngine.loginRoom(channelName, user);
        }
    }

    @Override
    public void setEnableSpeakerphone(boolean enabled) {
        if (mRtcEngine != null) {
            // Controls the microphone. A false value for enabled mutes it, and true unmutes it.
            mRtcEngine.muteMicrophone(!enabled);
        }
    }

    @Override
    public void leaveChannel() {
        if (mRtcEngine != null) {
            if (mRtcPlayer != null) {
                // The player is destroyed before logout. The field is set to null so the next
                // joinChannel knows to create a player again.
                mRtcEngine.destroyMediaPlayer(mRtcPlayer);
                mRtcPlayer = null;
            }
            mRtcEngine.logoutRoom(mRoomId);
        }
    }

    @Override
    public void setBlueToothEnable(int enable) {

    }

    @Override
    public void muteAllRemoteAudioStreams(boolean muted) {
        if (mRtcEngine != null) {
            LogUtils2.logDebug("ZegoDebug", "开始拉取音频流 : " + muted);
            // Muting the speaker silences all played remote streams. Sound level monitoring
            // follows the same flag, so no levels are reported while muted.
            mRtcEngine.muteSpeaker(muted);
            //音频动画 监听
            if (muted) {
                //停止
                mRtcEngine.stopSoundLevelMonitor();
            } else {
                //开始
                mRtcEngine.startSoundLevelMonitor();
            }
        }
    }

    @Override
    public void muteLocalAudioStream(boolean muted) {
        LogUtils2.logDebug("ZegoDebug", "OpenMic : " + !muted + "  Publish Audio : " + !muted);
        if (mRtcEngine != null) {
            LogUtils2.logDebug("ZegoDebug", "开始推音频流 : " + !muted);

            // Publishing stops when muting is asked for or while the room is in waiting mode, so
            // unmuting in waiting mode still sends no audio. The stream id is the user's fun id,
            // the same id used as the ZegoUser id in joinChannel.
            if (muted || RoomStateHolder.getInstance().getWaitingMode()) {
                mRtcEngine.stopPublishingStream();
            } else {
                mRtcEngine.startPublishingStream(AppPreferences.getFunId(LiveVoiceApplication.a()));
            }
        }
    }

    @Override
    public int muteRemoteAudioStream(int uid, boolean muted) {
        if (mRtcEngine != null) {
            // The stream id is the uid as a decimal string, so uid 42 targets stream "42". The
            // method returns 0 in every case.
            mRtcEngine.mutePlayStreamAudio("" + uid, muted);
        }
        return 0;
    }

    @Override
    public void kick(String externalId, String username) {

    }

    @Override
    public void destroy() {
        // Nulling both fields afterwards lets a later create build a fresh engine and player
        // instead of returning early.
        ZegoExpressEngine.destroyEngine(null);
        mRtcEngine = null;
        mRtcPlayer = null;
    }

    @Override
    public void playMusic(String url) {
        if (mRtcPlayer != null) {
            // The current track is stopped before the new url loads. Playback starts only in the
            // load callback when errorCode is 0; otherwise the player stays stopped.
            mRtcPlayer.stop();
            mRtcPlayer.loadResource(url, errorCode -> {
                if (errorCode == 0) {
                    mRtcPlayer.start();
                }
            });
        }
    }

    public int getMusicTotalPosition() {
        if (mRtcPlayer != null) {
            // The SDK value is a long narrowed to int. getMusicPosition does the same with the
            // current progress.
            return (int) mRtcPlayer.getTotalDuration();
        }
        return 0;
    }

    @Override
    public int getMusicPosition() {
        if (mRtcPlayer != null) {
            return (int) mRtcPlayer.getCurrentProgress();
        }
        return 0;
    }

    @Override
    public void pauseMusic() {
        if (mRtcPlayer != null) {
            mRtcPlayer.pause();
        }
    }

    @Override
    public void stopMusic() {
        if (mRtcPlayer != null) {
            mRtcPlayer.stop();
        }
    }

    @Override
    public void seekMusic(int position) {
        if (mRtcPlayer != null) {
            // The seek result is ignored, so a failed seek goes unnoticed.
            mRtcPlayer.seekTo(position, result -> {});
        }
    }

    @Override
    public void resumeMusic() {
        if (mRtcPlayer != null) {
            mRtcPlayer.resume();
        }
    }

    public void startPlayingStream(String streamId) {
        if (mRtcEngine != null) {
            // Starts playing the remote stream with this id. Both stream methods do nothing before
            // create or after destroy.
            mRtcEngine.startPlayingStream(streamId);
        }
    }

    public void stopPlayingStream(String streamId) {
        if (mRtcEngine != null) {
            mRtcEngine.stopPlayingStream(streamId);
        }
    }

    @Override
    public void enableAudio() {

    }

    @Override
    public void disableAudio() {

    }
}
