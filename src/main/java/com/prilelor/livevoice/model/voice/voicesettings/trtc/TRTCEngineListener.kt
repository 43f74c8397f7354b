/*
 * Reacts to Tencent TRTC room callbacks by pushing room state into the app's shared singletons and
 * event bus. On reconnect it sends a heartbeat and rechecks the user's room state, leaving
 * channels or dropping to audience depending on the reply. Remote users whose id is in the held
 * keyword list are muted as they enter, and volume reports become speaker events.
 */
package com.prilelor.livevoice.model.voice.voicesettings.trtc

import android.text.TextUtils
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.liveroom.roominfo.RoomApiImpl
import com.prilelor.livevoice.model.voice.VoiceEngine
import com.prilelor.livevoice.model.voice.voicesettings.EngineSettings
import com.prilelor.livevoice.utils.LogUtils2
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.RoomStateHolder
import com.prilelor.livevoice.utils.events.EventMessage
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import io.reactivex.functions.Consumer

/*
 *腾讯云监听
 * */
class TRTCEngineListener : TRTCCloudListener() {
    /**
     * The heartbeat is sent before the state query, and the query's reply is handled
     * asynchronously in the subscription below.
     */
    override fun onConnectionRecovery() {
        super.onConnectionRecovery()

        LogUtils2.logInfo("重新加入频道成功")
        RoomCommandSender.sendHeartbeat()

        RoomApiImpl.get().userRoomState.subscribe( Consumer {
            it?.run {
                // Null data means the user has no room state, so all room channels are left and a
                // type 12 event is posted. Position 0 demotes the local user to audience and
                // clears the pinned flag, and other positions change nothing. Query errors are
                // only printed.
                if (data == null) {
                    RoomCommandSender.leaveAllRoomChannels()

                    EventBus.getEventBus().sendEvent(EventMessage.ofType(12L))
                } else if (data?.position==0){
                    VoiceEngine.get().setRole(EngineSettings.ROLE_AUDIENCE)
                    RoomStateHolder.getInstance().setPinned(false)
                }
            }

        }, Consumer<Throwable> {
            it.printStackTrace()
        })
    }

    override fun onEnterRoom(elapsed: Long) {
        super.onEnterRoom(elapsed)
        LogUtils2.logDebug("TRTCDebug", "OnEnterRoom Success")
        // Marks the engine as able to go on mic once room entry succeeds.
        VoiceEngine.get().setCanOnMic(true)
    }

    override fun onRemoteUserEnterRoom(uid: String) {
        // A newly entered user is muted when their id string equals an entry in the recent keyword
        // list. An id that is not an integer throws NumberFormatException at toInt, and the
        // exception is printed and skipped.
        val recentKeywords = RoomStateHolder.getInstance().recentKeywords
        for (keywords in recentKeywords) {
            if (keywords == uid) {
                try {
                    VoiceEngine.get().muteRemoteAudioStream(keywords.toInt(), true)
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }

            }
        }
    }

    override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
        // Volume reports are ignored entirely in waiting mode.
        if (!RoomStateHolder.getInstance().waitingMode) {
            if (userVolumes == null) return

            val speakers = ArrayList<com.prilelor.livevoice.model.voice.Speaker>()
            for (info in userVolumes) {
                // Only users louder than 10 with a non-empty id are kept, and a non-numeric id
                // hits continue and is dropped. Example: ("7",25), ("abc",40), ("9",5) yields one
                // speaker, id 7 with voice 25.
                if (info.volume > 10 && !TextUtils.isEmpty(info.userId)) {
                    LogUtils2.logDebug("VolumesDebug", "Volumes : " + info.volume)
                    val speaker = com.prilelor.livevoice.model.voice.Speaker()
                    speaker.speakerId = info.userId.toIntOrNull() ?: continue
                    speaker.speakerVoice = info.volume
                    speakers.add(speaker)
                }
            }

            // The list is posted on every non-waiting report, even when no user passed the filter.
            EventBus.getEventBus().sendEvent(EventMessage.ofSpeakers(speakers))
        }
    }
}
