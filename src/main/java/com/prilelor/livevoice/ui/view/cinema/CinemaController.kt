package com.prilelor.livevoice.ui.view.cinema

import android.app.Activity
import android.text.TextUtils
import android.view.View

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * Plays the room's current film in the YouTube player: bindEvent loads the video the room is on,
 * from the second it has reached, and the player view shows only while a video plays.
 */
class CinemaController(
    private val activity: Activity,
    private val player: YouTubePlayer,
    private val playerView: YouTubePlayerView?
) : AbstractYouTubePlayerListener() {

    var videoId: String? = null
        private set
    var currentSecond = 0f
        private set

    fun bindEvent(videoId: String?, startTime: Float) {
        if (TextUtils.isEmpty(videoId)) {
            player.pause()
            playerView?.visibility = View.GONE
            this.videoId = null
            return
        }
        playerView?.visibility = View.VISIBLE
        if (videoId != this.videoId) {
            this.videoId = videoId
            player.loadVideo(videoId!!, startTime)
        } else {
            player.seekTo(startTime)
        }
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentSecond = second
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        if (state == PlayerConstants.PlayerState.ENDED && !activity.isFinishing) {
            playerView?.visibility = View.GONE
        }
    }
}
