/*
 * Shows a room's profile card, filled from a profile request keyed by the room id that newInstance
 * puts in the arguments and onAttach reads back. The panel shows a placeholder header until the
 * request succeeds, then swaps to the scroll content. It returns to the header if the result is
 * null or the request fails. While attached it listens on the event bus: type 37 patches avatar,
 * nickname and announcement in place, and type 38 redraws the join button from RoomStateHolder.
 * Bus registration is paired across onAttach/onDetach, and the request subscription is disposed in
 * onDestroyView.
 */
package com.prilelor.livevoice.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.res.DrawableRes
import app.res.ResourceIds
import app.ui.binding.DetailPanelBinding
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.rxbus.EventHandler
import com.prilelor.livevoice.model.liveroom.roomprofile.RoomProfileApiImpl
import com.prilelor.livevoice.model.liveroom.roomprofile.RoomProfileResult
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.activity.RoomSettingsActivity
import com.prilelor.livevoice.ui.base.BaseFragment
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.SvgaUtils
import com.prilelor.livevoice.utils.RoomStateHolder
import com.prilelor.livevoice.utils.TimeFormatter
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.router.ActionRouter
import com.prilelor.uikit.svgaplayer.SVGADrawable
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity
import io.reactivex.disposables.Disposable

class RoomCardFragment : BaseFragment(), EventHandler {
    private lateinit var binding: DetailPanelBinding
    override fun asyncObserver(): Boolean = false
    /**
     * Starts empty, but onAttach overwrites it with the argument, which is null when the fragment
     * was not built through newInstance.
     */
    private var roomId: String? = ""
    /**
     * Holds the profile request subscription so onDestroyView can dispose it and no result is
     * written into a destroyed view.
     */
    private var profileDisposable: Disposable? = null

