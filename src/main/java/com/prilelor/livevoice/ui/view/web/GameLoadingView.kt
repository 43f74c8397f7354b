/*
 * Shows download progress for a set of projects as a percentage on a seek bar and a text label,
 * driven by events from the app event bus. bindProjectInfo sets which project names count and
 * seeds progressMap with 0 for each. register or setDisplay(VISIBLE) subscribes the view to the
 * bus. Each accepted event is moved to the UI thread, stored per project in progressMap, averaged
 * over projectCount and drawn through setProgress. Finish, failure or a normal start is reported
 * to the bound DownloadListener, and unregister or setDisplay with any other visibility stops the
 * events.
 */
package com.prilelor.livevoice.ui.view.web

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import app.res.ResourceIds
import app.res.StringRes
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.rxbus.EventHandler
import com.prilelor.livevoice.utils.rxbus.EventInfo
import com.prilelor.apisdk.utils.Utils
import com.prilelor.livevoice.model.web.ItemWebTheme
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.uikit.view.loading.WebLoadingView
import java.util.HashMap
import project.ProjectInfo

class GameLoadingView : WebLoadingView, EventHandler {
    private var loadListener: DownloadListener? = null
    private var projectNames: List<String>? = null
    private var projectIds: List<String>? = null
    private var projectTags: List<String>? = null
    private var webDisplay: String? = null

    /**
     * Codes compared with EventInfo.downloadState in handleDownloadEvent.
     */
    val DOWNLOAD_FINISHED = 1
    val DOWNLOAD_FAILED = 2
    val DOWNLOAD_ING = 3
    val DOWNLOAD_START = 4
    val START_NORMAL = 5

    /**
     * Maps project name to its last known percent; allDownloaded needs every entry at 100.
     */
    private val progressMap = HashMap<String, Int>()
    /**
     * Divisor for the average; stays at least 1 because split always returns at least one element.
     */
    private var projectCount = 1

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    private fun animateProgress(
        targetText: TextView,
        bar: AppCompatSeekBar,
        start: Int,
        end: Int
    ) {
        val scaleAnimation: Animation = ScaleAnimation(
            1.0f, 1.0f, 1.0f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = 300L

        // Counts from start to end over 300 ms with acceleration, writing each step into both the
        // label and the bar, so a jump from 40 to 99 shows as a quick climb.
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            targetText.text = String.format(
                context.getString(StringRes.loadingProgress),
                value.toString()
            )
            bar.progress = value
        }
        animator.duration = 300L
        animator.interpolator = AccelerateInterpolator()
        animator.start()
        targetText.startAnimation(scaleAnimation)
    }

    override val loadingType: Int
        get() = 1

    override fun setDefaultLoadingIcon() {
        ImageLoader.loadResourceView(context, ResourceIds.defaultLoadingIcon, binding.loadingIcon)
    }

    override fun asyncObserver(): Boolean = false

    /**
     * Only type 1 events are taken; the cast throws if data is not an EventInfo.
     */
    override fun getSupportedEventTypes(data: Any?): Boolean {
        return (data as EventInfo).eventType == 1L
    }

    /**
     * Returns true only when no entry differs from 100, so an empty map also counts as all
     * downloaded.
     */
    private fun allDownloaded(): Boolean {
        for ((_, value) in progressMap) {
            Utils.logD("DownloadDebug", "Load View Download progressValue : $value")
            if (value != 100) {
                Utils.logD("DownloadDebug", "Return false")
                return false
            }
        }
        Utils.logD("DownloadDebug", "Return true")
        return true
    }

    /**
     * The bus may call from a background thread, so view updates are posted to the UI thread;
     * context must be an Activity.
     */
    override fun handleEvent(data: Any?) {
        (context as Activity).runOnUiThread { this@GameLoadingView.handleDownloadEvent(data) }
    }

    override fun handleError(e: Throwable?) {}

