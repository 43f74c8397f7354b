/*
 * A bottom-anchored, full-width dialog that shows a tabbed pager for one room: a profile page and,
 * unless GeneralPreference.isDefaultEnabled() is true, a moment page. newInstance puts the room id
 * into the arguments, onCreate reads it back with the current RoomManager room, and onViewCreated
 * builds the tabs and pager once the view is inflated. The shown flag links show(), onResume and
 * onDismiss. show() sets it, onResume sizes the window only while it is true and otherwise
 * dismisses, and onDismiss clears it.
 */
package app.liveui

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
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.net.message.NtVoiceRoom
import com.prilelor.livevoice.utils.GeneralPreference
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.livevoice.utils.ScreenUtils
import app.game.MomentFragmentFactory
import app.game.RoomProfileFragment
import app.res.ResourceIds2
import app.res.ResourceIds3
import app.res.StringRes
import app.res.StyleRes

class RoomCardDialog: DialogFragment() {

    /**
     * Pager fragments keyed by their position as a string, so getItem hands back the same fragment
     * instead of building a new one.
     */
    private val fragmentCache = HashMap<String, Fragment>()
    private var dialog: Dialog? = null
    private var room: NtVoiceRoom? = null
    private var roomId: String? = ""
    /**
     * Only show() sets this to true; a dialog resumed without show() having been called on this
     * object, such as one the FragmentManager recreated, sees false and dismisses itself.
     */
    private var shown: Boolean = false
    private val isActive = true

    companion object{

        /**
         * Holds the most recently created dialog; every newInstance call replaces it, and it is
         * cleared when that dialog is destroyed.
         */
        private var instance: RoomCardDialog? = null

        fun newInstance(roomId: String): RoomCardDialog{
            instance = RoomCardDialog()
            val bundle = Bundle()
            // The key "RoomId" must match the one read in onCreate.
            bundle.putString("RoomId",roomId)
            instance?.arguments = bundle
            return instance!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupTabs(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        room = RoomManager.getInstance().room
        // getItem later dereferences roomId with !!, so the arguments must carry this key, which
        // newInstance always supplies.
        roomId = arguments?.get("RoomId") as String?
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = Dialog(activity!!, StyleRes.dialogTheme)
        dialog?.setCanceledOnTouchOutside(true)
        // Only gravity and width are set here; the height is applied in onResume once the dialog
        // is shown.
        dialog?.window!!.attributes = dialog?.window!!.attributes.apply {
            gravity = Gravity.BOTTOM
            width = WindowManager.LayoutParams.MATCH_PARENT
        }
        return dialog!!
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return View.inflate(activity, ResourceIds3.roomCardDialog,null)
    }

    override fun onDismiss(dialog: DialogInterface) {
        shown = false
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        if (instance === this) instance = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (shown) {
            getDialog()?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            ScreenUtils.dpToPx(activity, 550f)
        ) } else {
        dismiss()
        }
    }

    private fun setupTabs(view: View) {
        view.findViewById<View>(ResourceIds2.close).setOnClickListener { v: View? -> this.onCloseClicked(v) }
        val tabLayout: TabLayout = view.findViewById(ResourceIds2.tabLayout)
        val viewPager: ViewPager = view.findViewById(ResourceIds2.viewPager)
        tabLayout.addTab(tabLayout.newTab().setText(StringRes.profile))
        // The second tab is added under the same preference check that getCount uses, so tab count
        // and page count stay equal.
        if (!GeneralPreference.isDefaultEnabled()) tabLayout.addTab(tabLayout.newTab().setText(StringRes.moment))
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {

            override fun getCount(): Int {
                return if (GeneralPreference.isDefaultEnabled()) 1 else 2
            }

            override fun getItem(position: Int): Fragment {
                // The size guard only reads the cache when enough entries exist. On the first call
                // for position 0, the size is 0 and 0 > 0 is false, so a fragment is created and
                // stored under "0". A later call for position 1 finds size 1 and 1 > 1 false, so
                // it builds and stores "1".
                var fragment: Fragment? = if(fragmentCache.size > position) fragmentCache[position.toString()] else null
                if (fragment == null){
                    fragment = when(position){
                       0 -> RoomProfileFragment.create(roomId!!)
                        else ->  MomentFragmentFactory.create(roomId!!)!!
                    }
                    fragmentCache[position.toString()] = fragment
                }
                return fragment
            }
        }
        // A limit of 2 keeps both pages attached while the user switches between them.
        viewPager.offscreenPageLimit = 2
        // The pager reports page swipes to the tabs, and the tab listener moves the pager, so
        // either control keeps the other in step.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(RoomCardTabListener(viewPager,this))
        viewPager.currentItem = 0
    }

    private fun onCloseClicked(view: View?) {
        dismiss()
    }

    class RoomCardTabListener(
        private val pager: ViewPager,
        private val owner: RoomCardDialog
    ) : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab) {
            pager.currentItem = tab.position
            // Each tab selection is logged as a usage event, labelled "profile" for position 0 and
            // "moment" for any other position.
            UsageApiImpl.get().report(owner.context, "event_room_card_click", if(tab.position == 0) "profile" else "moment")
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // The flag is set before super.show so that onResume, which runs after the dialog is
            // attached, finds it true and does not dismiss.
            shown = true
            // Drop any earlier instance of this dialog before showing it again
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.remove(this)
            ft.commit()
            // Any exception from the transaction or from show is printed and not rethrown.
            super.show(manager, tag)
        }catch (e: Exception){ e.printStackTrace() }

    }

}
