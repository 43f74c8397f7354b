/*
 * Shows a room's profile card. It reads the room id from the fragment arguments, shows a loading
 * layout, fetches the profile through the room profile API and copies poster, names, counts,
 * language and country into the bound views. The action button opens room settings when the
 * current user's uid equals the room id, and otherwise runs the room's report action. The group
 * button switches between join and leave according to the current user's membership. While
 * attached, the fragment listens on the event bus for two event types that either rebuild the
 * group button or patch the poster, name and announcement in place.
 */
package app.game

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.rxbus.EventHandler
import com.prilelor.livevoice.model.liveroom.roomprofile.RoomProfileApiImpl
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.activity.RoomSettingsActivity
import com.prilelor.livevoice.ui.base.BaseFragment
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.utils.AccountManager
import com.prilelor.livevoice.utils.TimeFormatter
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.RoomNavigator
import com.prilelor.livevoice.utils.SvgaUtils
import com.prilelor.uikit.svgaplayer.SVGADrawable
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity
import databinding.FragmentRoomProfileBinding
import com.prilelor.livevoice.utils.events.EventMessage
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import app.res.ResourceIds
import app.res.StringRes
import com.prilelor.livevoice.utils.router.ActionRouter

class RoomProfileFragment : BaseFragment(), EventHandler {
    /**
     * The empty default is replaced in onAttach by the "roomId" argument, which is null when the
     * fragment was built without create.
     */
    private var roomId: String? = ""
    private lateinit var binding: FragmentRoomProfileBinding
    private var profileDisposable: Disposable? = null

    override fun onAttach(context : Context) {
        super.onAttach(context)
        // Registration here pairs with unregistration in onDetach, so events are delivered only
        // while attached. handleEvent uses the lateinit binding, so it depends on the view already
        // existing.
        EventBus.getEventBus().registerObserver(this)
        roomId = arguments?.getString("roomId")
    }

    override fun onDetach() {
        EventBus.getEventBus().unregisterObserver(this)
        super.onDetach()
    }

    override fun onDestroyView() {
        profileDisposable?.dispose()
        profileDisposable = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no parent, so the root is returned
        // unattached for the fragment manager to add.
        binding = FragmentRoomProfileBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The card starts in its loading state; only the success branch of loadRoomProfile swaps
        // loading and content.
        binding.loadingLayout.root.visibility = View.VISIBLE
        binding.contentLayout?.visibility = View.GONE
        updateGroupButton()
        // Kotlin's nullable equals treats two nulls as equal, so this branch is also taken when
        // there is no current user and no roomId argument.
        if (AccountManager.get().getUser()?.user?.uid.equals(roomId)) {
            binding.actionIcon.setImageResource(ResourceIds.icRoomSettings)
            binding.actionText.text = getString(StringRes.WRoomSettings)
            binding.actionButton.setOnClickListener {
                UsageApiImpl.get().report(context,
                    "event_room_card_click",
                    "settings")
                val intent = Intent(context, RoomSettingsActivity::class.java)
                // The settings screen receives the id under the same "roomId" key that create
                // uses.
                intent.putExtra("roomId", roomId)
                startActivity(intent)
            }
        } else {
            binding.actionIcon.setImageResource(ResourceIds.icRoomReport)
            binding.actionText.text = getString(StringRes.WReport)
            binding.actionButton.setOnClickListener {
                UsageApiImpl.get().report(context, "event_room_card_click", "report")
                // The report action runs only when room info and its id are present; otherwise the
                // click only records the usage event.
                if (AccountManager.get()?.getCurrentRoom() == null || AccountManager.get().getCurrentRoom().id == null) return@setOnClickListener
                ActionRouter.startActionUrl(activity, AccountManager.get().getCurrentRoom()?.roomInfoReportAction, null)
            }
        }

        // The fetch starts after both buttons are wired, so the buttons work while the card is
        // still loading.
        loadRoomProfile()
    }

    override fun asyncObserver(): Boolean = false

    override fun getSupportedEventTypes(event: Any?): Boolean {
        // Only EventMessage events of these two types reach handleEvent.
        return event is EventMessage && (event.type == 37L || event.type == 38L)
    }

    override fun handleError(e: Throwable?) {
    }

