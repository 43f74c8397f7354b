/*
 * Shows a bottom-anchored dialog of emoji categories, with one tab and one pager page per
 * category. When the view is created it fetches the category list into mTabData and then builds
 * the tabs, the pager adapter and the selection listener. If both the data and the cached page
 * fragments already exist, it rebuilds from them without fetching again. Selecting a tab moves the
 * pager, redraws the indicator and saves the position to preferences, and that position is read
 * back to restore the page on the next build.
 */
package com.prilelor.livevoice.ui.activity

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.tabs.TabLayout
import com.prilelor.livevoice.model.common.CommonLiveApiImpl
import com.prilelor.livevoice.model.micemoji.MicEmojiTab
import com.prilelor.livevoice.ui.adapter.micemoji.MicEmojiAdapter
import com.prilelor.livevoice.ui.fragment.MicEmojiFragment
import com.prilelor.livevoice.utils.AppPreferences
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.ScreenUtils2
import app.res.DrawableRes
import app.res.IdRes
import app.res.LayoutIds
import app.res.ResStyles
import app.ui.binding.RtlTabsBinding

/**
 * 表情窗口
 */
class DialogFragmentEmoji : DialogFragment() {
    /**
     * Assigned in onCreateView, so initTabData can only run after the view has been inflated.
     */
    private lateinit var binding: RtlTabsBinding
    /**
     * Page fragments keyed by pager position and filled lazily by getItem, so each category's
     * fragment is created once per dialog instance and reused when the view is rebuilt.
     */
    private val mFragmentMap = SparseArray<Fragment>()
    /**
     * Category list behind both the tab strip and the page count; each successful fetch replaces
     * it completely.
     */
    private val mTabData = ArrayList<MicEmojiTab>()

    /**
     * The type icon is always loaded; the tag badge is loaded only when emojiTag is non-empty,
     * otherwise that view stays as inflated.
     */
    private fun getCustomTab(tab: MicEmojiTab): View {
        val view = LayoutInflater.from(context).inflate(LayoutIds.micEmojiTabItem, null)
        val iconView = view.findViewById<ImageView>(IdRes.emojiTypeIcon)
        val tagIconView = view.findViewById<ImageView>(IdRes.emojiTagIcon)
        GlideImageLoader.loadFallbackView(context, tab.emojiTypeUrl, iconView)
        if (!TextUtils.isEmpty(tab.emojiTag)) {
            GlideImageLoader.loadFallbackView(context, tab.emojiTag, tagIconView)
        }
        return view
    }

    //更新底部选项卡样式
    private fun indicatorTab(tabsView: TabLayout, tab: TabLayout.Tab?) {
        val tabCount = tabsView.tabCount
        for (i in 0 until tabCount) {
            val childTab = tabsView.getTabAt(i)
            // The loop stops at the first tab without a custom view; every tab added in
            // initTabData has one.
            val customView = childTab!!.customView ?: break
            val indicatorView = customView.findViewById<View>(IdRes.tabIndicator)
            // Only the tab at the selected position shows its indicator, and a null tab hides them
            // all; INVISIBLE keeps the space so the tab contents do not shift.
            if (tab != null && i == tab.position) {
                indicatorView.visibility = View.VISIBLE
            } else {
                indicatorView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Needs mTabData filled and binding set. The saved index is read before any tab is added,
     * because adding the first tab selects it and onTabSelected would overwrite the key with 0.
     */
    private fun initTabData() {
        //是否应该优先选中上一次的选项
        val index = AppPreferences.getIntPref(
            context,
            "common_preference",
            "key_mic_tab_pos",
            0
        )
        val tabsView = binding.tabLayout
        val viewPager = binding.viewPager
        viewPager.adapter = MainListFragmentAdapter(childFragmentManager)
        // Swiping the pager selects the matching tab, which then runs onTabSelected below.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabsView))
        tabsView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                indicatorTab(tabsView, tab)
                // Reselecting moves the pager but does not save the position.
                viewPager.currentItem = if (tab != null) tab.position else 0
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                indicatorTab(tabsView, tab)
                val pos = if (tab != null) tab.position else 0
                viewPager.currentItem = pos
                // Persisted so the next build of the dialog reopens this category.
                AppPreferences.saveIntPref(
                    context,
                    "common_preference",
                    "key_mic_tab_pos",
                    pos
                )
            }

        })
        for (tab in mTabData) {
            val tabView = tabsView.newTab()
            tabView.customView = getCustomTab(tab)
            tabsView.addTab(tabView)
        }
        indicatorTab(tabsView, tabsView.getTabAt(0))
        // An out-of-range saved index, such as 5 with only 3 tabs, is ignored and the pager stays
        // on page 0.
        if (index < mTabData.size) {
            viewPager.currentItem = index
        }
    }

    inner class MainListFragmentAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return mTabData.size
        }

        override fun getItem(position: Int): Fragment {
            // Reuses the cached fragment for this position so the listener is attached only once.
            var fragment = mFragmentMap[position]
            if (fragment == null) {
                fragment = MicEmojiFragment.newInstance(mTabData[position].emojiShowTypeId)
                fragment.setOnEmojiClickListener(object : MicEmojiAdapter.MicEmojiClickListener {
                    override fun onClick() {
                        // An emoji click in any page closes the whole dialog.
                        dialog?.dismiss()
                    }
                })
                mFragmentMap.put(position, fragment)
            }
            return fragment
        }
    }

    /**
     * 请求表情tab数据
     */
    private fun requestTabData() {
        val api = CommonLiveApiImpl.getMicEmojiTab()
        // The response can arrive after the fragment is detached, so the isAdded check keeps it
        // from touching the binding; an empty list leaves the dialog without tabs, and errors are
        // only printed.
        api.subscribe({ data ->
            if (!isAdded) return@subscribe
            if (CollectionUtils.isEmpty(data)) return@subscribe
            mTabData.clear()
            mTabData.addAll(data)
            initTabData()
        }, { throwable -> throwable.printStackTrace() })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), ResStyles.bottomDialog)
        // The window is anchored to the bottom, full width and wrapping its content height.
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
        window.setBackgroundDrawableResource(DrawableRes.dialogBackground)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RtlTabsBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Width is set again on every start from the cached screen width, with the height still
        // wrapping content.
        val window = dialog?.window
        window?.setLayout(ScreenUtils2.getCachedWidth(context),
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilds from cache only when both page fragments and tab data exist; otherwise it
        // fetches.
        if (mFragmentMap.size() != 0 && mTabData.size != 0) {
            initTabData()
        } else {
            requestTabData()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Once the manager has saved its state, a normal commit inside super.show would throw, so
        // showing is skipped.
        if (Build.VERSION.SDK_INT > 16 && manager.isStateSaved()) {
            return
        }
        try {
            // Any existing instance of this fragment is removed first, so a repeated show does not
            // add it twice; failures are printed and the dialog is not shown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun newInstance(): DialogFragmentEmoji {
            val args = Bundle()
            val fragment = DialogFragmentEmoji()
            fragment.arguments = args
            return fragment
        }
    }
}
