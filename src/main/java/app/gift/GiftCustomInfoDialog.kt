/*
 * Shows a bottom-anchored dialog with two tabs, custom gift rules and upload, each a child
 * fragment in a ViewPager. onViewCreated registers on the event bus and builds the tabs, and
 * setupTabs ends by calling loadData. loadData fetches the custom gift info and feeds it to both
 * fragments, and onDismiss unregisters from the bus. The showing flag is set only in show and
 * cleared in onDismiss, and it gates both onResume and event-driven reloads, so the dialog must be
 * opened through show. Index 0 of tabFragments must hold the rules fragment and index 1 the upload
 * fragment, because loadData casts them by position.
 */
package app.gift

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.res.LayoutIds
import app.res.StringRes
import app.res.StyleRes
import app.res.ViewIds
import app.ui.binding.BrilaTiaDialogBinding
import com.google.android.material.tabs.TabLayout
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.rxbus.EventHandler
import com.prilelor.livevoice.model.liveroom.gift.GiftCustomInfo
import com.prilelor.livevoice.model.liveroom.gift.GiftLoadApiImpl
import app.brilatia.HtmlFragment as FragmentCustomGiftRules
import app.brilatia.CustomGiftFragment as FragmentCustomGiftUpload
import com.prilelor.livevoice.utils.ScreenUtils
import com.prilelor.livevoice.utils.events.EventMessage

