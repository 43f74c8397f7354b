/*
 * Wraps one Agora RtcEngine behind the app's EngineSettings interface for voice rooms: channel
 * join and leave, client role, mute states, volumes and background music mixing. create must run
 * first. It builds the engine with an AgoraVoiceEngineHandler for callbacks, then sets channel
 * profile, role and volume reports. Every other method forwards to mRtcEngine only while it is
 * non-null, so calls before create or after destroy do nothing and getters return 0.
 */
package com.prilelor.livevoice.model.voice.voicesettings.agora;

import android.content.Context;
import android.os.Environment;

import com.prilelor.livevoice.model.voice.voicesettings.EngineSettings;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomStateHolder;

import io.agora.rtc.RtcEngine;

import java.io.File;

public class AgoraVoiceEngine extends EngineSettings {
    /**
     * Shared engine instance; it is null before create and after destroy, and every method checks
     * it before use.
     */
    public RtcEngine mRtcEngine;

    public void enableAudioVolumeIndication() {
        if (mRtcEngine != null) {
            // Asks the engine for speaker volume reports every 500 ms with smoothing 3 and no
            // voice activity detection; they arrive in
            // AgoraVoiceEngineHandler.onAudioVolumeIndication.
            mRtcEngine.enableAudioVolumeIndication(500, 3, false);
        }
    }

    @Override
    public int getMusicPosition() {
        // Stays 0 when there is no engine, so callers cannot tell that apart from a track at its
        // start.
        int result = 0;
        if (mRtcEngine != null) {
            result = mRtcEngine.getAudioMixingCurrentPosition();
        }
        return result;
    }

    public int getMusicTotalPosition() {
        int result = 0;
        if (mRtcEngine != null) {
            result = mRtcEngine.getAudioMixingDuration();
        }
        return result;
    }

    @Override
    public void adjustAudioMixingPlayoutVolume(int volume) {
        if (mRtcEngine != null) {
            mRtcEngine.adjustAudioMixingPlayoutVolume(volume);
        }
    }

    @Override
    public void adjustAudioMixingPublishVolume(int volume) {
        if (mRtcEngine != null) {
            mRtcEngine.adjustAudioMixingPublishVolume(volume);
        }
    }

    @Override
    public void adjustAudioMixingVolume(int volume) {
        if (mRtcEngine != null) {
            mRtcEngine.adjustAudioMixingVolume(volume);
        }
    }

    @Override
    public void adjustPlaybackSignalVolume(int volume) {
        if (mRtcEngine != null) {
            LogUtils2.logInfo("Voice : " + volume);
            mRtcEngine.adjustPlaybackSignalVolume(volume);
        }
    }

    @Override
    public void adjustRecordingSignalVolume(int volume) {
        if (mRtcEngine != null) {
            mRtcEngine.adjustRecordingSignalVolume(volume);
        }
    }

    @Override
    public void create(Context context, int role) {
        try {
            // Returns early if an engine already exists, so repeated calls keep the first engine
            // and the role it was given.
            if (mRtcEngine != null) return;

            mRtcEngine = RtcEngine.create(context, "YOUR_AGORA_APP_ID", new AgoraVoiceEngineHandler(context.getApplicationContext()));
            // Profile, role and volume reports are set only after the engine exists, since each of
            // these setters does nothing while mRtcEngine is null.
            setChannelProfile(1);
            setRole(role);
            enableAudioVolumeIndication();

            if (mRtcEngine != null) {
                mRtcEngine.setLogFile(Environment.getExternalStorageDirectory()
                        + File.separator
                        + "Android/data/"
                        + context.getPackageName()
                        + "/agoralog/agora-rtc.log");
            }
        } catch (Exception e) {
            // Any failure above, including the log path setup, reaches the caller as this
            // unchecked exception.
            throw new RuntimeException("Need to init rtc engine");
        }
    }

    @Override
    public void destroy() {
        if (mRtcEngine != null) {
            // Clearing the field lets a later create build a new engine rather than return early;
            // the static destroy below runs even when no engine was held.
            mRtcEngine = null;
        }
        RtcEngine.destroy();
    }

    @Override
    public void disableAudio() {
        if (mRtcEngine != null) {
            mRtcEngine.disableAudio();
        }
    }

    @Override
    public void enableAudio() {
        if (mRtcEngine != null) {
            mRtcEngine.enableAudio();
        }
    }

    @Override
    public int muteRemoteAudioStream(int uid, boolean muted) {
        int result = 0;
        if (mRtcEngine != null) {
            result = mRtcEngine.muteRemoteAudioStream(uid, muted);
        }
        return result;
    }

    @Override
    public void pauseMusic() {
        if (mRtcEngine != null) {
            mRtcEngine.pauseAudioMixing();
        }
    }

    @Override
    public void playMusic(String filePath) {
        if (mRtcEngine != null) {
            // Mixes the file with the microphone rather than replacing it, plays it once, and
            // publishes it to the channel.
            mRtcEngine.startAudioMixing(filePath, false, false, 1);
        }
    }

    @Override
    public void resumeMusic() {
        if (mRtcEngine != null) {
            mRtcEngine.resumeAudioMixing();
        }
    }

    @Override
    public void seekMusic(int position) {
        if (mRtcEngine != null) {
            mRtcEngine.setAudioMixingPosition(position);
        }
    }

    @Override
    public void setBlueToothEnable(int mode) {
        if (mRtcEngine != null) {
            // Passes mode into a raw engine parameter string as the value of its key.
            mRtcEngine.setParameters("\"che.audio.force.bluetooth.a2dp\":" + mode);
        }
    }

    @Override
    public void setChannelProfile(int profile) {
        if (mRtcEngine != null) {
            mRtcEngine.setChannelProfile(profile);
        }
    }

    @Override
    public void setEnableSpeakerphone(boolean enable) {
        if (mRtcEngine != null) {
            mRtcEngine.setEnableSpeakerphone(enable);
        }
    }

    @Override
    public void setRole(int role) {
        // Any role other than ROLE_BROADCASTER, including unknown values, maps to the Agora
        // audience role.
        int AgoraRole = io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE;
        if (role == ROLE_BROADCASTER) {
            AgoraRole = io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER;
        }

        if (mRtcEngine != null) {
            mRtcEngine.setClientRole(AgoraRole);
        }
    }

    @Override
    public void stopMusic() {
        if (mRtcEngine != null) {
            mRtcEngine.stopAudioMixing();
        }
    }

    @Override
    public void joinChannel(Context context, String token, String channelId, int extra, int role) {
        if (mRtcEngine != null) {
            // The audio profile is set before joining; extra goes in as the Agora user id, with an
            // empty info string.
            mRtcEngine.setAudioProfile(0, 3);
            mRtcEngine.joinChannel(token, channelId, "", extra);

        }
    }

    @Override
    public void leaveChannel() {
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }
    }

    @Override
    public void kick(String channelId, String accountId) {

    }

    @Override
    public void muteLocalAudioStream(boolean muted) {
        if (mRtcEngine != null) {
            // Waiting mode overrides the argument: muteLocalAudioStream(false) still mutes the
            // local stream while waiting mode is on.
            if (RoomStateHolder.getInstance().getWaitingMode()) {
                mRtcEngine.muteLocalAudioStream(true);
            } else {
                mRtcEngine.muteLocalAudioStream(muted);
            }
        }
    }

    @Override
    public void muteAllRemoteAudioStreams(boolean muted) {
        if (mRtcEngine != null) {
            mRtcEngine.muteAllRemoteAudioStreams(muted);
        }
    }
}
