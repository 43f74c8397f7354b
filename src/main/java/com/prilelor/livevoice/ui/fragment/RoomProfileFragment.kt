/*
 * Shows a voice room's profile card. When the view is created it shows a loading view and hides
 * the main panel. It then sets up a settings or report control, chosen by whether the signed-in
 * user's uid equals the room id, and starts one profile request whose result fills the panel. The
 * request's Disposable is kept in mProfileRequest and disposed in onDestroyView, so no result
 * reaches a torn-down view. From onAttach to onDetach the fragment listens on the event bus and
 * patches the shown icon, name and announcement, or refreshes the join button, when matching
 * EventInfo events arrive.
 */
package com.prilelor.livevoice.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.prilelor.livevoice.R
import com.prilelor.livevoice.model.liveroom.roomprofile.RoomProfileApiImpl
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.activity.ActivityReport
import com.prilelor.livevoice.ui.activity.RoomSettingsActivity
import com.prilelor.livevoice.ui.base.BaseFragment
import com.prilelor.livevoice.ui.base.view.RobotoMediumTextView
import com.prilelor.livevoice.ui.base.view.RobotoRegularTextView
import com.prilelor.livevoice.utils.AccountManager
import com.prilelor.livevoice.utils.TimeFormatter
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.NtUtils
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.rxbus.EventHandler
import com.prilelor.livevoice.utils.rxbus.EventInfo
import io.reactivex.disposables.Disposable

class RoomProfileFragment : BaseFragment(), EventHandler {


    /**
     * Read from the "roomId" argument in onAttach. It starts as an empty string but becomes null
     * if that argument is missing.
     */
    private var mRoomId: String? = ""
    /**
     * Built from mContext on the first onCreateView and reused after that; the inflater passed to
     * onCreateView is not used.
     */
    private var mInflater: LayoutInflater? = null
    /**
     * Handle to the running profile request, held only so onDestroyView can dispose it.
     */
    private var mProfileRequest: Disposable? = null


