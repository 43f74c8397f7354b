/*
 * Shows a room image and up to three anchors taken from a Tracker, and reports a display event as
 * soon as the view is constructed. The init block stores the tracker, sends the display event to
 * both the usage API and the analytics sender, and only then calls setupViews. setupViews chooses
 * which anchor slots are visible and how wide the side margins are from anchorCount. Tapping any
 * anchor group or the action button reports a click event, opens the room, and then notifies the
 * optional ClickCallBack.
 */
package app.liveui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.analytics.AnalyticsEventSender
import app.res.ResourceIds3
import app.ui.binding.TrackerDialogBinding
import com.google.gson.Gson
import com.prilelor.livevoice.model.common.newuser.Tracker
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.utils.GeneralPreference
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.RoomNavigator
import com.prilelor.livevoice.utils.ScreenUtils

class TrackerDialog(context: Context, tracker: Tracker) : LinearLayout(context) {


    /**
     * Assigned only in setupViews, so reading it before setupViews runs throws.
     */
    private lateinit var binding: TrackerDialogBinding
    /**
     * The three spacings are dp values that dpToPx converts: 129 is used for one anchor, 72 for
     * two, and 48 for three or any other count.
     */
    private val DEFAULT_SPACING: Float = 48f
    private val TWO_ANCHORS_SPACING: Float = 72f
    private val ONE_ANCHOR_SPACING: Float = 129f

    /**
     * This is optional; while it is null, a tap still reports and navigates but notifies no one.
     */
    private var clickCallBack: ClickCallBack? = null


    /**
     * This is a nullable copy of the constructor argument, which the click handlers read through
     * safe calls.
     */
    private var tracker: Tracker? = null