    private fun handleDownloadEvent(data: Any?) {
        // Events that arrive after the Activity starts finishing are dropped.
        if ((context as Activity).isFinishing) {
            return
        }
        val eventInfo = data as EventInfo
        if (eventInfo.eventType == 1L) {
            val projectName = eventInfo.downloadProjectName
            Utils.logD("DownloadDebug", "mProjectNames : $projectNames")
            Utils.logD("DownloadDebug", "projectName : $projectName")
            // With no names bound (null list), events for any project name are accepted.
            if (projectNames != null && !projectNames!!.contains(projectName)) {
                return
            }

            val progress = eventInfo.downloadProgress.toInt()
            val state = eventInfo.downloadState
            // A start event records no progress of its own and only redraws the current average.
            if (state == DOWNLOAD_START) {
                var sum = 0
                for ((_, value) in progressMap) {
                    sum += value
                }
                setProgress(sum / projectCount, false)
            } else if (state == DOWNLOAD_ING) {
                progressMap[projectName] = progress
                var sum = 0
                for ((_, value) in progressMap) {
                    sum += value
                }
                setProgress(sum / projectCount, false)
            } else if (state == DOWNLOAD_FINISHED) {
                progressMap[projectName] = 100
                Utils.logD("DownloadDebug", "Load View Download Finished : $projectName")
                if (allDownloaded()) {
                    if (loadListener != null) {
                        loadListener!!.downloadFinish()
                    }
                    setProgress(100, true)
                }
            } else if (state == DOWNLOAD_FAILED) {
                Utils.logD("DownloadDebug", "Load Failed projectName : $projectName")
                if (loadListener != null) {
                    loadListener!!.downloadFailed(eventInfo.downloadFailedResult)
                }
                setProgress(100, true)
            } else if (state == START_NORMAL) {
                Utils.logD("DownloadDebug", "Load normal projectName : $projectName")
                if (loadListener != null) {
                    loadListener!!.loadNormal()
                }
                setProgress(100, true)
            }
        }
    }

    fun register() {
        setVisibility(VISIBLE)
        EventBus.getEventBus().registerObserver(this)
    }

    fun setLoadingTheme(theme: ItemWebTheme, closeCallback: Runnable) {
        webDisplay = theme.webDisplay
        setLoadingTheme(
            theme.webIcon,
            theme.webBgIcon,
            theme.webBgColor,
            theme.webHeight,
            theme.webWidth,
            theme.webCloseCountdown,
            theme.webClose,
            theme.webProgress,
            theme.webGravity,
            null
        )
        setCloseCallback(closeCallback)
    }

    /**
     * Splits the comma lists from projectInfo, e.g. names "a,b" with two ids and two tags give
     * projectCount 2 and progressMap {a=0, b=0}. If the id or tag counts differ, or projectInfo is
     * null, the map is not seeded and fills only as events arrive, so allDownloaded can pass
     * before every project has reported.
     */
    fun bindProjectInfo(projectInfo: ProjectInfo?, listener: DownloadListener) {
        loadListener = listener
        projectNames = projectInfo?.projectNames?.split(",")
        projectIds = projectInfo?.projectIds?.split(",")
        projectTags = projectInfo?.projectTags?.split(",")
        projectCount = if (projectNames != null) {
            projectNames!!.size
        } else {
            1
        }
        Utils.logD("DownloadDebug", projectInfo.toString())
        val count = projectCount
        if (count <= 0 || projectIds?.size != count || projectTags?.size != count) {
            return
        }
        var i = 0
        while (i < projectCount) {
            val name = projectNames?.get(i) ?: ""
            progressMap[name] = 0
            i++
        }
    }

    /**
     * webDisplay "1" or "3" keeps the view hidden while it is still subscribed, so downloads are
     * tracked and the listener is still called.
     */
    override fun setDisplay(visibility: Int) {
        if (visibility == VISIBLE) {
            if ("1" == webDisplay || "3" == webDisplay) {
                setVisibility(GONE)
            } else {
                setVisibility(VISIBLE)
            }
            EventBus.getEventBus().registerObserver(this)
        } else {
            setVisibility(visibility)
            EventBus.getEventBus().unregisterObserver(this)
        }
    }

    override fun setLoadingIcon(icon: String?) {
        ImageLoader.loadPlaceholderView(context, icon, ResourceIds.defaultLoadingIcon, binding.loadingIcon)
    }

    /**
     * Progress is capped at 99, so even the setProgress(100, true) calls show 99. An immediate
     * call animates from the bar's current value, and any other call sets the bar and the text
     * directly.
     */
    override fun setProgress(progress: Int, immediate: Boolean) {
        var progress = progress
        if (progress > 99) {
            progress = 99
        }
        if (immediate) {
            animateProgress(
                binding.loadingText,
                binding.loadingExpGame,
                binding.loadingExpGame.progress,
                progress
            )
            return
        }

        binding.loadingExpGame.progress = progress
        binding.loadingText.text =
            String.format(context.getString(StringRes.loadingProgress), progress.toString())
    }

    fun unregister() {
        EventBus.getEventBus().unregisterObserver(this)
    }

    /**
     * Callbacks from handleDownloadEvent for an all-finished download, a failed download and a
     * normal start.
     */
    interface DownloadListener {
        fun downloadFinish()
        fun loadNormal()
        fun downloadFailed(result: String?)
    }
}
