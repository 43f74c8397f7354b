/*
 * Shows a full-width dialog that fetches cinema tab definitions and builds one tab and one
 * CinemaFragment page for each, with the ViewPager and TabLayout each driving the other. The pages
 * list is shared state: setupViews fills it asynchronously, the adapter reads it, the close image
 * asks the current page first, and dismissal makes every page release its web view. show sets
 * isShown before the dialog appears, onResume dismisses any instance resumed without that flag,
 * and onDismiss clears it and announces the close.
 */
package app.cinema

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.res.R
import app.ui.binding.TabbedPagerBinding
import cinema.CinemaFragment
import com.google.android.material.tabs.TabLayout
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.cinema.CinemaTab
import com.prilelor.livevoice.model.game.GameApiImpl
import com.prilelor.livevoice.utils.CacheDirProvider
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.livevoice.utils.ScreenUtils
import com.prilelor.livevoice.utils.events.EventMessage

class CinemaTabDialog : DialogFragment() {
    companion object Factory {
        fun create(): CinemaTabDialog {
            return CinemaTabDialog()
        }
    }

    private lateinit var binding: TabbedPagerBinding
    private var dialog: Dialog? = null
    /**
     * Set only in show and cleared only in onDismiss, so onResume can dismiss any instance resumed
     * without a prior call to show.
     */
    private var isShown = false
    /**
     * Index i holds the page for tab i, because both are added in the same loop over the fetched
     * tab list.
     */
    private val pages = ArrayList<CinemaFragment>()

    /**
     * Reads pages live rather than copying it, so getCount and getItem reflect whatever setupViews
     * has added.
     */
    private inner class CinemaTabAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return pages.size
        }

        override fun getItem(position: Int): Fragment {
            return pages[position]
        }
    }

    /**
     * Selecting and reselecting a tab do the same work: restyle it and move the pager to its
     * position, falling back to page 0 for a null tab.
     */
    private inner class CinemaTabSelectListener : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            LogUtils.highlightTab(binding.listTab, tab, 17, 17)
            binding.viewPager.currentItem = tab?.position ?: 0
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            LogUtils.highlightTab(binding.listTab, tab, 17, 17)
            binding.viewPager.currentItem = tab?.position ?: 0
        }
    }

    /**
     * Runs on dismissal and leaves the list intact; setupViews empties it the next time a view is
     * created.
     */
    private fun destroyPages() {
        for (page in pages) {
            page.releaseWebView()
        }
    }

    private fun setupViews(context: Context?) {
        // Both are emptied before the request so a re-created view does not stack new tabs and
        // pages onto those from an earlier one.
        pages.clear()
        binding.listTab.removeAllTabs()
        // Errors are only printed, which leaves no tabs and no pages; the close image then
        // dismisses directly.
        GameApiImpl.get().getCinemaHomeTab().subscribe({
            if (it != null && it.isOk()) {
                if (it.data != null) {
                    // A null tab list counts as empty, giving no tabs and an adapter whose count
                    // is 0.
                    val tabList: List<CinemaTab> = it.data!!.getTabs() ?: emptyList()
                    for (tab in tabList) {
                        val newTab = binding.listTab.newTab()
                        newTab.setCustomView(createTabView(context, tab.getText()))
                        binding.listTab.addTab(newTab)
                        pages.add(CinemaFragment.create(tab.getUrl()))
                    }
                    binding.viewPager.offscreenPageLimit = binding.listTab.tabCount
                    // The adapter is attached only after the loop, so its first getCount already
                    // sees every page.
                    binding.viewPager.setAdapter(CinemaTabAdapter(childFragmentManager))
                    // Swipes update the tab selection, and the tab listener on the next line moves
                    // the pager when a tab is tapped, keeping the two in step.
                    binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.listTab))
                    binding.listTab.addOnTabSelectedListener(CinemaTabSelectListener())
                    binding.viewPager.setCurrentItem(0)
                    // The first tab is styled directly here instead of waiting for a selection
                    // callback.
                    LogUtils.highlightTab(binding.listTab, binding.listTab.getTabAt(0), 17, 17)
                }
            }
        }, {
            it.printStackTrace()
        })
        binding.imageView.setOnClickListener {
            // With no pages, because the request is pending or has failed, there is no page to ask
            // and indexing would fail, so the dialog closes at once.
            if (pages.isEmpty()) {
                dismiss()
                return@setOnClickListener
            }
            // The current page may consume the back action; close only when it doesn't.
            val fragment = pages[binding.viewPager.getCurrentItem()]
            val handled = fragment.handleBackPressed()
            if (!handled) {
                dismiss()
            }
        }
    }

    /**
     * Inflated with no parent; the caller installs the returned view as a tab's custom view.
     */
    fun createTabView(context: Context?, text: String?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.tab_title_layout_2, null)
        view.findViewById<TextView>(R.id.title_view2).setText(text)
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses a transparent style, closes on outside touches and spans the full width; the height
        // is set later in onResume.
        this.dialog = Dialog(requireActivity(), R.style.transparent_dialog2)
        this.dialog!!.setCanceledOnTouchOutside(true)
        val window = this.dialog!!.getWindow()
        val params = window!!.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
        return this.dialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding must be assigned here, before onViewCreated calls setupViews, which uses it
        // throughout.
        binding = TabbedPagerBinding.inflate(LayoutInflater.from(getContext()), null, false)
        return binding.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cleared first so that a later onResume dismisses instead of resizing; the pages' web
        // views are released only after the framework has handled the dismissal.
        isShown = false
        super.onDismiss(dialog)
        destroyPages()
        EventBus.getEventBus().sendEvent(EventMessage.ofType(128L))
        CacheDirProvider.instance.notifyCinemaClosed()
    }

    override fun onResume() {
        super.onResume()
        // A shown dialog gets full width and a height of 600 dp converted to pixels for the
        // current activity.
        if (isShown) {
            val window = getDialog()?.getWindow()
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.dpToPx(getActivity(), 600.0f)
            )
        } else {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews(getContext())
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Set before super.show so that the onResume following the commit sees true; an
            // exception from either call below is printed and not rethrown.
            isShown = true
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
