/*
 * Wraps one of three audio engines behind a single process-wide object and tracks mic, music and
 * playback state around it. starRoom picks or reuses the engine for the given type, creates it,
 * joins the voice channel and moves the RTM room and global channels. Type-specific calls such as
 * music position and seek cast the held engine to the class that matches mType. leaveChannel
 * resets the tracked state, and for TRTC it also calls destroy, so the next get() builds a fresh
 * instance.
 */
package com.prilelor.livevoice.model.voice

import android.content.Context
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.bean.Song
import com.prilelor.livevoice.model.rtm.RtmManager
import com.prilelor.livevoice.model.voice.voicesettings.EngineSettings
import com.prilelor.livevoice.model.voice.voicesettings.agora.AgoraVoiceEngine
import com.prilelor.livevoice.model.voice.voicesettings.trtc.TRTCVoiceEngine
import com.prilelor.livevoice.model.voice.voicesettings.zego.ZegoVoiceEngine
import com.prilelor.livevoice.utils.AppPreferences
import com.prilelor.livevoice.utils.LogUtils2
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.events.EventMessage
import java.lang.ref.WeakReference

class VoiceEngine {
    companion object {
        /**
         * Requested music volumes are scaled to 60% before they reach the engine.
         */
        private const val MUSIC_MAX_PERCENT = 0.6f
        /**
         * Reading this property creates the instance on demand, so get() never finds it null, even
         * after destroy has cleared it.
         */
        private var mInstance: VoiceEngine? = null
            get() {
                if (null == field) {
                    field = VoiceEngine()
                }
                return field
            }


        fun get(): VoiceEngine = mInstance!!

    }

    private var TYPE_AGORA: Int = 0
    private val TYPE_ZEGO: Int = 1
    private val TYPE_TRTC: Int = 2

    /**
     * Set only by starRoom. It selects which engine class the type-specific methods cast to.
     */
    private var mType: Int = 0
    private var mCanOnMic: Boolean = false

    var isOpenMic: Boolean = false
    var isLocalSilence: Boolean = false
    private var mVoiceEngine: EngineSettings? = null
    var state: State = State.STOP
    var selectedSong: Song? = null
    var isPlayMusic: Boolean = false
        private set

    val engine: EngineSettings?
        get() = mVoiceEngine

    fun getCanOnMic(): Boolean = mCanOnMic

    fun setCanOnMic(mCanOnMic: Boolean) {
        this.mCanOnMic = mCanOnMic
    }

    enum class State {
        START, PAUSE, RESUME, STOP;
    }

    @JvmField
    var ON: String = "on"
    @JvmField
    var OFF: String = "off"
    @JvmField
    var DISABLED: String = "disabled"
    @JvmField
    var ENABLED: String = "enabled"

    var micStatus: String = DISABLED
    var soundStatus: String = ON

    fun adjustAudioMixingPlayoutVolume(volume: Int) {
        // Negative volumes give 0 and other volumes are scaled: 100 becomes 60, and 1 scales to 0
        // and is raised back to 1 so a small nonzero setting is kept. Only -1 marks the user as
        // locally silenced, and any other value clears that flag.
        var mVolume = if (volume < 0) 0 else (volume * MUSIC_MAX_PERCENT).toInt()
        if (volume > 0 && mVolume == 0) {
            mVolume = volume
        }
        mVoiceEngine?.adjustAudioMixingPlayoutVolume(mVolume)
        isLocalSilence = volume == -1
    }

    fun adjustAudioMixingPublishVolume(volume: Int) {
        // Uses the same scaling as playout, but without the negative clamp or the silence flag.
        var mVolume = (volume * MUSIC_MAX_PERCENT).toInt()
        if (volume > 0 && mVolume == 0) {
            mVolume = volume
        }
        mVoiceEngine?.adjustAudioMixingPublishVolume(mVolume)
    }

    fun adjustRecordingSignalVolume(volume: Int) {
        mVoiceEngine?.adjustRecordingSignalVolume(volume)
    }

    fun create(context: Context, role: Int) {
        mVoiceEngine?.create(context, role)
        // The local stream starts muted unless isOpenMic is already set.
        mVoiceEngine?.muteLocalAudioStream(!isOpenMic)
    }

    fun destroy() {
        mVoiceEngine?.destroy()
        // Clearing the instance means the next get() returns a new object with default flags and
        // no engine.
        mInstance = null
    }

    fun disableAudio() {
        // Only the Agora type acts on this call; the other types ignore it.
        if (mType == TYPE_AGORA) mVoiceEngine?.disableAudio()
    }

    fun enableAudio() {
        if (mType == TYPE_AGORA)
            mVoiceEngine?.enableAudio()
    }

    fun getMusicPosition(): Int {
        // Returns 0 when no engine exists or when mType matches none of the three types.
        mVoiceEngine?.let {
            if (mType == TYPE_AGORA) {
                return (mVoiceEngine as AgoraVoiceEngine).getMusicPosition()
            } else if (mType == TYPE_ZEGO) {
                return (mVoiceEngine as ZegoVoiceEngine).getMusicPosition()
            } else if (mType == TYPE_TRTC) {
                return (mVoiceEngine as TRTCVoiceEngine).getMusicPosition()
            }
        }
        return 0
    }

    fun getMusicTotalPosition(): Int {
        mVoiceEngine?.let {
            if (mType == TYPE_AGORA) {
                return (mVoiceEngine as AgoraVoiceEngine).getMusicTotalPosition()
            } else if (mType == TYPE_ZEGO) {
                return (mVoiceEngine as ZegoVoiceEngine).getMusicTotalPosition()
            } else if (mType == TYPE_TRTC) {
                return (mVoiceEngine as TRTCVoiceEngine).getMusicTotalPosition()
            }
        }
        return 0
    }

