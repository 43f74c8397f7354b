/*
 * Handles Zego Express engine callbacks for a voice room. Local and remote sound levels become
 * lists of speakers posted on the app's event bus. Remote streams are started or stopped as they
 * are added to or removed from the room. Most other callbacks only forward to the base handler.
 * The local path reads VoiceEngine's open-mic flag and the stored fun id, the remote path reads
 * RoomStateHolder's waiting mode, and stream updates reach the current engine only when it is a
 * ZegoVoiceEngine.
 */
package com.prilelor.livevoice.model.voice.voicesettings.zego

import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.voice.Speaker
import com.prilelor.livevoice.model.voice.VoiceEngine
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.utils.AppPreferences
import com.prilelor.livevoice.utils.LogUtils2
import com.prilelor.livevoice.utils.RoomStateHolder
import com.prilelor.livevoice.utils.events.EventMessage

import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoEngineState
import im.zego.zegoexpress.constants.ZegoPlayerMediaEvent
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoStreamRelayCDNInfo
import im.zego.zegoexpress.entity.ZegoUser

import org.json.JSONObject

/**
 * Registered with the Zego engine as its event handler; it holds no state of its own and reads
 * shared state from VoiceEngine, AppPreferences and RoomStateHolder on every callback.
 */
internal class ZegoVoiceEngineHandler : IZegoEventHandler() {

    override fun onCapturedAudioSpectrumUpdate(audioSpectrum: FloatArray) {
        super.onCapturedAudioSpectrumUpdate(audioSpectrum)
    }

    override fun onCapturedSoundLevelUpdate(soundLevel: Float) {
        super.onCapturedSoundLevelUpdate(soundLevel)
        // With the mic closed the method returns before building a list, so no speaker event is
        // sent at all, not even an empty one.
        if (!VoiceEngine.get().isOpenMic) {
            return
        }
        val list = ArrayList<Speaker>()
        // Only levels above 3 count as speaking; for example 2.5 leaves the list empty, while 7.8
        // adds one speaker with speakerVoice 7, since toInt truncates toward zero.
        if (soundLevel > 3) {
            val speaker = Speaker()
            val funId = AppPreferences.getFunId(LiveVoiceApplication.getDefaultApplication())
            // The local user is identified by the fun id read from preferences on each callback,
            // converted with toInt.
            speaker.speakerId = funId.toInt()
            speaker.speakerVoice = soundLevel.toInt()
            list.add(speaker)
        }
        // Sent on every callback while the mic is open, so listeners also get an empty list when
        // the local user falls silent.
        EventBus.getEventBus().sendEvent(EventMessage.ofSpeakers(list))
    }

    override fun onDebugError(errorCode: Int, funcName: String, info: String) {
        super.onDebugError(errorCode, funcName, info)
    }

    override fun onEngineStateUpdate(state: ZegoEngineState) {
        super.onEngineStateUpdate(state)
    }

    override fun onIMRecvBarrageMessage(roomID: String, messageList: ArrayList<ZegoBarrageMessageInfo>) {
        super.onIMRecvBarrageMessage(roomID, messageList)
    }

    override fun onIMRecvBroadcastMessage(roomID: String, messageList: ArrayList<ZegoBroadcastMessageInfo>) {
        super.onIMRecvBroadcastMessage(roomID, messageList)
    }

    override fun onIMRecvCustomCommand(roomID: String, fromUser: ZegoUser, command: String) {
        super.onIMRecvCustomCommand(roomID, fromUser, command)
    }

    override fun onMixerRelayCDNStateUpdate(taskID: String, infoList: ArrayList<ZegoStreamRelayCDNInfo>) {
        super.onMixerRelayCDNStateUpdate(taskID, infoList)
    }

    override fun onMixerSoundLevelUpdate(soundLevels: HashMap<Int, Float>) {
        super.onMixerSoundLevelUpdate(soundLevels)
    }

    override fun onPlayerMediaEvent(streamID: String, event: ZegoPlayerMediaEvent) {
        super.onPlayerMediaEvent(streamID, event)
    }

    override fun onPlayerQualityUpdate(streamID: String, quality: ZegoPlayStreamQuality) {
        super.onPlayerQualityUpdate(streamID, quality)
    }

    override fun onPlayerRecvAudioFirstFrame(streamID: String) {
        super.onPlayerRecvAudioFirstFrame(streamID)
    }

    override fun onPlayerRecvSEI(streamID: String, data: ByteArray) {
        super.onPlayerRecvSEI(streamID, data)
    }

    override fun onPlayerStateUpdate(streamID: String, state: ZegoPlayerState, errorCode: Int, extendedData: JSONObject) {
        super.onPlayerStateUpdate(streamID, state, errorCode, extendedData)
    }

    override fun onPublisherCapturedAudioFirstFrame() {
        super.onPublisherCapturedAudioFirstFrame()
    }

    override fun onPublisherQualityUpdate(streamID: String, quality: ZegoPublishStreamQuality) {
        super.onPublisherQualityUpdate(streamID, quality)
    }

