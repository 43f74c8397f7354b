/*
 * Declares the calls that each voice-engine backend implements, so callers can drive any backend
 * through this one type. The calls create the engine with a role, join a channel with a token and
 * a numeric uid, and switch role. They also set the mic, speaker and remote streams with their
 * volumes, and play, pause, seek or stop the music mixed into the channel.
 */
package com.prilelor.livevoice.model.voice.voicesettings;

import android.content.Context;

/**
 * One voice engine (Agora, Zego or TRTC) as VoiceEngine drives it: channel, role, mic and speaker,
 * and the background music mixed into the room.
 */
public abstract class EngineSettings {
    /**
     * These are the int role values that create, joinChannel and setRole take.
     */
    public static final int ROLE_BROADCASTER = 1;
    public static final int ROLE_AUDIENCE = 2;

    public abstract void create(Context context, int role);

    public abstract void destroy();

    public abstract void joinChannel(Context context, String token, String channel, int uid, int role);

    public abstract void leaveChannel();

    /**
     * kick names its target by a String account, while joinChannel takes a numeric uid.
     */
    public abstract void kick(String channel, String account);

    public abstract void setRole(int role);

    public abstract void setChannelProfile(int profile);

    public abstract void setBlueToothEnable(int enable);

    public abstract void setEnableSpeakerphone(boolean enable);

    public abstract void enableAudio();

    public abstract void disableAudio();

    public abstract void muteLocalAudioStream(boolean mute);

    public abstract void muteAllRemoteAudioStreams(boolean mute);

    /**
     * Unlike the other mute calls, this one returns an int to its caller.
     */
    public abstract int muteRemoteAudioStream(int uid, boolean mute);

    public abstract void adjustRecordingSignalVolume(int volume);

    public abstract void adjustPlaybackSignalVolume(int volume);

    public abstract void adjustAudioMixingVolume(int volume);

    public abstract void adjustAudioMixingPublishVolume(int volume);

    public abstract void adjustAudioMixingPlayoutVolume(int volume);

    public abstract void playMusic(String path);

    public abstract void pauseMusic();

    public abstract void resumeMusic();

    public abstract void stopMusic();

    public abstract void seekMusic(int position);

    /**
     * Reads the mixed music's playback position, the counterpart of seekMusic.
     */
    public abstract int getMusicPosition();
}