    fun leaveChannel() {
        isPlayMusic = false
        selectedSong = null
        isOpenMic = false
        isLocalSilence = false
        state = State.STOP
        mVoiceEngine?.leaveChannel()
        // Only a TRTC engine is torn down on leave; other engines stay and can be reused by the
        // next starRoom.
        if (mType == TYPE_TRTC) {
            destroy()
        }
    }

    fun muteAllRemoteAudioStreams(mute: Boolean) {
        mVoiceEngine?.muteAllRemoteAudioStreams(mute)
    }

    fun muteLocalAudioStream(mute: Boolean) {
        mVoiceEngine?.muteLocalAudioStream(mute)
    }

    fun muteRemoteAudioStream(uid: Int, mute: Boolean): Int? {
        return mVoiceEngine?.muteRemoteAudioStream(uid, mute)
    }

    fun pauseMusic() {
        isPlayMusic = false
        mVoiceEngine?.pauseMusic()
        state = State.PAUSE
    }

    fun playMusic(path: String) {
        LogUtils2.logDebug("ZegoDebug","playMusic out : " + path)

        isPlayMusic = true
        mVoiceEngine?.playMusic(path)
        state = State.START
        // For a locally silenced user, playout volume 0 is applied again after music starts.
        if (isLocalSilence) adjustAudioMixingPlayoutVolume(-1)

    }

    fun playNextMusic(context: Context) {
        var mContext = WeakReference<Context>(context)
        var songList = ArrayList<Song>()
        songList.addAll(AppPreferences.getSongList(mContext.get()))
        // Shuffles a copy of the saved list, finds the current song by fileUrl and plays the song
        // after it, wrapping to the first. For example, shuffled [A, B, C] with C selected plays
        // A. With no selected song, or a selected song missing from the list, nothing plays.
        songList.shuffle()

        for (i in 0 until songList.size) {
            var song = songList[i]
            if (selectedSong != null && song.fileUrl == selectedSong!!.fileUrl) {
                var j = i + 1
                if (j < songList.size) {
                    selectedSong = songList[j]
                    playMusic(selectedSong!!.fileUrl)
                    return
                } else {
                    selectedSong = songList[0]
                    playMusic(selectedSong!!.fileUrl)
                    return
                }
            }
        }
    }

    fun resumeMusic() {
        isPlayMusic = true
        mVoiceEngine?.resumeMusic()
        state = State.RESUME
        if (isLocalSilence) adjustAudioMixingPlayoutVolume(-1)

    }

    fun seekMusic(position: Int) {
        mVoiceEngine?.let {
            if (mType == TYPE_AGORA) {
                (mVoiceEngine as AgoraVoiceEngine).seekMusic(position)
            } else if (mType == TYPE_ZEGO) {
                (mVoiceEngine as ZegoVoiceEngine).seekMusic(position)
            } else if (mType == TYPE_TRTC) {
                (mVoiceEngine as TRTCVoiceEngine).seekMusic(position)
            }
        }
    }

    fun setBlueToothEnable(enable: Int) {
        mVoiceEngine?.setBlueToothEnable(enable)
    }

    fun setMusicVolume(volume: Int) {
        // Publish volume is set first. A value of -1 also marks local silence through the playout
        // call.
        adjustAudioMixingPublishVolume(volume)
        adjustAudioMixingPlayoutVolume(volume)
    }

    fun setRole(role: Int) {
        mVoiceEngine?.setRole(role)
        // After a role change the mic mute is applied again from isOpenMic, then an event posts
        // whether the new role is broadcaster.
        mVoiceEngine?.muteLocalAudioStream(!isOpenMic)
        EventBus.getEventBus().sendEvent(EventMessage.ofSwitched(role == EngineSettings.ROLE_BROADCASTER))
    }

    fun starRoom(context: Context, role: Int, uid: Int, rtcToken: String, room: String, allGiftRoom: String, mType: Int) {
        this.mType = mType
        // An engine that is already the matching class is kept. Agora and Zego always allow the
        // mic. TRTC sets mCanOnMic false only when it makes a new TRTC engine, so reusing one
        // keeps the earlier value.
        if (mType == TYPE_AGORA) {
            if (mVoiceEngine !is AgoraVoiceEngine) mVoiceEngine = AgoraVoiceEngine()
            mCanOnMic = true
        } else if (mType == TYPE_ZEGO) {
            if (mVoiceEngine !is ZegoVoiceEngine) mVoiceEngine = ZegoVoiceEngine()
            mCanOnMic = true
        } else if (mType == TYPE_TRTC) {
            if (mVoiceEngine !is TRTCVoiceEngine) {
                mVoiceEngine = TRTCVoiceEngine()
                mCanOnMic = false
            }
        }
        create(context.applicationContext, role)
        mVoiceEngine?.joinChannel(context.applicationContext, rtcToken, room, uid, role)
        // Local silence carries into the new channel by muting all remote streams.
        if (isLocalSilence) {
            mVoiceEngine?.muteAllRemoteAudioStreams(isLocalSilence)
        }
        // Each RTM channel is left only when its id differs from the one RoomCommandSender holds.
        // Then the heartbeat starts and both channels are joined.
        if (room != RoomCommandSender.roomChannelId) {
            RtmManager.get().leaveRoomChannel()
        }
        if (allGiftRoom != RoomCommandSender.bcChannelId) {
            RtmManager.get().leaveGlobalChannel()
        }
        RtmManager.get().keepHeart()
        RtmManager.get().joinRoomChannel(room)
        RtmManager.get().joinGlobalChannel(allGiftRoom)
    }


}