    init {
        // Assigned before setupViews, because setupViews reads the field rather than the
        // parameter.
        this.tracker = tracker

        // Any exception thrown while building or sending the payload, including from the !! on
        // roomId or anchorList, is printed and swallowed, so the view is still built.
        try {
            val json = HashMap<String, String>()
            json.put("roomId", tracker.roomId!!)
            json.put("anchorCount", tracker.anchorCount.toString())
            // The anchor list is serialized to a JSON string and stored as one value, so the usage
            // report nests JSON inside JSON.
            json.put("anchorList", Gson().toJson(tracker.anchorList!!))
            json.put("platform", "Android")
            json.put(
                "language",
                GeneralPreference.getSelectLanguage(LiveVoiceApplication.appContext, "en")
            )
            // The same map is sent twice: once serialized as a JSON string through the usage API,
            // and once as a parameter map to the analytics sender.
            UsageApiImpl.get().report(
                context, "event_tracker_dialog_display",
                Gson().toJson(json)
            )
            AnalyticsEventSender.logEventWithParams("event_tracker_dialog_display", json)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This runs after the display event is sent, so the event is logged even if layout setup
        // later throws.
        setupViews(context)
    }

    private fun setupViews(context: Context) {

        // The binding holds the views inflated into this view, the ones that show.
        binding = TrackerDialogBinding.bind(inflate(context, ResourceIds3.trackerDialog, this))
        // The width matches the parent and the height wraps its content; the side margins are
        // filled in once the anchor count is known.
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val roomImage = binding.roomImage
        // When tracker is null, a null URL is passed to the loader.
        ImageLoader.loadFallbackView(context, tracker?.roomImageUrl, roomImage)
        // horizontal margin shrinks as more anchors are shown
        var dialogLeftRightSpacing: Float = DEFAULT_SPACING
        // For example, anchorCount 2 shows groups 0 and 1 with 72dp margins. A count of 3 shows
        // all three groups and keeps 48dp. A count of 0, null or above 3 hides every group and
        // also keeps 48dp.
        when (tracker?.anchorCount) {
            1 -> {
                dialogLeftRightSpacing = ONE_ANCHOR_SPACING
                binding.anchorGroup0.visibility = View.VISIBLE
                binding.anchorGroup1.visibility = View.GONE
                binding.anchorGroup2.visibility = View.GONE
            }
            2 -> {
                dialogLeftRightSpacing = TWO_ANCHORS_SPACING
                binding.anchorGroup0.visibility = View.VISIBLE
                binding.anchorGroup1.visibility = View.VISIBLE
                binding.anchorGroup2.visibility = View.GONE
            }
            3 -> {
                binding.anchorGroup0.visibility = View.VISIBLE
                binding.anchorGroup1.visibility = View.VISIBLE
                binding.anchorGroup2.visibility = View.VISIBLE
            }
            else -> {
                binding.anchorGroup0.visibility = View.GONE
                binding.anchorGroup1.visibility = View.GONE
                binding.anchorGroup2.visibility = View.GONE
            }
        }
        // Only the first three entries are bound, and later ones are ignored. Slots are filled
        // even when anchorCount hides them: a count of 1 with three entries binds all three, but
        // only group 0 is shown.
        tracker?.anchorList?.forEachIndexed { index, item ->
            when (index) {
                0 -> {
                    ImageLoader.loadFallbackView(context, item.faceImgUrl, binding.anchorAvatar0)
                    binding.anchorName0.text = item.userName
                }
                1 -> {
                    ImageLoader.loadFallbackView(context, item.faceImgUrl, binding.anchorAvatar1)
                    binding.anchorName1.text = item.userName
                }
                2 -> {
                    ImageLoader.loadFallbackView(context, item.faceImgUrl, binding.anchorAvatar2)
                    binding.anchorName2.text = item.userName
                }
                else -> {}
            }

        }
        // The same converted pixel value is applied to the left and right margins, and the top and
        // bottom margins stay 0.
        layoutParams.setMargins(
            ScreenUtils.dpToPx(context, dialogLeftRightSpacing),
            0,
            ScreenUtils.dpToPx(context, dialogLeftRightSpacing),
            0
        );
        binding.container.layoutParams = layoutParams
        // All four handlers run the same code, so tapping any group opens the room with the first
        // anchor's name and avatar rather than the tapped anchor's.
        binding.anchorGroup0.setOnClickListener {
            // Reporting and navigation happen only when a tracker is set and its anchor list has
            // entries.
            if (tracker != null && !tracker?.anchorList!!.isNullOrEmpty()) {
                try {
                    val json = HashMap<String, String>()
                    json.put("roomId", tracker?.roomId!!)
                    json.put("anchorCount", tracker?.anchorCount.toString())
                    json.put("anchorList", Gson().toJson(tracker?.anchorList!!))
                    json.put("platform", "Android")
                    json.put(
                        "language",
                        GeneralPreference.getSelectLanguage(LiveVoiceApplication.appContext, "en")
                    )
                    UsageApiImpl.get().report(
                        context, "event_tracker_dialog_click",
                        Gson().toJson(json)
                    )
                    AnalyticsEventSender.logEventWithParams("event_tracker_dialog_click", json)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The source tag "tracker_dialog" and the final "false" argument are passed
                // unchanged to the navigator.
                RoomNavigator.openRoomWithParams(
                    context,
                    tracker?.roomId, "tracker_dialog",
                    tracker?.anchorList!![0].userName, tracker?.anchorList!![0].faceImgUrl, "false"
                );
            }

            // This sits outside the guard, so the host is notified even when nothing was reported
            // or opened.
            clickCallBack?.onClicked()
        }
        // This handler follows the same report, open and notify sequence as anchorGroup0 and also
        // opens with anchor 0's details.
        binding.anchorGroup1.setOnClickListener {
            if (tracker != null && !tracker?.anchorList!!.isNullOrEmpty()) {
                try {
                    val json = HashMap<String, String>()
                    json.put("roomId", tracker?.roomId!!)
                    json.put("anchorCount", tracker?.anchorCount.toString())
                    json.put("anchorList", Gson().toJson(tracker?.anchorList!!))
                    json.put("platform", "Android")
                    json.put(
                        "language",
                        GeneralPreference.getSelectLanguage(LiveVoiceApplication.appContext, "en")
                    )
                    UsageApiImpl.get().report(
                        context, "event_tracker_dialog_click",
                        Gson().toJson(json)
                    )
                    AnalyticsEventSender.logEventWithParams("event_tracker_dialog_click", json)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                RoomNavigator.openRoomWithParams(
                    context,
                    tracker?.roomId, "tracker_dialog",
                    tracker?.anchorList!![0].userName, tracker?.anchorList!![0].faceImgUrl, "false"
                );
            }
            clickCallBack?.onClicked()
        }
        // This handler has the same flow as the other groups and also opens with anchor 0's
        // details.
        binding.anchorGroup2.setOnClickListener {
            if (tracker != null && !tracker?.anchorList!!.isNullOrEmpty()) {
                try {
                    val json = HashMap<String, String>()
                    json.put("roomId", tracker?.roomId!!)
                    json.put("anchorCount", tracker?.anchorCount.toString())
                    json.put("anchorList", Gson().toJson(tracker?.anchorList!!))
                    json.put("platform", "Android")
                    json.put(
                        "language",
                        GeneralPreference.getSelectLanguage(LiveVoiceApplication.appContext, "en")
                    )
                    UsageApiImpl.get().report(
                        context, "event_tracker_dialog_click",
                        Gson().toJson(json)
                    )
                    AnalyticsEventSender.logEventWithParams("event_tracker_dialog_click", json)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                RoomNavigator.openRoomWithParams(
                    context, tracker?.roomId, "tracker_dialog",
                    tracker?.anchorList!![0].userName, tracker?.anchorList!![0].faceImgUrl, "false"
                );
            }

            clickCallBack?.onClicked()
        }
        // The action button runs the same report, open and notify sequence as the anchor groups.
        binding.actionButton.setOnClickListener {
            if (tracker != null && !tracker?.anchorList!!.isNullOrEmpty()) {
                try {
                    val json = HashMap<String, String>()
                    json.put("roomId", tracker?.roomId!!)
                    json.put("anchorCount", tracker?.anchorCount.toString())
                    json.put("anchorList", Gson().toJson(tracker?.anchorList!!))
                    json.put("platform", "Android")
                    json.put(
                        "language",
                        GeneralPreference.getSelectLanguage(LiveVoiceApplication.appContext, "en")
                    )
                    UsageApiImpl.get().report(
                        context, "event_tracker_dialog_click",
                        Gson().toJson(json)
                    )
                    AnalyticsEventSender.logEventWithParams("event_tracker_dialog_click", json)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                RoomNavigator.openRoomWithParams(
                    context,
                    tracker?.roomId, "tracker_dialog",
                    tracker?.anchorList!![0].userName, tracker?.anchorList!![0].faceImgUrl, "false"
                );
            }

            clickCallBack?.onClicked()
        }

    }

    /**
     * Only one callback is held, and each call replaces the previous one.
     */
    public fun setClickCallBack(clickCallBack: ClickCallBack) {
        this.clickCallBack = clickCallBack
    }

    /**
     * Called once after every tap on an anchor group or the action button.
     */
    public interface ClickCallBack {
        fun onClicked()
    }
}