    override fun handleEvent(event: Any?) {
        if (event is EventMessage) {
            // 38 refreshes the group button, 37 carries a new poster, name and announcement
            when (event.type) {
                38L -> {
                    updateGroupButton()
                }
                37L -> {
                    val ownerUid = event.roomPoster
                    val groupName = event.roomName
                    val groupDesc = event.roomAnnouncement

                    // Each field is applied only when non-empty, so an event carrying just a new
                    // name leaves the poster and announcement as they were. The roomPoster value
                    // is used as the image source for posterImage.
                    if (!TextUtils.isEmpty(ownerUid)) {
                        ownerUid?.run {
                            ImageLoader.loadFallbackView(this@RoomProfileFragment,
                                this,
                                binding.posterImage)
                        }
                    }
                    if (!TextUtils.isEmpty(groupName)) {
                        binding.roomNameText.text = groupName
                    }
                    if (!TextUtils.isEmpty(groupDesc)) {
                        binding.announcementText.text = groupDesc
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun loadRoomProfile() {
        // roomId!! throws when no roomId argument was supplied.
        profileDisposable?.dispose()
        profileDisposable = RoomProfileApiImpl.get()
            .getRoomProfile(roomId!!)
            .subscribe(Consumer { result ->
                val b = binding
                val profile =  result?.result
                if (profile != null) {
                    ImageLoader.loadFallbackView(this@RoomProfileFragment,
                        profile.posterUrl,
                        b.posterImage)
                    // For example, a roomId of 12345 is shown as "ID:12345".
                    b.roomIdText.text = "ID:${profile.roomId}"
                    // With a charm id, the plain id text is hidden and the charm layout is shown.
                    // The SVGA asset is loaded asynchronously, and the callback starts it in
                    // charmIdSvga.
                    if (!TextUtils.isEmpty(profile.charmId)) {
                        b.roomIdText.visibility = View.GONE
                        b.charmIdLayout.visibility = View.VISIBLE
                        SvgaUtils.loadSvgaFromAssert(context,
                            "custom_number.svga",
                            SvgaLoadCallback(this))
                        b.charmIdText.text = profile.charmId
                    } else {
                        b.roomIdText.visibility = View.VISIBLE
                        b.charmIdLayout?.visibility = View.GONE
                    }
                    b.roomNameText.text = profile.roomName
                    // Both counts go through TimeFormatter.formatCount, not toString.
                    b.diamondsText.text = TimeFormatter.formatCount(profile.diamonds)
                    b.membersText.text = TimeFormatter.formatCount(profile.members)
                    b.announcementText.text = profile.announcementContent
                    b.languageText.text = profile.language
                    // Content is revealed only here, after every field has been filled.
                    b.loadingLayout.root.visibility = View.GONE
                    b.contentLayout?.visibility = View.VISIBLE
                    b.countryText.text = profile.countryName
                } else {
                    // A response without a result keeps the card in its loading state. Nothing
                    // here retries the request.
                    b.loadingLayout.root.visibility = View.VISIBLE
                    b.contentLayout?.visibility = View.GONE
                }
            }, Consumer {
                // On failure the stack trace is printed and the card stays on the loading layout.
                it?.printStackTrace()
                val b = binding
                b.loadingLayout.root.visibility = View.VISIBLE
                b.contentLayout?.visibility = View.GONE
            })
    }

    /**
     * Called from onViewCreated and on each type 38 event. It replaces the click listener every
     * time, so the button matches the membership known at the moment of the call.
     */
    private fun updateGroupButton() {
        // Room owners never see the group button.
        if (AccountManager.get().isOwner()) {
            binding.groupButton.visibility = View.GONE
        } else {
            binding.groupButton.visibility = View.VISIBLE
            // Membership is read when this method runs, not at click time, so the leave or join
            // label holds until the next refresh event.
            if (AccountManager.get()?.getUser() != null && AccountManager.get().getUser().isGroupMemeber) {
                binding.groupIcon.setImageResource(ResourceIds.icGroupQuit)
                binding.groupText.text = getString(StringRes.WGroupLeave)
                binding.groupButton.setOnClickListener {
                    DialogHelper.showConfirmDialog(mActivity,
                        mActivity.getString(StringRes.WRoomDeleteGroupJoint),
                        mActivity.getString(StringRes.WGroupLeaveConfirm),
                        mActivity.getString(StringRes.WGroupConfirm),
                        DialogInterface.OnClickListener { dialogInterface, i ->
                            if (i == DialogInterface.BUTTON_POSITIVE) {
                                // The group id is read again when the user confirms. A null or
                                // empty id skips both the quit and the "unJoin" report.
                                if (AccountManager.get()?.getCurrentRoom()?.groupInfo?.groupId.isNullOrEmpty()) {
                                } else {
                                    AccountManager.get()?.getCurrentRoom()?.groupInfo?.groupId.run {
                                        RoomNavigator.quitGroup(this)
                                    }

                                    UsageApiImpl.get().report(context,
                                        "event_room_card_click",
                                        "unJoin")
                                }
                            }
                            // The dialog is dismissed whichever button was pressed.
                            dialogInterface.dismiss()
                        },
                        false)
                }

            } else {
                binding.groupIcon.setImageResource(ResourceIds.icGroupJoin)
                binding.groupText.text = getString(StringRes.WGroupJoin)
                binding.groupButton.setOnClickListener {
                    // Unlike leaving, the "join" usage event is reported even when no group id is
                    // available.
                    if (AccountManager.get()?.getCurrentRoom()?.groupInfo?.groupId.isNullOrEmpty()) {
                    } else {
                        AccountManager.get().getCurrentRoom()?.groupInfo?.groupId.run {
                            RoomNavigator.joinGroup(this)
                        }

                    }
                    UsageApiImpl.get().report(context, "event_room_card_click", "join")
                }

            }
        }
    }

    /**
     * The callback holds the fragment and writes straight into its binding when the animation
     * loads.
     */
    class SvgaLoadCallback(val fragment: RoomProfileFragment) : SvgaUtils.LoadListener {
        /**
         * On failure charmIdSvga stays empty, while the charm id text is still shown.
         */
        override fun loadFailed() {
        }

        override fun loadFinished(svgaVideoEntity: SVGAVideoEntity, drawable: SVGADrawable) {
            fragment.binding.charmIdSvga.setImageDrawable(drawable)
            fragment.binding.charmIdSvga.startAnimation()
        }
    }

    companion object {
        /**
         * Stores the id under the "roomId" key that onAttach reads back.
         */
        fun create(roomId: String): RoomProfileFragment {
            val fragment = RoomProfileFragment()
            val args = Bundle()
            args.putString("roomId", roomId)
            fragment.arguments = args
            return fragment
        }
    }
}
