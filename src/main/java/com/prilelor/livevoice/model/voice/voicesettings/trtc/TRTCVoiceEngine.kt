/*
 * Implements the app's voice-engine settings on the shared TRTC cloud instance, keeping that
 * instance plus the last playout volume and music path. create must run first, because until it
 * does the engine field is null and every guarded call does nothing. Role, room entry and mic
 * muting go straight to the SDK. Background music runs through the audio effect manager under the
 * single id 1, with a completion observer that asks VoiceEngine for the next track. Several
 * overrides have empty bodies and do nothing here.
 */
package com.prilelor.livevoice.model.voice.voicesettings.trtc

import android.content.Context
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.voice.VoiceEngine
import com.prilelor.livevoice.model.voice.voicesettings.EngineSettings
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.utils.LogUtils2
import com.prilelor.livevoice.utils.RoomStateHolder
import com.prilelor.livevoice.utils.events.EventMessage
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef

/*
 *腾讯音频通信具体实现
 * */
class TRTCVoiceEngine : EngineSettings() {

    /**
     * Null until create, and every use goes through ?., so calls made before create have no
     * effect.
     */
    private var mRtcEngine: TRTCCloud? = null

    /**
     * Last playout volume. It stays null until adjustAudioMixingPlayoutVolume runs, and is then
     * reapplied to each new track.
     */
    private var mCurrentVolume: Int? = null

    /**
     * Path of the track most recently passed to playMusic, used to look up its duration.
     */
    private var mCurrentPath: String? = null


    override fun create(context: Context, role: Int) {
        // Repeated calls return early, keeping the first instance and listener.
        if (mRtcEngine != null) return
        mRtcEngine = TRTCCloud.sharedInstance(context)
        // The role is applied before the listener is attached.
        setRole(role)
        mRtcEngine?.setListener(TRTCEngineListener())
        enableAudioVolumeEvaluation()
    }


    fun enableAudioVolumeEvaluation() {
        // Volume reports arrive every 300 ms and feed TRTCEngineListener.onUserVoiceVolume.
        mRtcEngine?.enableAudioVolumeEvaluation(300)
    }

    override fun setChannelProfile(profile: Int) {}

    override fun setBlueToothEnable(enable: Int) {}

    override fun setEnableSpeakerphone(enable: Boolean) {}

    override fun muteRemoteAudioStream(uid: Int, mute: Boolean): Int {
        // Converts the int uid to the string id the SDK takes, and returns 0 in every case.
        mRtcEngine?.muteRemoteAudio(uid.toString(), mute)
        return 0
    }

    override fun playMusic(path: String) {
        mCurrentPath = path
        // Any track on id 1 is stopped first, so a single music track plays at a time. The new
        // track is published to the room as well as played locally.
        mRtcEngine?.audioEffectManager?.stopPlayMusic(1)
        val param = TXAudioEffectManager.AudioMusicParam(1, path)
        param.publish = true
        mRtcEngine?.audioEffectManager?.setMusicObserver(1, object : TXAudioEffectManager.TXMusicPlayObserver {
            override fun onStart(id: Int, errorCode: Int) {

            }

            override fun onPlayProgress(id: Int, curPtsMS: Long, durationMS: Long) {

            }

            // On completion it requests the next track from VoiceEngine and posts a toggle event
            // with type 3 and false.
            override fun onComplete(id: Int, errorCode: Int) {
                LogUtils2.logInfo("PlayNext")
                VoiceEngine.get().playNextMusic(LiveVoiceApplication.getDefaultApplication())
                EventBus.getEventBus().sendEvent(EventMessage.ofToggle(3L, false))
            }
        })
        mRtcEngine?.audioEffectManager?.startPlayMusic(param)
        // Reapplies the saved volume to both publish and playout. For example, after a playout
        // volume of 60, each new track starts at 60 on both; before any volume is set, nothing is
        // applied.
        if (mCurrentVolume != null) {
            adjustAudioMixingPublishVolume(mCurrentVolume!!)
            adjustAudioMixingPlayoutVolume(mCurrentVolume!!)
        }

    }