    // Event type 37 carries updated profile fields, 38 refreshes the join button
    override fun getSupportedEventTypes(event: Any?): Boolean {
        return when (event) {
            is EventMessage -> {
                // Any other type or non-EventMessage object is refused here, and handleEvent
                // checks the type again before acting.
                event.type == 37L || event.type == 38L
            }

            else -> {
                false
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun handleEvent(event: Any?) {
        if (event is EventMessage) {
            when (event.type) {
                37L -> {
                    // The avatar URL, nickname and announcement arrive in the message's scheme,
                    // host and path fields. Each one is applied only when non-empty, so a message
                    // carrying just a nickname leaves the avatar and announcement as they were.
                    val avatar = event.scheme
                    val nickName = event.host
                    val announcementContent = event.path
                    if (!TextUtils.isEmpty(avatar)) GlideImageLoader.loadFragmentFallback(
                        this,
                        avatar,
                        binding.contentIcon
                    )
                    if (!TextUtils.isEmpty(nickName)) {
                        binding.secondaryTitle.text = nickName
                    }
                    if (!TextUtils.isEmpty(announcementContent)) {
                        binding.title.text = announcementContent
                    }
                }

                38L -> {
                    updateJoinState()
                }
            }
        }
    }

    /**
     * Errors delivered by the bus are ignored.
     */
    override fun handleError(e: Throwable?) {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration here is undone in onDetach; the two must stay paired or the bus keeps
        // calling a detached fragment.
        EventBus.getEventBus().registerObserver(this)
        val bundle = arguments
        roomId = bundle?.getString("roomId")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with the fragment's own inflater and not attached to the container; the
        // returned root becomes the fragment's view.
        binding = DetailPanelBinding.inflate(layoutInflater)
        return binding.root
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

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initial state is the placeholder header; the profile callback decides whether the scroll
        // content replaces it.
        binding.headerBinding.root.visibility = View.VISIBLE
        binding.scrollView?.visibility = View.GONE
        updateJoinState()
        val roomUser = RoomStateHolder.getInstance().roomUser
        // The room's owner is recognised by the current user's uid being equal to roomId; the
        // owner gets a settings footer and everyone else a report footer.
        if (roomUser?.user?.uid == roomId) {
            binding.icon.setImageResource(DrawableRes.ic_room_settings)
            binding.caption.text = getString(ResourceIds.room_settings)
            binding.footerLayout.setOnClickListener { onSettingsClick(it) }
        } else {
            binding.icon.setImageResource(DrawableRes.ic_room_report)
            binding.caption.text = getString(ResourceIds.room_report)
            binding.footerLayout.setOnClickListener { onReportClick(it) }
        }
        // roomId!! throws if the argument was missing. A null result and an error both fall back
        // to the placeholder header.
        profileDisposable = RoomProfileApiImpl.get().getRoomProfile(roomId!!).subscribe({ result: RoomProfileResult? ->
            val roomProfileResult = result?.result
            if (roomProfileResult != null) {
                val posterUrl = roomProfileResult.posterUrl
                GlideImageLoader.loadFragmentFallback(this@RoomCardFragment, posterUrl, binding.contentIcon)
                binding.contentText.text = "ID:" + roomProfileResult.roomId
                // A positive charmId hides the plain "ID:" text and plays the number animation
                // with the charm id as its caption. For example, charmId 8888 shows the animation
                // with description "8888", while 0 or a negative value shows "ID:" plus the room
                // id.
                if (roomProfileResult.charmId > 0) {
                    binding.contentText.visibility = View.GONE
                    binding.container.visibility = View.VISIBLE
                    SvgaUtils.loadSvgaFromAssert(
                        requireContext(), "custom_number.svga", object : SvgaUtils.LoadListener {
                            override fun loadFinished(
                                svgaVideoEntity: SVGAVideoEntity,
                                svgaDrawable: SVGADrawable,
                            ) {
                                binding.animationView.setImageDrawable(svgaDrawable)
                                binding.animationView.startAnimation()
                            }

                            // A failed animation load leaves the view blank, and the charm number
                            // text is still set below.
                            override fun loadFailed() {

                            }
                        },
                    )
                    binding.description.text = roomProfileResult.charmId.toString()
                } else {
                    binding.contentText.visibility = View.VISIBLE
                    binding.container?.visibility = View.GONE
                }
                binding.secondaryTitle.text = roomProfileResult.roomName
                // Diamonds and member counts are Int in the result and are widened to Long for
                // formatCount.
                binding.value.text = TimeFormatter.formatCount(roomProfileResult.diamonds.toLong())
                binding.hint.text = TimeFormatter.formatCount(roomProfileResult.members.toLong())
                binding.title.text = roomProfileResult.announcementContent
                binding.buttonTitle.text = roomProfileResult.language
                // Only a non-null result reveals the scroll content.
                binding.headerBinding.root.visibility = View.GONE
                binding.scrollView?.visibility = View.VISIBLE
                binding.nameBold.text = roomProfileResult.countryName
            } else {
                binding.headerBinding.root.visibility = View.VISIBLE
                binding.scrollView?.visibility = View.GONE
            }
        }, { e ->
            e?.printStackTrace()
            binding.headerBinding.root.visibility = View.VISIBLE
            binding.scrollView?.visibility = View.GONE
        })
    }

    private fun onSettingsClick(view: View?) {
        // Logs the click under the same event name as the other card actions, with "settings" as
        // the value.
        UsageApiImpl.get().report(context, "event_room_card_click", "settings")
        val intent = Intent(context, RoomSettingsActivity::class.java)
        // The settings screen receives the same room id under the same "roomId" key.
        intent.putExtra("roomId", roomId)
        startActivity(intent)
    }

    private fun onReportClick(view: View?) {
        UsageApiImpl.get().report(context, "event_room_card_click", "report")
        RoomStateHolder.getInstance()?.let { holder ->
            if (holder.roomInfo?.id == null) return
            ActionRouter.startActionUrl(activity, RoomStateHolder.getInstance().roomInfo?.roomInfoReportAction, null)
        }
    }

    private fun updateJoinState() {
        val isRemoved = RoomStateHolder.getInstance().muted
        // When the holder's muted flag is set, the join/leave button is hidden entirely.
        if (isRemoved) {
            binding.buttonLayout.visibility = View.GONE
        } else {
            binding.buttonLayout.visibility = View.VISIBLE
            // Membership counts only when roomUser exists and isGroupMemeber is exactly true; a
            // null flag is treated as not joined. The click listener is replaced on every call, so
            // each redraw also rebinds the action.
            if (RoomStateHolder.getInstance()?.roomUser != null && true == RoomStateHolder.getInstance()
                    ?.roomUser?.isGroupMemeber
            ) {
                binding.buttonIcon.setImageResource(DrawableRes.ic_group_joined)
                binding.buttonLabel.text = getString(ResourceIds.group_joined)
                binding.buttonLayout.setOnClickListener { view ->
                    onLeaveClick(view)
                }
            } else {
                binding.buttonIcon.setImageResource(DrawableRes.ic_group_join)
                binding.buttonLabel.text = getString(ResourceIds.group_join)
                binding.buttonLayout.setOnClickListener { view ->
                    onJoinClick(view)
                }
            }
        }
    }

    private fun onLeaveClick(view: View?) {
        // Asks for confirmation first; the actual exit happens in onLeaveConfirm.
        DialogHelper.showConfirmDialog(
            mActivity,
            mActivity.getString(ResourceIds.leave_group_message),
            mActivity.getString(ResourceIds.leave_group_confirm),
            mActivity.getString(ResourceIds.leave_group_cancel), { dialog, which ->
                onLeaveConfirm(dialog, which)
            }, false,
        )
    }

    private fun onLeaveConfirm(dialog: DialogInterface, which: Int) {
        // Only the positive button exits the group, but the dialog is dismissed for every button.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            val groupId = RoomStateHolder.getInstance()?.roomInfo?.groupInfo?.groupId
            // With no group id, nothing is sent and no usage event is reported.
            if (!TextUtils.isEmpty(groupId)) {
                RoomCommandSender.exitVoiceGroup(
                    RoomStateHolder.getInstance()?.roomInfo?.groupInfo?.groupId,
                )
                UsageApiImpl.get().report(context, "event_room_card_click", "unJoin")
            }
        }
        dialog.dismiss()
    }

    private fun onJoinClick(view: View?) {
        // The button label is not changed here; it changes only when a type 38 event or a new view
        // calls updateJoinState.
        val groupId = RoomStateHolder.getInstance()?.roomInfo?.groupInfo?.groupId
        if (!TextUtils.isEmpty(groupId)) {
            RoomCommandSender.joinVoiceGroup(
                RoomStateHolder.getInstance().roomInfo?.groupInfo?.groupId,
            )
        }
        // Unlike leaving, the join click is reported even when there was no group id and no
        // command was sent.
        UsageApiImpl.get().report(context, "event_room_card_click", "join")
    }

    companion object Factory {
        /**
         * Stores roomId under the "roomId" key that onAttach reads.
         */
        fun newInstance(roomId: String): RoomCardFragment {
            val instance = RoomCardFragment()
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            instance.arguments = bundle
            return instance
        }
    }
}