class GiftCustomInfoDialog : DialogFragment(), EventHandler {
    private var dialog: Dialog? = null
    /**
     * True from show until dismissal; while false, onResume closes the dialog instead of sizing
     * it.
     */
    private var showing = false
    private lateinit var binding: BrilaTiaDialogBinding
    /**
     * Filled by setupTabs in tab order and cleared there first, so a recreated view does not add
     * duplicate pages.
     */
    private val tabFragments = ArrayList<Fragment>()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = Dialog(requireActivity(), StyleRes.dialogTheme)
        dialog!!.setCanceledOnTouchOutside(true)
        val window = dialog!!.window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.BOTTOM
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        // Starting height is two thirds of the screen, so a 1920 px screen gives 1280 px. onResume
        // later sets the window to 505 dp.
        wlp.height = ScreenUtils.getScreenHeightPx(requireContext()) * 2 / 3
        window.attributes = wlp
        return dialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val from = LayoutInflater.from(context)
        // Inflated without a parent because the dialog window supplies the layout params.
        binding = BrilaTiaDialogBinding.inflate(from, null, false)
        return binding.root!!
    }

    override fun onDismiss(dialog: DialogInterface) {
        showing = false
        EventBus.getEventBus().unregisterObserver(this)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        if (showing) {
            val dialog = getDialog()
            if (dialog != null) {
                val window = dialog.window
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(activity, 505f))
            }
        } else {
            // A dialog that reaches onResume without having gone through show has showing false
            // and closes itself here.
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Paired with the unregister in onDismiss, so the bus stops calling handleEvent once the
        // dialog is dismissed.
        EventBus.getEventBus().registerObserver(this)
        setupTabs(context)
    }

    private fun setupTabs(context: Context?) {
        tabFragments.clear()
        binding.brilaTiaTab!!.removeAllTabs()
        // The titles are null when context is null, and their order decides which fragment each
        // tab gets.
        val tabTitles = listOf(
            context?.getString(StringRes.brilaTiaRulesTitle),
            context?.getString(StringRes.brilaTiaUploadTitle)
        )
        for ((position, title) in tabTitles.withIndex()) {
            val tab = binding.brilaTiaTab!!.newTab()
            tab.customView = createTabView(context, title)

            binding.brilaTiaTab!!.addTab(tab)
            // The tab position picks the fragment, which keeps tabFragments indices equal to tab
            // indices.
            when (position) {
                0 -> {
                    val fragment = FragmentCustomGiftRules.newInstance()
                    tabFragments.add(fragment)
                }
                1 -> {
                    val fragment = FragmentCustomGiftUpload.newInstance()
                    tabFragments.add(fragment)
                }
            }
        }
        binding.pager!!.offscreenPageLimit = binding.brilaTiaTab!!.childCount

        // Pages come directly from tabFragments, so the pager has as many pages as there are tabs.
        binding.pager!!.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int = tabFragments.size
            override fun getItem(position: Int): Fragment = tabFragments[position]
        }
        // Moves the tab selection when the user swipes; the tab listener below moves the pager
        // when a tab is tapped, so the two stay in step both ways.
        binding.pager!!.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.brilaTiaTab
            )
        )
        binding.brilaTiaTab!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                indicatorTab(binding.brilaTiaTab!!, tab)
                // A null tab falls back to the first page.
                binding.pager!!.currentItem = tab?.position ?: 0
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // A reselected tab gets its selected styling applied again.
                indicatorTab(binding.brilaTiaTab!!, tab)
                binding.pager!!.currentItem = tab?.position ?: 0
            }
        })
        binding.pager!!.currentItem = 0
        indicatorTab(binding.brilaTiaTab!!, binding.brilaTiaTab!!.getTabAt(0))
        // Called last because loadData indexes tabFragments, which must already be filled.
        loadData()
    }


    private fun createTabView(context: Context?, title: String?): View {
        val binding = LayoutInflater.from(context).inflate(LayoutIds.brilaTiaTabItem, null)
        binding.findViewById<TextView>(ViewIds.tabTitle).text = title
        return binding
    }

    /**
     * Styles every tab: the selected one gets enabled, bold text and a visible indicator, and the
     * others get disabled, plain text and a hidden indicator. Both cases keep the text at 16 dp.
     * The loop returns at the first tab that lacks a custom view.
     */
    private fun indicatorTab(tabs: TabLayout, select: TabLayout.Tab?) {
        for (pos in 0 until tabs.tabCount) {
            val tab = tabs.getTabAt(pos) ?: return
            val view = tab.customView ?: return
            val text = view.findViewById<TextView>(ViewIds.tabTitle)
            val indicator = view.findViewById<View>(ViewIds.tabIndicator)
            if (select != null && pos == select.position) {
                text.isEnabled = true
                text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                indicator.visibility = View.VISIBLE
                text.paint.isFakeBoldText = true
            } else {
                text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                text.isEnabled = false
                indicator.visibility = View.INVISIBLE
                text.paint.isFakeBoldText = false
            }
        }
    }

    private fun loadData() {
        // On a non-null result, hides the progress view, gives the rules HTML to tab 0 and gives
        // the info plus a ReloadOnSuccess callback to tab 1. Errors are printed and hide the
        // progress view.
        GiftLoadApiImpl.get().getGiftCustomInfo().subscribe({ giftCustomInfo: GiftCustomInfo? ->
            if (giftCustomInfo != null) {
                binding.progress!!.visibility = View.GONE
                (tabFragments[0] as FragmentCustomGiftRules).setHtml(giftCustomInfo.rules)
                (tabFragments[1] as FragmentCustomGiftUpload).setData(
                    giftCustomInfo,
                    ReloadOnSuccess(this)
                )

                // A status of 0 stays on the rules tab, and any other value, such as 1, switches
                // to the upload tab.
                if (giftCustomInfo.status != 0) {
                    indicatorTab(binding.brilaTiaTab!!, binding.brilaTiaTab!!.getTabAt(1))
                    binding.pager!!.currentItem = 1
                }

            }
        }) { throwable: Throwable ->
            throwable.printStackTrace()
            binding.progress!!.visibility = View.GONE
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Set before super.show so that onResume sees the dialog as shown.
            showing = true
            //避免重复弹出
            manager.beginTransaction().remove(this).commit()
            // Any exception from the transaction or super.show is printed rather than thrown.
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun newInstance(): GiftCustomInfoDialog {
            return GiftCustomInfoDialog()
        }

        @JvmStatic
        internal fun reload(dialog: GiftCustomInfoDialog) {
            dialog.loadData()
        }
    }

    override fun getSupportedEventTypes(event: Any?): Boolean {
        // Accepts only EventMessage events whose eventType equals 124L.
        return event is EventMessage && event.type == 124L
    }

    override fun asyncObserver(): Boolean {
        return false
    }

    override fun handleEvent(event: Any?) {
        // Reloads only while a dialog exists and the showing flag is set.
        if (getDialog() != null && showing) {
            loadData()
        }
    }

    override fun handleError(error: Throwable?) {

    }


    /**
     * Callback for a result code, implemented by ReloadOnSuccess, which reloads the dialog when
     * the result is 1.
     */
    interface OnResultListener {
        fun onResult(result: Int)
    }
}
