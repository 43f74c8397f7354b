/*
 * Handles the YouTube player becoming ready. It hides the tip view, stores the player on the
 * activity and marks it initialised. It then builds a CinemaController bound to the event's video
 * id and start time, registers that controller as a further player listener, and replays the
 * activity's last YouTube event.
 */
package com.prilelor.livevoice.ui.activity

import android.view.View
import com.prilelor.livevoice.ui.view.cinema.CinemaController
import com.prilelor.livevoice.utils.LogUtils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.prilelor.livevoice.utils.events.EventMessage

class YoutubePlayerReadyListener(
    private val activity: LiveVoiceRoomActivity,
    private val event: EventMessage
) : AbstractYouTubePlayerListener() {

    override fun onReady(youTubePlayer: YouTubePlayer) {
        LogUtils.logDebug("YoutubeDebug", "onReady")
        // onReady 过了
        activity.mYoutubeTipView?.visibility = View.GONE

        activity.mIsInitYoutube = 2
        activity.mYoutubePlayer = youTubePlayer
        activity.mCinemaController =
            CinemaController(activity, youTubePlayer, activity.mYoutubePlayerView)
        activity.mCinemaController?.bindEvent(event.videoId, event.startTime)

        // The controller is added before playVideoWithEvent, so it is already listening when that
        // call starts playback.
        youTubePlayer.addListener(activity.mCinemaController!!)

        activity.playVideoWithEvent(activity.mLastYoutubeEvent)
    }
}