    override fun pauseMusic() {
        mRtcEngine?.audioEffectManager?.pausePlayMusic(1)
    }

    override fun resumeMusic() {
        mRtcEngine?.audioEffectManager?.resumePlayMusic(1)
    }

    override fun seekMusic(currTime: Int) {
        mRtcEngine?.audioEffectManager?.seekMusicToPosInMS(1, currTime)
    }

    override fun stopMusic() {
        mRtcEngine?.audioEffectManager?.stopPlayMusic(1)
    }

    override fun adjustAudioMixingVolume(volume: Int) {}

    override fun adjustAudioMixingPublishVolume(volume: Int) {
        LogUtils2.logDebug("MusicDebug", "Publish Voice : $volume")
        mRtcEngine?.audioEffectManager?.setMusicPublishVolume(1, volume)
    }

    override fun adjustAudioMixingPlayoutVolume(volume: Int) {
        LogUtils2.logDebug("MusicDebug", "Playout Voice : $volume")
        mRtcEngine?.audioEffectManager?.setMusicPlayoutVolume(1, volume)
        mCurrentVolume = volume
    }

    override fun getMusicPosition(): Int {
        // Returns 0 when the engine is null; otherwise the SDK position in ms is narrowed to Int.
        return mRtcEngine?.audioEffectManager?.getMusicCurrentPosInMS(1)?.toInt()
            ?: 0
    }

    fun getMusicTotalPosition(): Int {
        // Duration in ms of the current path, or 0 without an engine.
        return mRtcEngine?.audioEffectManager?.getMusicDurationInMS(mCurrentPath)?.toInt()
            ?: 0
    }

    override fun adjustRecordingSignalVolume(volume: Int) {
        mRtcEngine?.setAudioCaptureVolume(volume)
    }

    override fun adjustPlaybackSignalVolume(volume: Int) {}

    override fun setRole(role: Int) {
        val mRole: Int
        // Broadcasters get role 20 and start local audio capture, and any other role gets 21 and
        // stops capture. joinChannel uses the same mapping.
        if (role == EngineSettings.ROLE_BROADCASTER) {
            mRole = 20
            mRtcEngine?.startLocalAudio(2)
        } else {
            mRole = 21
            mRtcEngine?.stopLocalAudio()
        }
        mRtcEngine?.switchRole(mRole)
        mRtcEngine?.setSystemVolumeType(2)
    }

    override fun enableAudio() {}

    override fun disableAudio() {}

    override fun muteAllRemoteAudioStreams(mute: Boolean) {
        mRtcEngine?.muteAllRemoteAudio(mute)
    }

    override fun muteLocalAudioStream(mute: Boolean) {
        // In waiting mode the local stream is muted whatever value is requested, so unmuting has
        // no effect until waiting mode ends.
        if (RoomStateHolder.getInstance().waitingMode) {
            mRtcEngine?.muteLocalAudio(true)
        } else {
            mRtcEngine?.muteLocalAudio(mute)
        }
    }

    override fun joinChannel(context: Context, token: String?, channel: String?, info: Int, role: Int) {
        //连接参数
        val params = TRTCCloudDef.TRTCParams()
        // The user id is the numeric info as a string, the token is passed as the signature, and
        // the role uses the same 20/21 mapping as setRole.
        params.sdkAppId = 0
        params.userId = info.toString()
        params.strRoomId = channel
        params.userSig = token
        params.role = if (role == EngineSettings.ROLE_BROADCASTER) 20 else 21
        mRtcEngine?.enterRoom(params, 3)
    }

    override fun leaveChannel() {
        mRtcEngine?.exitRoom()
    }

    override fun kick(token: String?, kickToken: String?) {}

    override fun destroy() {}
}
