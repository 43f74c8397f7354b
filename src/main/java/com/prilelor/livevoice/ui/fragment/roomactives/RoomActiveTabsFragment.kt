/*
 * Shows a tab strip above a view pager, with one RoomActivesFragment page for each sub-tab passed
 * in the arguments. create packs the tab id, the sub-tab list and the starting page into a Bundle,
 * and onAttach reads them back. onViewCreated then runs setupTabs, which builds the tabs and child
 * fragments and links the pager and tab layout in both directions. The fragments map, keyed by
 * page position, is shared by setupTabs, the adapter and refreshFragment, so outside callers can
 * reach the page at a given position.
 */
package com.prilelor.livevoice.ui.fragment.roomactives

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.google.android.material.tabs.TabLayout
import com.prilelor.livevoice.model.roomactives.RoomActiveTab
import com.prilelor.livevoice.ui.base.BaseFragment

import app.ui.binding.TabPagerBinding2

class RoomActiveTabsFragment : BaseFragment() {
    private var binding : TabPagerBinding2? = null
    /**
     * Keys are page positions as strings ("0", "1", ...), filled in setupTabs and overwritten by
     * instantiateItem.
     */
    private var fragments = HashMap<String, Fragment>()
    private var tabId : String? = null
    private var index = 0
    private var subTabs = ArrayList<RoomActiveTab>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        tabId = arguments?.getString("tabId")
        subTabs.addAll(arguments?.getSerializable("subTabs") as ArrayList<RoomActiveTab>)
        // The page to open first; setupTabs applies it as its last step.
        index = arguments?.getInt("index")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TabPagerBinding2.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupTabs()
    }

    private fun setupTabs(){
        // Starting from an empty strip makes each tab's position equal its index in subTabs.
        binding!!.tabLayout.removeAllTabs()
        for (pair in subTabs.withIndex()) {
            binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText(pair.value.title))
            val frg = RoomActivesFragment.create(pair.value.id)
            // Sub-tab i is stored under i.toString(), the same key that getItem, instantiateItem
            // and refreshFragment look up.
            fragments[pair.index.toString()] = frg
        }
        binding!!.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position.toString()]!!
            }

            // The base adapter may hand back a fragment already held by childFragmentManager
            // instead of calling getItem. Storing whatever it returns keeps the map pointing at
            // the page actually shown.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val frg = super.instantiateItem(container, position) as Fragment
                fragments[position.toString()] = frg
                return frg
            }
        }
        // A limit equal to the tab count keeps every page alive, so each page's loaded list
        // survives switching tabs.
        binding!!.viewPager.offscreenPageLimit = subTabs.size
        // Swiping the pager moves the tab indicator, and the tab listener below does the reverse,
        // keeping both on the same position.
        binding!!.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding!!.tabLayout))
        binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding!!.viewPager.currentItem = tab!!.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // For example, an index of 2 opens the third sub-tab's page.
        binding!!.viewPager.currentItem = index
    }

    fun selectTab(position:Int){
        binding!!.viewPager.currentItem = position
    }

    /**
     * The page at position must already be in the map; this makes that page request its tab detail
     * again.
     */
    fun refreshFragment(position :Int){
        (fragments[position.toString()] as RoomActivesFragment).fetchTabDetail()
    }
    companion object TabsFactory {
        /**
         * The keys written here are the ones onAttach reads: "tabId", "subTabs" and "index".
         */
        fun create(id: String, subTabs: ArrayList<RoomActiveTab>, index: Int) : RoomActiveTabsFragment{
            val tabsFragment = RoomActiveTabsFragment()
            val bundle = Bundle().apply {
                putString("tabId", id)
                putSerializable("subTabs", subTabs)
                putInt("index", index)
            }
            tabsFragment.arguments = bundle
            return tabsFragment
        }
    }
}
