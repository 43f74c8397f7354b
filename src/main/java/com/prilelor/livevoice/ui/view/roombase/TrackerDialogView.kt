/*
 * Builds an inline prompt view that shows a room image plus up to three anchor slots (avatar and
 * name) taken from a Tracker, and reports a display event as soon as it is constructed. The
 * constructor sends the display report first and then calls initView, which inflates the binding,
 * picks slot visibility and side margins from anchorCount, fills the slots from anchorList, and
 * wires the click handlers. All four click targets (the three anchor slots and the enter button)
 * share the same flow: report a click event, open the room, then notify the registered
 * ClickCallBack. The host should call setClickCallBack before the user can tap, or the
 * notification step does nothing.
 */
package com.prilelor.livevoice.ui.view.roombase

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.gson.Gson
import com.prilelor.livevoice.model.common.newuser.Tracker
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.utils.AppPreferences
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.ScreenUtils2
import com.prilelor.livevoice.utils.analytics2.EventLogger
import app.res.LayoutIds
import app.live.voice.databinding.TrackerDialogBinding

class TrackerDialogView constructor(
    context: Context,
    tracker: Tracker
) : LinearLayout(context) {
    /**
     * Assigned in initView, which the init block always calls, so it is set before any click
     * listener can read it.
     */
    private lateinit var binding: TrackerDialogBinding
    /**
     * Optional host hook. A null value makes the final step of every click handler a no-op.
     */
    private var clickCallBack: ClickCallBack? = null
    /**
     * Side margin in dp used for three anchors and for any unrecognised anchorCount. initView
     * converts it to pixels before applying it to both sides.
     */
    private val threeAnchorMargin: Float = 48f
    private val twoAnchorMargin: Float = 72f
    /**
     * Widest margin, used when only one anchor is shown. This squeezes the container so the single
     * slot sits nearer the centre.
     */
    private val oneAnchorMargin: Float = 129f
    /**
     * Nullable copy of the non-null constructor argument. This is why the code below reads it with
     * ?. and !!.
     */
    private val tracker: Tracker?

    interface ClickCallBack {
        fun onCallBack()
    }

    /**
     * The field is assigned before initView runs, because initView and its listeners read
     * this.tracker rather than the constructor parameter.
     */
    init {
        this.tracker = tracker


        // A null roomId or anchorList makes a !! below throw. The catch swallows it, so no display
        // report is sent, but the view is still built.
        try {
            val param = HashMap<String, String>()

            param.put("roomId", tracker?.roomId!!)
            // A null anchorCount is recorded as the text "null", not skipped.
            param.put("anchorCount", tracker?.anchorCount.toString())

            val gson = Gson()
            val jsonString: String = gson.toJson(tracker?.anchorList!!)
            param.put("anchorList", jsonString)

            param.put("platform", "Android")

            val language: String = AppPreferences.getPrefSelectLanguage(LiveVoiceApplication.appContext, "en")
            param.put("language", language)
            // The same map is reported twice: once to UsageApiImpl as a JSON string, and once to
            // EventLogger as a raw map.
            UsageApiImpl.get().report(context, "event_tracker_dialog_display", Gson().toJson(param))

            EventLogger.logEventWithParams("event_tracker_dialog_display", param)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Must run after the display report block, which cannot stop it because that block catches
        // every Exception.
        initView(context)
    }

    fun setClickCallBack(callBack: ClickCallBack) {
        clickCallBack = callBack
    }

    private fun initView(context: Context) {
        // Passing true attaches the inflated layout directly as children of this LinearLayout.
        this.binding = TrackerDialogBinding.inflate(LayoutInflater.from(context), this@TrackerDialogView, true)

        val anchorMargin: Float

        // These params replace anchorContainer's own params later, so the container always fills
        // the parent's width.
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        GlideImageLoader.loadFallbackView(context, tracker?.roomImageUrl, binding.roomImage)

        // Fewer anchors get wider side margins
        when (tracker?.anchorCount) {
            // Visibility follows anchorCount, not the list size. For example, anchorCount 2 with a
            // three-entry list fills slot 3's name and avatar, but slot 3 stays GONE.
            1 -> {
                anchorMargin = oneAnchorMargin
                binding.anchorLayout1.visibility = View.VISIBLE
                binding.anchorLayout2.visibility = View.GONE
                binding.anchorLayout3.visibility = View.GONE
            }

            2 -> {
                anchorMargin = twoAnchorMargin
                binding.anchorLayout1.visibility = View.VISIBLE
                binding.anchorLayout2.visibility = View.VISIBLE
                binding.anchorLayout3.visibility = View.GONE
            }

            3 -> {
                anchorMargin = threeAnchorMargin
                binding.anchorLayout1.visibility = View.VISIBLE
                binding.anchorLayout2.visibility = View.VISIBLE
                binding.anchorLayout3.visibility = View.VISIBLE
            }

            else -> {
                // Counts of 0, 4 or more, or null, hide every slot. They still use the 48 dp
                // margin.
                anchorMargin = threeAnchorMargin
                binding.anchorLayout1.visibility = View.GONE
                binding.anchorLayout2.visibility = View.GONE
                binding.anchorLayout3.visibility = View.GONE
            }
        }

        var index = 0;
        // A null anchorList fills no slots. Only the first three anchors fill slots; any further
        // entries are skipped.
        for (anchor in tracker?.anchorList.orEmpty()) {

            // The list index maps directly to a slot, so the entry at index 0 always goes to slot
            // 1.
            if (index == 0) {
                GlideImageLoader.loadFallbackView(context, anchor.faceImgUrl, binding.anchorAvatar1)
                binding.anchorName1.setText(anchor.userName)
            } else if (index == 1) {
                GlideImageLoader.loadFallbackView(context, anchor.faceImgUrl, binding.anchorAvatar2)
                binding.anchorName2.setText(anchor.userName)
            } else if (index == 2) {
                GlideImageLoader.loadFallbackView(context, anchor.faceImgUrl, binding.anchorAvatar3)
                binding.anchorName3.setText(anchor.userName)
            }
            index++
        }

        // The same dp value is applied left and right. For one anchor that is 129 dp on each side,
        // turned into pixels by dpToPx.
        layoutParams.setMargins(ScreenUtils2.dpToPx(context, anchorMargin), 0, ScreenUtils2.dpToPx(context, anchorMargin), 0)
        binding.anchorContainer.layoutParams = layoutParams

        // Tapping any slot opens the room using the first anchor's name and face image, not the
        // tapped slot's anchor. The layout3 and enterButton handlers below do the same.
        binding.anchorLayout1.setOnClickListener { view ->

            if (tracker != null && !tracker.anchorList!!.isEmpty()) {
                // This builds the same fields as the display report under the click event name. A
                // failure here is caught, so openRoomWithParams still runs.
                try {
                    val param = HashMap<String, String>()

                    param.put("roomId", tracker?.roomId!!)
                    param.put("anchorCount", tracker?.anchorCount.toString())

                    val gson = Gson()
                    val jsonString: String = gson.toJson(tracker?.anchorList!!)
                    param.put("anchorList", jsonString)

                    param.put("platform", "Android")

                    val language: String = AppPreferences.getPrefSelectLanguage(LiveVoiceApplication.appContext, "en")
                    param.put("language", language)
                    UsageApiImpl.get().report(context, "event_tracker_dialog_click", Gson().toJson(param))

                    EventLogger.logEventWithParams("event_tracker_dialog_click", param)
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                // The source is tagged "tracker_dialog". The first anchor exists here because the
                // guard above required a non-empty list.
                RoomCommandSender.openRoomWithParams(
                    context,
                    tracker?.roomId,
                    "tracker_dialog",
                    tracker?.anchorList!![0].userName,
                    tracker?.anchorList!![0].faceImgUrl,
                    "false"
                )
            }
            // This runs outside the guard, so the host is notified even when the list is empty and
            // no room is opened.
            clickCallBack?.onCallBack();


        }
        // Identical to the layout1 handler: the same report, the same first-anchor room open, and
        // the same unconditional callback.
        binding.anchorLayout2.setOnClickListener { view ->
            if (tracker != null && !tracker.anchorList!!.isEmpty()) {
                try {
                    val param = HashMap<String, String>()

                    param.put("roomId", tracker?.roomId!!)
                    param.put("anchorCount", tracker?.anchorCount.toString())

                    val gson = Gson()
                    val jsonString: String = gson.toJson(tracker?.anchorList!!)
                    param.put("anchorList", jsonString)

                    param.put("platform", "Android")

                    val language: String = AppPreferences.getPrefSelectLanguage(LiveVoiceApplication.appContext, "en")
                    param.put("language", language)
                    UsageApiImpl.get().report(context, "event_tracker_dialog_click", Gson().toJson(param))

                    EventLogger.logEventWithParams("event_tracker_dialog_click", param)
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                RoomCommandSender.openRoomWithParams(
                    context,
                    tracker?.roomId,
                    "tracker_dialog",
                    tracker?.anchorList!![0].userName,
                    tracker?.anchorList!![0].faceImgUrl,
                    "false"
                )
            }
            clickCallBack?.onCallBack();

        }
        // Slot 3 is only visible, and so only tappable, when anchorCount is 3.
        binding.anchorLayout3.setOnClickListener { view ->
            if (tracker != null && !tracker.anchorList!!.isEmpty()) {
                try {
                    val param = HashMap<String, String>()

                    param.put("roomId", tracker?.roomId!!)
                    param.put("anchorCount", tracker?.anchorCount.toString())

                    val gson = Gson()
                    val jsonString: String = gson.toJson(tracker?.anchorList!!)
                    param.put("anchorList", jsonString)

                    param.put("platform", "Android")

                    val language: String = AppPreferences.getPrefSelectLanguage(LiveVoiceApplication.appContext, "en")
                    param.put("language", language)
                    UsageApiImpl.get().report(context, "event_tracker_dialog_click", Gson().toJson(param))

                    EventLogger.logEventWithParams("event_tracker_dialog_click", param)
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                RoomCommandSender.openRoomWithParams(
                    context,
                    tracker?.roomId,
                    "tracker_dialog",
                    tracker?.anchorList!![0].userName,
                    tracker?.anchorList!![0].faceImgUrl,
                    "false"
                )
            }
            clickCallBack?.onCallBack();

        }
        // The enter button is not controlled by anchorCount, so it stays clickable even when every
        // anchor slot is hidden.
        binding.enterButton.setOnClickListener { view ->
            if (tracker != null && !tracker.anchorList!!.isEmpty()) {
                try {
                    val param = HashMap<String, String>()

                    param.put("roomId", tracker?.roomId!!)
                    param.put("anchorCount", tracker?.anchorCount.toString())

                    val gson = Gson()
                    val jsonString: String = gson.toJson(tracker?.anchorList!!)
                    param.put("anchorList", jsonString)

                    param.put("platform", "Android")

                    val language: String = AppPreferences.getPrefSelectLanguage(LiveVoiceApplication.appContext, "en")
                    param.put("language", language)
                    UsageApiImpl.get().report(context, "event_tracker_dialog_click", Gson().toJson(param))

                    EventLogger.logEventWithParams("event_tracker_dialog_click", param)
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                RoomCommandSender.openRoomWithParams(
                    context,
                    tracker?.roomId,
                    "tracker_dialog",
                    tracker?.anchorList!![0].userName,
                    tracker?.anchorList!![0].faceImgUrl,
                    "false"
                )
            }
            // The callback fires after openRoomWithParams returns, letting the host dismiss this
            // view once the room open has been requested.
            clickCallBack?.onCallBack();

        }

    }
}
