/*
 * A loading overlay that turns download-progress events from the app event bus into one combined
 * percentage, shown on a seek bar and a text label, and tells a LoadingListener when loading
 * finishes, fails or starts normally. setProjectInfo must run first: it stores the listener and
 * seeds one zero entry per project name in progressMap. setDisplay(VISIBLE) subscribes the view to
 * the bus. Each event is moved to the UI thread, filtered by type and project name, then folded
 * into progressMap and averaged. Two handlers on the constructing thread's looper run the delayed
 * hide and the timeout that reveals the icon.
 */
package com.prilelor.livevoice.ui.view.web

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.rxbus.EventHandler
import com.prilelor.apisdk.utils.Utils
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.display.CurrentDisplayWebData
import com.prilelor.livevoice.utils.events.EventMessage
import app.res.DrawableRes
import app.res.ResourceIds
import app.ui.binding.WebLoadingBinding

class LoadingView : LinearLayout, EventHandler {

    private lateinit var binding: WebLoadingBinding
    val DOWNLOAD_FINISHED = 1   /** project download finished event sequence id */
    val DOWNLOAD_FAILED = 2 /** project download failed event sequence id */
    val DOWNLOAD_ING = 3    /** project download doing event sequence id */
    val DOWNLOAD_START = 4  /** project download start event sequence id */
    val START_NORMAL = 5 /** start normal event sequence id */
    /**
     * Maps project name to its last reported percentage (0 to 100); duplicate names share one
     * entry.
     */
    private val progressMap = HashMap<String, Int>()
    /**
     * Divisor for the averaged progress; replaced by the number of names in setProjectInfo, which
     * is 0 when no data is given.
     */
    private var projectCount: Int = 1
    private var projectNames: List<String>? = null
    private var projectPaths: List<String>? = null
    private var projectKeys: List<String>? = null
    private val showHandler = Handler()
    private val hideHandler = Handler()
    private var delayTimeMillis = 0L
    private var loadListener: LoadingListener? = null


    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context) {
        binding = WebLoadingBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setProjectInfo(
        displayWebData: CurrentDisplayWebData?,
        loadListener: LoadingListener
    ) {
        this.loadListener = loadListener
        // Each comma-separated field becomes a list; null display data leaves all three lists
        // null.
        projectNames = displayWebData?.projectNames?.split(",")
        projectPaths = displayWebData?.versionCodes?.split(",")
        projectKeys = displayWebData?.numberCodes?.split(",")
        projectCount = projectNames?.size ?: 0
        Utils.logD("DownloadDebug", displayWebData.toString())
        // Entries are seeded only when all three lists have the same non-zero length. Names "a,b"
        // with keys "x" seed nothing, and any older entries stay in the map.
        if (projectCount > 0 && projectCount == (projectPaths?.size
                ?: 0) && projectCount == (projectKeys?.size ?: 0)
        ) {
            for (i in 0 until projectCount) {
                val projectName = projectNames?.get(i) ?: ""
                progressMap[projectName] = 0
            }
        }
    }

    /**
     * Reports true for an empty map, because no entry differs from 100.
     */
    private fun isDownloadComplete(): Boolean {
        for (entry in progressMap.entries) {
            Utils.logD("DownloadDebug", "Load View Download progressValue : ${entry.value}")
            if (entry.value != 100) {
                Utils.logD("DownloadDebug", "Return false")
                return false
            }
        }
        Utils.logD("DownloadDebug", "Return true")
        return true
    }

    private fun showView() {
        binding.icon.visibility = View.VISIBLE
    }

    fun updateProgress(progressValue: Int, finished: Boolean) {
        var progressValue = progressValue
        // The value is capped at 99, so even the updateProgress(100, true) calls only move the bar
        // to 99.
        if (progressValue > 99) progressValue = 99
        // A finished update animates from the seek bar's current position to the target. Other
        // updates set the bar and label at once.
        if (finished) {
            animateProgress(
                binding.loadingText,
                binding.loadingExp,
                binding.loadingExp?.progress ?: 0,
                progressValue
            )
        } else {
            binding.loadingExp?.progress = progressValue
            binding.loadingText?.text =
                String.format(context.getString(ResourceIds.web_loading), progressValue)
        }
    }

    private fun hideView() {
        visibility = GONE
    }

    private fun animateProgress(percentText: TextView, seekBar: AppCompatSeekBar, start: Int, end: Int){
        // The scale runs from 1.0 to 1.0 around the centre and plays on the label for the same 300
        // ms as the value animation.
        val scaleAnimation: Animation = ScaleAnimation(
            1.0f, 1.0f,1.0f, 1.0f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = 300

        val speedAnimation = ValueAnimator.ofInt(start, end)
        speedAnimation.addUpdateListener { animation: ValueAnimator ->
            onAnimationUpdate(percentText, seekBar, animation)
        }
        speedAnimation.duration = 300
        speedAnimation.interpolator = AccelerateInterpolator()
        speedAnimation.start()
        percentText.startAnimation(scaleAnimation)
    }

    private fun onAnimationUpdate(percentText: TextView, seekBar: AppCompatSeekBar, animation: ValueAnimator){
        // ofInt produces Int values, so the cast matches the animator built in animateProgress.
        val progressValue = animation.animatedValue as Int
        percentText.text = String.format(context.getString(ResourceIds.web_loading), progressValue)
        seekBar.progress = progressValue
    }
    fun setDefaultIcon(){
        GlideImageLoader.loadResourceView(context, DrawableRes.default_loading_icon, binding.closeIcon)
    }

    fun setLoadingIcon(url: String?){
        GlideImageLoader.loadPlaceholderView(context, url, DrawableRes.default_loading_icon, binding.closeIcon)
    }

    fun setProgressVisibility(visibility: Int){
        binding.loadingExp.visibility = visibility
        binding.loadingText.visibility = visibility
    }

    fun setTimeoutAction(timeout: Int, onClickAction: Runnable){
        // The timeout is given in seconds. A value of 5 shows the icon after 5000 ms, and
        // showRunnable is only cancelled by release.
        showHandler.postDelayed(showRunnable, timeout * 1000L)
        binding.icon.setOnClickListener { view: View -> runOnClick(onClickAction, view) }
    }

    private fun runOnClick(onClickAction: Runnable, view: View){
        onClickAction.run()
    }

    private fun dispatchEvent(eventMessage: Any?){
        // The context is assumed to be an Activity. Events that arrive while it is finishing are
        // dropped.
        if ((context as Activity).isFinishing){
            return
        }
        val msg = eventMessage as EventMessage
        if (msg.type == 102L){
            val projectName = msg.text
            Utils.logD("DownloadDebug", "mProjectNames : $projectNames")
            Utils.logD("DownloadDebug", "projectName : $projectName")
            // When projectNames is null, events for any project name are accepted.
            if (projectNames != null && !projectNames!!.contains(projectName)) return

            val progressValue = msg.scale.toInt()
            val sequence = msg.sequence
            if (sequence == DOWNLOAD_START) {
                var count = 0
                for ((_, value) in progressMap) {
                    count += value
                }
                // The average is the sum over the map divided by the largest of projectCount, map
                // size and 1. The 1 keeps the divisor above zero. For projects at 40 and 80: 120 /
                // 2 = 60.
                updateProgress((count) / maxOf(projectCount, progressMap.size, 1), false)
            } else if (sequence == DOWNLOAD_ING) {
                // An unseeded name adds a new entry here, which enlarges the map and with it the
                // divisor.
                progressMap[projectName] = progressValue
                var count = 0
                for ((_, value) in progressMap) {
                    count += value
                }
                updateProgress((count) / maxOf(projectCount, progressMap.size, 1), false)
            } else if (sequence == DOWNLOAD_FINISHED) {
                progressMap[projectName] = 100
                Utils.logD("DownloadDebug", "Load View Download Finished : $projectName")
                // The listener fires only once every entry in the map has reached 100.
                if (isDownloadComplete()) {
                    loadListener?.downloadFinish()
                    updateProgress(100, true)
                }
            } else if (sequence == DOWNLOAD_FAILED) {
                Utils.logD("DownloadDebug", "Load Failed projectName : $projectName")
                // Any one project's failure notifies the listener and finishes the bar at once,
                // whatever the other projects' progress.
                loadListener?.downloadFailed(msg.subtitle)
                updateProgress(100, true)
            } else if (sequence == START_NORMAL){
                Utils.logD("DownloadDebug", "Load normal projectName : $projectName")
                loadListener?.loadNormal()
                updateProgress(100, true)
            }
        }
    }

    fun setDisplay(visibility: Int){
        // Any pending hide is cancelled first, so repeated calls never stack delayed hides.
        hideHandler.removeCallbacks(hideRunnable)
        if (visibility == VISIBLE) {
            // For VISIBLE, the view's visibility is not set here. hideRunnable is scheduled after
            // delayTimeMillis and the view subscribes to events.
            hideHandler.postDelayed(hideRunnable, delayTimeMillis)
            EventBus.getEventBus().registerObserver(this)
            return
        } else {
            this.visibility = visibility
            EventBus.getEventBus().unregisterObserver(this)
        }
    }

    fun setDelayTimeMillis(delayTimeMillis: Long) {
        this.delayTimeMillis = delayTimeMillis
    }

    private val hideRunnable = Runnable {
        hideView()
    }

    private val showRunnable = Runnable {
        showView()
    }

    /**
     * Unsubscribes from the bus and cancels the timeout, but leaves any pending hideRunnable in
     * place.
     */
    fun release() {
        EventBus.getEventBus().unregisterObserver(this)
        showHandler.removeCallbacks(showRunnable)
    }

    override fun asyncObserver(): Boolean {
        return false
    }

    /**
     * Accepts only type 102, the same type that dispatchEvent processes.
     */
    override fun getSupportedEventTypes(eventMessage: Any?): Boolean {
        val msg = eventMessage as EventMessage
        return msg.type == 102L
    }

    /**
     * The work is posted to the UI thread because dispatchEvent changes views and progressMap.
     */
    override fun handleEvent(eventMessage: Any?) {
        (context as Activity).runOnUiThread {
            dispatchEvent(eventMessage)
        }
    }

    override fun handleError(e: Throwable?) {
    }

    /**
     * The view calls these from the UI thread, through dispatchEvent.
     */
    interface LoadingListener {
        fun downloadFinish()

        fun downloadFailed(message: String?)

        fun loadNormal()
    }
}