    companion object {
        /**
         * Stores roomId in the arguments Bundle under "roomId", the same key onAttach reads, so
         * the id survives fragment recreation.
         */
        fun newInstance(roomId: String): RoomProfileFragment {
            val result = RoomProfileFragment()
            val args = Bundle()
            args.putString("roomId", roomId)
            result.arguments = args
            return result
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration here and removal in onDetach mean events can arrive while no view exists,
        // which handleEvent has to check for.
        EventBus.getEventBus().registerObserver(this)
        mRoomId = arguments?.getString("roomId")
    }

    override fun onDetach() {
        EventBus.getEventBus().unregisterObserver(this)
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(mContext)
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return mInflater?.inflate(R.layout.fragment_room_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading view stays visible and the panel hidden until init's request succeeds with a
        // non-null result.
        requireView().findViewById<View>(R.id.loading_view)?.visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.main_panel)?.visibility = View.GONE

        setJoinGroupIconState()

        val uid = AccountManager.get().user?.user?.uid
        // Settings is offered only when the signed-in uid equals the room id. A null uid goes to
        // the report branch unless mRoomId is also null.
        if (uid == mRoomId) {
            requireView().findViewById<ImageView>(R.id.control_icon)?.setImageResource(R.drawable.bottom_profile_settings)
            requireView().findViewById<RobotoRegularTextView>(R.id.control_text)?.text = "Settings"
            requireView().findViewById<LinearLayout>(R.id.control_layout)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    UsageApiImpl.get().report(context, "event_room_card_click", "settings")
                    val intent = Intent(context, RoomSettingsActivity::class.java)
                    intent.putExtra("roomId", mRoomId)
                    startActivity(intent)
                }
            })
        } else {
            requireView().findViewById<ImageView>(R.id.control_icon)?.setImageResource(R.drawable.bottom_profile_report)
            requireView().findViewById<RobotoRegularTextView>(R.id.control_text)?.text = "Report"
            requireView().findViewById<LinearLayout>(R.id.control_layout)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    UsageApiImpl.get().report(context, "event_room_card_click", "report")
                    // The report is filed against the id of AccountManager's current room, with an
                    // empty final argument.
                    ActivityReport.start(activity, "room", AccountManager.get()?.currentRoom?.id, "")
                }
            })
        }

        // Runs after the views exist because every callback looks up views through requireView().
        init()
    }

    override fun onDestroyView() {
        // Disposing here keeps the subscriber from calling requireView() after the view is gone,
        // which would throw.
        mProfileRequest?.dispose()
        mProfileRequest = null
        super.onDestroyView()
    }


    /**
     * CheckResult is suppressed because the returned Disposable is kept in mProfileRequest rather
     * than dropped.
     */
    @SuppressLint("CheckResult")
    private fun init() {
        val api = RoomProfileApiImpl.get()
        // A non-null result fills every field and swaps the loading view for the panel. A null
        // result or an error leaves the loading view showing.
        val request = api.getRoomProfile(mRoomId!!).subscribe({
            if (it?.result != null) {
                GlideImageLoader.loadFallbackView(this@RoomProfileFragment, it.result?.posterUrl, requireView().findViewById(R.id.room_icon))
                // For example, a roomId of "12345" is shown as "ID:12345".
                requireView().findViewById<RobotoRegularTextView>(R.id.room_id)?.text = "ID:" + it.result?.roomId
                requireView().findViewById<RobotoMediumTextView>(R.id.room_name)?.text = it.result?.roomName
                // The diamond and member counts are passed through TimeFormatter.formatCount
                // before display.
                requireView().findViewById<RobotoRegularTextView>(R.id.diamond_text)?.text = TimeFormatter.formatCount(it.result?.diamonds!!)
                requireView().findViewById<RobotoRegularTextView>(R.id.group_member_text)?.text = TimeFormatter.formatCount(it.result?.members!!)
                requireView().findViewById<RobotoRegularTextView>(R.id.announcement_text)?.text = it.result?.announcementContent
                requireView().findViewById<RobotoMediumTextView>(R.id.language_desc)?.text = it.result?.language
                requireView().findViewById<View>(R.id.loading_view)?.visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.main_panel)?.visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.loading_view)?.visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.main_panel)?.visibility = View.GONE
            }
        }, {
            // Errors are only printed and the card stays in its loading state; the request is not
            // retried.
            if (it != null) {
                it.printStackTrace()
            }
            requireView().findViewById<View>(R.id.loading_view)?.visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.main_panel)?.visibility = View.GONE
        })
        mProfileRequest = request
    }

    override fun asyncObserver(): Boolean {
        return false
    }

    /**
     * Filter for the bus: only an EventInfo whose eventType is 37 or 38 is accepted, and anything
     * else, including null, is rejected. Kotlin's Boolean or evaluates both sides, which has no
     * side effects here.
     */
    override fun getSupportedEventTypes(any: Any?): Boolean {
        return if (any is EventInfo) {
            val type = any.eventType
            (type == 37L) or (type == 38L)
        } else {
            false
        }
    }

    override fun handleEvent(any: Any?) {
        // Events can come in after attach but before onCreateView, or after onDestroyView. With no
        // view, requireView() would throw, so such events are dropped.
        if (view == null) return
        if (any is EventInfo) {
            val type = any.eventType
            if (type == 37L) {
                val icon = any.profileIcon
                val name = any.profileName
                val announce = any.profileAnnounce
                // Each field changes only when its value is non-empty, so an event that carries
                // only a new name leaves the icon and announcement as they are.
                if (!TextUtils.isEmpty(icon)) {
                    GlideImageLoader.loadFallbackView(this@RoomProfileFragment, icon, requireView().findViewById(R.id.room_icon))
                }
                if (!TextUtils.isEmpty(name)) {
                    requireView().findViewById<RobotoMediumTextView>(R.id.room_name)?.text = name
                }
                if (!TextUtils.isEmpty(announce)) {
                    requireView().findViewById<RobotoRegularTextView>(R.id.announcement_text)?.text = announce
                }
            } else if (type == 38L) {
                // Re-reads the account state so the join button matches the latest membership.
                setJoinGroupIconState()
            }
        }
    }

    /**
     * Errors from the bus are ignored.
     */
    override fun handleError(throwable: Throwable?) {

    }

    /**
     * When AccountManager reports isOwner(), the join button is hidden. Otherwise, a user flagged
     * as a group member sees "joined" and a click does nothing. Anyone else sees "join", and a
     * click joins the current room's group when its groupId is non-empty and reports the click
     * either way. The method runs at view creation and again on event 38, and each run replaces
     * the previous click listener.
     */
    private fun setJoinGroupIconState() {
        if (AccountManager.get().isOwner()){
            requireView().findViewById<LinearLayout>(R.id.join_btn)?.visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.join_btn)?.visibility = View.VISIBLE
            if (AccountManager.get()?.user != null && AccountManager.get()?.user!!.isGroupMemeber) {
                requireView().findViewById<ImageView>(R.id.join_icon)?.setImageResource(R.drawable.joined_group_icon)
                requireView().findViewById<RobotoRegularTextView>(R.id.join_text)?.text = getString(R.string.joined)
                requireView().findViewById<LinearLayout>(R.id.join_btn)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                    }
                })
            } else {
                requireView().findViewById<ImageView>(R.id.join_icon)?.setImageResource(R.drawable.join_group_icon)
                requireView().findViewById<RobotoRegularTextView>(R.id.join_text)?.text = getString(R.string.join)
                requireView().findViewById<LinearLayout>(R.id.join_btn)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (!TextUtils.isEmpty(AccountManager.get()?.currentRoom?.groupInfo?.groupId)) {
                            NtUtils.joinVoiceGroup(AccountManager.get()?.currentRoom?.groupInfo?.groupId)
                        }
                        UsageApiImpl.get().report(context, "event_room_card_click", "join")
                    }
                })
            }
        }
    }

}
