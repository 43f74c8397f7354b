/*
 * Bottom-anchored dialog for a room's card, with a profile page and, unless
 * AppPreferences.isAlwaysEnabled() is true, a moment page, shown in a ViewPager tied to a
 * TabLayout. newInstance stores the room id in arguments, onCreate reads it back, and initViews
 * builds tabs and pages from it once the view exists. The shown flag links show, onResume and
 * onDismiss: show sets it, onDismiss clears it, and onResume closes the dialog when it is not set.
 * A static reference tracks the latest instance and is cleared in onDestroy only while it still
 * points to this dialog.
 */
package com.prilelor.livevoice.ui.view.roombase

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.res.IdRes
import app.res.LayoutIds
import app.res.ResStyles
import app.res.ResourceIds
import com.google.android.material.tabs.TabLayout
import com.prilelor.livevoice.net.message.NtVoiceRoom
import com.prilelor.livevoice.ui.fragment.RoomCardFragment
import com.prilelor.livevoice.ui.fragment.UserPageHostFragment
import com.prilelor.livevoice.utils.AppPreferences
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.livevoice.utils.ScreenUtils2

class RoomProfileDialog : DialogFragment() {
    private val cancelable: Boolean = true
    private var shown = false
    private var dialog: Dialog? = null
    private var room: NtVoiceRoom? = null
    private var roomId: String? = ""
    /**
     * Page fragments are cached under their position as a string key, so getItem returns the same
     * fragment for a position once it has been created.
     */
    private var fragments = HashMap<String, Fragment>()
    companion object {
        private var instance: RoomProfileDialog? = null
        fun newInstance(roomId: String) : RoomProfileDialog {
            // Each call replaces the stored instance with a new dialog; onDestroy clears it.
            instance = RoomProfileDialog()
            val bundle = Bundle()
            bundle.putString("RoomId", roomId)
            instance?.arguments = bundle
            return instance!!
        }
    }


    private fun initViews(view: View) {
        val closeButton: View = view.findViewById(IdRes.close_btn)
        closeButton.setOnClickListener { clicked: View ->
            onCloseClick(
                clicked
            )
        }

        val tabLayout: TabLayout = view.findViewById(IdRes.tab)
        val viewPager: ViewPager = view.findViewById(IdRes.room_profile_pager)
        // The tab count here must match getCount below. Both use the same preference check, giving
        // one tab and one page, or two of each.
        tabLayout.addTab(tabLayout.newTab().setText(ResourceIds.tab_profile))

        if (!AppPreferences.isAlwaysEnabled()) {
            tabLayout.addTab(tabLayout.newTab().setText(ResourceIds.tab_moment))
        }

        viewPager.adapter = object : FragmentPagerAdapter(this.childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                // Position 0 builds a RoomCardFragment and any other position a
                // UserPageHostFragment, both for roomId, which the !! requires to be non-null by
                // then.
                var fragment = if (fragments.size > position) fragments[position.toString()] else null
                if (fragment == null) {
                    fragment = if (position == 0) {
                        RoomCardFragment.newInstance(roomId!!)
                    } else {
                        UserPageHostFragment.newInstance(roomId!!)!!
                    }
                    fragments[position.toString()] = fragment
                }
                return fragment
            }

            override fun getCount(): Int {
                return if (AppPreferences.isAlwaysEnabled()) {
                    1
                } else {
                    2
                }
            }
        }

        // A limit of 2 keeps both pages attached while the user switches tabs.
        viewPager.offscreenPageLimit = 2
        // Swipes move the selected tab through this listener, and tab taps move the pager through
        // RoomTabSelectedListener, so the two stay in step.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(RoomTabSelectedListener(viewPager, this))
        viewPager.setCurrentItem(0)
    }

    private fun onCloseClick(view: View) {
        this.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        room = RoomManager.getInstance().getCurrentRoom()
        val args = arguments
        // Reads the same "RoomId" key that newInstance wrote; a missing argument leaves roomId
        // null.
        roomId = args?.get("RoomId") as String?
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = Dialog(activity!!, ResStyles.bottom_dialog)
        dialog?.setCanceledOnTouchOutside(cancelable)
        val window = dialog?.window!!
        // Anchors the window to the bottom edge at full screen width; the height is set later, in
        // onResume.
        val params = window.attributes.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        window.attributes = params
        return dialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return View.inflate(activity, LayoutIds.dialog_room_profile, null)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clearing the flag makes a later onResume close the dialog unless show is called again
        // first.
        shown = false
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        if (instance === this) instance = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Only a dialog opened through show() stays; anything else (e.g. a restored instance) closes itself.
        if (shown) {
            // Fixes the height at 550 dp, converted to pixels by ScreenUtils2.dpToPx, with full
            // width.
            getDialog()?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                ScreenUtils2.dpToPx(activity, 550f)
            )
        } else {
            this.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.initViews(view)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            shown = true
            // Removes this same fragment from the manager before super.show adds it again. The
            // commit allows state loss, and any exception in this sequence is only logged.
            val transaction = manager.beginTransaction().remove(this)
            transaction?.commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