    override fun onPublisherRelayCDNStateUpdate(streamID: String, infoList: ArrayList<ZegoStreamRelayCDNInfo>) {
        super.onPublisherRelayCDNStateUpdate(streamID, infoList)
    }

    override fun onPublisherStateUpdate(streamID: String, state: ZegoPublisherState, errorCode: Int, extendedData: JSONObject) {
        super.onPublisherStateUpdate(streamID, state, errorCode, extendedData)
    }

    override fun onRemoteAudioSpectrumUpdate(audioSpectrums: HashMap<String, FloatArray>) {
        super.onRemoteAudioSpectrumUpdate(audioSpectrums)
    }

    override fun onRemoteMicStateUpdate(streamID: String, state: ZegoRemoteDeviceState) {
        super.onRemoteMicStateUpdate(streamID, state)
    }

    override fun onRemoteSoundLevelUpdate(soundLevels: HashMap<String, Float>) {
        super.onRemoteSoundLevelUpdate(soundLevels)

        // While the room is in waiting mode, remote levels are dropped and no speaker event is
        // posted.
        if (RoomStateHolder.getInstance().waitingMode) {
            return
        }

        val list = ArrayList<Speaker>()
        val keys = soundLevels.keys
        for (key in keys) {
            // The map lookup returns a nullable Float, so the null check on the next line is
            // needed before the comparison.
            val `val` = soundLevels[key]
            // For example {"1001": 5.6, "1002": 2.0} yields one speaker with id 1001 and voice 5;
            // "1002" is below the threshold and is skipped.
            if (`val` != null && `val` > 3) {
                val speaker = Speaker()
                // Map keys are parsed as numeric speaker ids; a stream ID that is not a decimal
                // integer string is left out.
                speaker.speakerId = if (key != null) key.toIntOrNull() ?: continue else null
                // Truncated to an integer in the same way as the local level.
                speaker.speakerVoice = `val`.toInt()
                list.add(speaker)
            }
        }
        // Posted on every callback that is not in waiting mode, even with an empty list, so
        // listeners can clear remote speakers who stopped talking.
        EventBus.getEventBus().sendEvent(EventMessage.ofSpeakers(list))
    }

    override fun onRoomExtraInfoUpdate(roomID: String, roomExtraInfoList: ArrayList<ZegoRoomExtraInfo>) {
        super.onRoomExtraInfoUpdate(roomID, roomExtraInfoList)
    }

    override fun onRoomOnlineUserCountUpdate(roomID: String, count: Int) {
        super.onRoomOnlineUserCountUpdate(roomID, count)
    }

    override fun onRoomStateUpdate(roomID: String, state: ZegoRoomState, errorCode: Int, extendedData: JSONObject) {
        super.onRoomStateUpdate(roomID, state, errorCode, extendedData)
        // Room state changes are only logged; state and error code are not acted on here.
        LogUtils2.logDebug("ZegoDebug", "onRoomStateUpdate")
    }

    override fun onRoomStreamExtraInfoUpdate(roomID: String, streamList: ArrayList<ZegoStream>) {
        super.onRoomStreamExtraInfoUpdate(roomID, streamList)
    }

    override fun onRoomStreamUpdate(roomID: String?, updateType: ZegoUpdateType?, streamList: ArrayList<ZegoStream>?, extendedData: JSONObject?) {
        super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
        LogUtils2.logDebug("ZegoDebug", "Room Stream Update")
        // A null stream list is ignored, and update types other than ADD and DELETE change
        // nothing.
        if (streamList != null) {
            if (ZegoUpdateType.ADD == updateType) {
                for (stream in streamList) {
                    LogUtils2.logDebug("ZegoDebug", "Add stream.streamID : " + stream.streamID)
                    // The type check guards the cast below; if the current engine is not a
                    // ZegoVoiceEngine, added streams are logged but not played.
                    if (null != VoiceEngine.get() && null != VoiceEngine.get().engine && VoiceEngine.get().engine is ZegoVoiceEngine) {
                        (VoiceEngine.get().engine as ZegoVoiceEngine).startPlayingStream(stream.streamID)
                    }
                }
            } else if (ZegoUpdateType.DELETE == updateType) {
                // Removal mirrors the ADD branch, stopping playback of each removed stream under
                // the same engine check.
                for (stream in streamList) {
                    LogUtils2.logDebug("ZegoDebug", "Remove stream.streamID : " + stream.streamID)
                    // VoiceEngine.get() is called again for each check and for the cast, so all of
                    // them read the engine current at that moment.
                    if (null != VoiceEngine.get() && null != VoiceEngine.get().engine && VoiceEngine.get().engine is ZegoVoiceEngine) {
                        (VoiceEngine.get().engine as ZegoVoiceEngine).stopPlayingStream(stream.streamID)
                    }
                }
            }
        }
    }

    override fun onRoomUserUpdate(roomID: String, updateType: ZegoUpdateType, userList: ArrayList<ZegoUser>) {
        super.onRoomUserUpdate(roomID, updateType, userList)
    }

}
