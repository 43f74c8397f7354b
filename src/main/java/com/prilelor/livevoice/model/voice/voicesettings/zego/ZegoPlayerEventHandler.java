/*
 * Reacts to a Zego media player's state changes. It logs every new state. When a track ends, it
 * asks the shared VoiceEngine to play the next track and posts a toggle event on the app's event
 * bus.
 */
package com.prilelor.livevoice.model.voice.voicesettings.zego;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.voice.VoiceEngine;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.events.EventMessage;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

public class ZegoPlayerEventHandler extends IZegoMediaPlayerEventHandler {

    @Override
    public void onMediaPlayerStateUpdate(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerState state, int errorCode) {
        super.onMediaPlayerStateUpdate(mediaPlayer, state, errorCode);
        LogUtils2.logDebug("ZegoDebug", "State : " + state.value());

        // Only the end of playback triggers work. Other states are only logged, and errorCode is
        // never checked.
        if (state == ZegoMediaPlayerState.PLAY_ENDED) {
            VoiceEngine.Companion.get().playNextMusic(LiveVoiceApplication.a());
            EventBus.getEventBus().sendEvent(EventMessage.ofToggle(3L, false));
        }
    }
}
