/*
 * Runs a two-tab screen for choosing users to share with. The tabs are a user list and a following
 * list, which MyAdapter builds lazily. A search list merges the items of both tabs. The current
 * selection lives in ContactSelectionCache, which the fragments and the search adapter share, and
 * selection changes arrive as bus events that update the footer text and refresh the lists.
 * onCreate reads the intent extras, registers on the bus, requests share info, then builds the
 * pager and the listeners, so `adapter` stays null until setupListeners has run.
 */
package com.prilelor.mamu.lite.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.ResourceIds
import app.res.StringRes
import app.ui.binding2.TabbedPagerBinding
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.apisdk.rxbus.EventHandler
import com.prilelor.livevoice.model.bean.Gson_Result
import com.prilelor.livevoice.model.bean.ItemGuest
import com.prilelor.livevoice.model.common.CommonLiveApiImpl
import com.prilelor.livevoice.model.share.ShareContracts
import com.prilelor.livevoice.model.share.ShareDialogInfo
import com.prilelor.livevoice.ui.base.BaseFragmentActivity
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.ui.base.view.PagerSlidingTabStrip
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.ui.adatper.ContactShareAdapter
import com.prilelor.mamu.lite.ui.fragment.FollowingShareFragment
import com.prilelor.mamu.lite.ui.fragment.ShareUserFragment
import com.prilelor.mamu.lite.util.StatusBarUtils
import com.prilelor.uikit.util.TypeFaceUtils
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.share.ShareContractRegistry as ContactSelectionCache
import java.util.Locale

class ActivityShare: BaseFragmentActivity(), EventHandler{

    /**
     * shareType from the intent is compared with these values: TYPE_TWO starts in selection mode
     * and returns the picks as an activity result, and TYPE_FOUR swaps the title.
     */
    companion object ShareType{
        val TYPE_ONE = "1"
        val TYPE_TWO = "2"
        private val TYPE_THREE = "3"
        val TYPE_FOUR = "4"

        /**
         * The same types under the names the share lists use: the chat or invite pick (one user),
         * the room or party share (up to six) and the default (up to nine).
         */
        fun typeOne() = TYPE_ONE
        fun typeTwo() = TYPE_TWO
        fun typeDefault() = TYPE_THREE
        fun chatShareTab() = TYPE_ONE
        fun roomShareTab() = TYPE_TWO
        fun friendShareTab() = TYPE_THREE
        fun inviteShareType() = TYPE_ONE
        fun partyShareType() = TYPE_TWO
        fun defaultShareType() = TYPE_THREE
        fun inviteChannel() = TYPE_ONE
        fun partyChannel() = TYPE_TWO
        fun defaultChannel() = TYPE_THREE
    }

    /**
     * 选择模式
     */
    private var selectMode = false

    private lateinit var binding: TabbedPagerBinding

    /**
     * Keyed by page position as a string ("0" or "1") and filled only by MyAdapter, so it
     * stays empty until the pager creates or restores pages.
     */
    private var fragments = hashMapOf<String, Fragment>()

    /**
     * While true, back closes search first, and refreshFragments refreshes both tabs but skips the
     * search adapter.
     */
    private var searchMode = false

    /**
     * Created in setupListeners and reused for every search session; null before that, hence the
     * safe calls.
     */
    private var adapter: ContactShareAdapter? = null

    private val EXTRA_KEY_NAME = "share_type"
    private val EXTRA_KEY_ID = "share_id"
    private val EXTRA_KEY_DEFAULT_ADD = "share_default_user"

    private var shareType = ""
    private var shareId = ""
    /**
     * Passed unchanged to both tab fragments and to the search adapter.
     */
    private var defaultUsers = arrayListOf<ItemGuest>()


    /**
     * Returns early when no tab page exists yet, since the merged list is built only from the
     * fragments' adapters.
     */
    private fun showSearch(){
        if(fragments.size == 0){
            return
        }
        searchMode = true
        binding.list.setNestedScrollingEnabled(false)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.list.layoutManager = layoutManager
        binding.titleRow.titleText?.visibility = View.GONE
        binding.titleRow.icon?.setImageResource(R.drawable.ic_search_active)
        binding.titleRow.countText?.text = getString(R.string.share_search_title)

        // User-tab items are added as they are, and following items are added only when their
        // funId is not already in the list. Example: user tab A,B plus following A,C gives A,B,C,
        // provided the user tab is iterated first.
        val adapterList = arrayListOf<ShareContracts>()
        fragments.values.forEach {
            if(it is ShareUserFragment){
                val allItems = it.adapter?.getItems()
                adapterList.addAll(allItems!!)
            }else if(it is FollowingShareFragment){
                val followItems = it.adapter?.getItems()
                followItems!!.forEach { item ->
                    var exist = false
                    adapterList.forEach { ad ->
                        if(item.funId == ad.funId){
                            exist = true
                        }
                    }
                    if(!exist){
                        adapterList.add(item)
                    }
                }
            }
        }
        // The merged list goes into the shared adapter, and the footer list replaces the pager
        // body.
        adapter?.setMessages(adapterList)
        binding.list.adapter = adapter
        binding.body.visibility = View.GONE
        binding.footer.visibility = View.VISIBLE
        binding.filterBar.input?.requestFocus()
        showKeyboard(binding.filterBar.input)
    }

    private fun hideSearch(){
        searchMode = false
        // Clearing the text fires afterTextChanged, so the adapter is filtered with an empty
        // string.
        binding.filterBar.input?.setText("")
        hideKeyboard(binding.filterBar.input)
        binding.filterBar.input?.clearFocus()
        binding.body.visibility = View.VISIBLE
        binding.footer.visibility = View.GONE
    }

    /**
     * Only EventMessage events of type 63 or 64 reach handleEvent; everything else is rejected
     * here.
     */
    override fun getSupportedEventTypes(event: Any?): Boolean {
        if(event is EventMessage){
            val eventType = event.type
            return eventType == 63L || eventType == 64L
        }
        return false
    }

    private fun loadShareInfo(){
        // On success the result is stored in ContactSelectionCache; on failure the stack trace is
        // only printed.
        val shareInfo = CommonLiveApiImpl.getShareInfo(shareId, shareType)
        shareInfo.subscribe({
            handleShareInfo(it)
        }, {
            logError(it)
        })
    }

    private fun handleShareInfo(result: Gson_Result<ShareDialogInfo>?){
        if(result != null){
            // A null result is ignored; otherwise data is cast to ShareDialogInfo.
            val shareInfo = result.data as ShareDialogInfo
            ContactSelectionCache.setShareInfo(shareInfo)
        }
    }

    private fun logError(e: Throwable){
        e.printStackTrace()
    }

    override fun asyncObserver(): Boolean {
        return false
    }


    override fun handleEvent(event: Any?) {
        if(event is EventMessage){
            when(event.type){
                // selection changed
                63L -> {
                    if(selectMode){
                        // The count comes from the cache size, so three selected users format the
                        // string with "3".
                        binding.emptyText?.text = String.format(getString(R.string.share_selected_count), ContactSelectionCache.getSelected().size.toString())
                    }else{
                        binding.emptyText?.text = getString(R.string.share_select)
                    }
                    refreshFragments()
                }
                // close this screen
                64L -> {
                    if(!isFinishing){
                        finish()
                    }
                }
            }
        }
    }

    override fun handleError(e: Throwable) {

    }

    /**
     * Back is handled in layers: it closes search first, then leaves selection mode and clears the
     * cache (except for TYPE_TWO), and only then falls through to the default behaviour.
     */
    override fun onBackPressed(){
        if(searchMode){
            hideSearch()
        }else{
            if(selectMode && TYPE_TWO != shareType){
                selectMode = false
                ContactSelectionCache.clear()
                updateSelectMode(selectMode)
                binding.emptyText?.text = getString(R.string.share_select)
            }else{
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabbedPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setTransparentStatusBar(this)
        // Missing extras become empty strings, so none of the type comparisons match.
        shareType = intent?.getStringExtra(EXTRA_KEY_NAME) ?: ""
        shareId = intent?.getStringExtra(EXTRA_KEY_ID) ?: ""
        val objectsList = intent.getSerializableExtra(EXTRA_KEY_DEFAULT_ADD)
        if(objectsList != null){
            // The extra is cast unchecked to an ItemGuest list; without it, defaultUsers stays
            // empty.
            defaultUsers = objectsList as ArrayList<ItemGuest>
        }
        EventBus.getEventBus().registerObserver(this)
        loadShareInfo()
        init()
        setupListeners()
        // post defers entering selection mode until after this onCreate pass, when the pager may
        // already have created the pages that updateSelectMode walks.
        if(TYPE_TWO == shareType){
            binding.icon.post(java.lang.Runnable {
                selectMode = true
                updateSelectMode(selectMode)
                binding.emptyText.text = String.format(getString(R.string.share_selected_count), "0")
            })
        }else if(TYPE_FOUR == shareType){
            binding.titleText.text = getString(StringRes.share_title_alt)
        }
    }

    /**
     * There are always two pages. getItem reuses the fragment held in the shared map for that
     * position, or creates one, and writes it back so the activity sees the same instances.
     */
    private inner class MyAdapter(fm: androidx.fragment.app.FragmentManager,
                            val defaultUsers: ArrayList<ItemGuest>,
                            val shareType: String,
                            val fragmentsData: HashMap<String, Fragment>) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return 2
        }

        override fun getPageTitle(position: Int): CharSequence? {
            val title = if(position == 0){
                getString(R.string.share_tab_users)
            }else {
                getString(StringRes.share_tab_following)
            }
            // The title is padded with two spaces on each side and formatted with an English
            // locale.
            return String.format(Locale.ENGLISH, "  %s  ", title)
        }

        override fun getItem(position: Int): Fragment {
            var fragment = fragmentsData[position.toString()]
            if(position == 0){
                if(fragment == null){
                    fragment = ShareUserFragment.newInstance(defaultUsers, shareType)
                }
            }else{
                if(fragment == null){
                    fragment = FollowingShareFragment.newInstance(defaultUsers, shareType)
                }
            }
            fragmentsData.put(position.toString(), fragment)
            return fragment
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            fragmentsData.put(position.toString(), fragment)
            return fragment
        }
    }

    private fun init() {
        binding.icon?.setOnClickListener(View.OnClickListener { view -> onBackPressed() })
        // With only two pages, a limit of 2 keeps both fragments alive, so both stay in the map
        // for refresh and selection updates.
        binding.pager?.offscreenPageLimit = 2
        binding.pager?.adapter = MyAdapter(supportFragmentManager, defaultUsers, shareType, fragments)
        binding.tabStrip?.setViewPager(binding.pager)
        binding.tabStrip?.setOnTabClickListener {
            binding.pager?.setCurrentItem(it)
        }
        binding.tabStrip?.setSelectedTabTextBackground(ResourceIds.bg_selected_tab)
        styleTabs(binding.tabStrip)

        // The footer text acts as a button. It takes focus away from the search field and hides
        // the keyboard. Outside selection mode it enters selection mode. In selection mode it
        // shows a toast when nothing is selected, and otherwise collects the selected users.
        binding.emptyText?.setOnClickListener {
            binding.emptyText.requestFocus()
            hideKeyboard(it)
            if(selectMode){
                if(ContactSelectionCache.getSelected().size == 0){
                    ToastUtils.showToast(this, getString(R.string.share_select_user_tip))
                }else{
                    val uid = StringBuilder()
                    val users = arrayListOf<ItemGuest>()
                    ContactSelectionCache.getSelected().values.forEach {
                        // Each id is followed by a comma, so ids 7 and 9 build "7,9,", and the
                        // last character is trimmed to give "7,9".
                        uid.append(it.funId).append(",")
                        val itemGuest = ItemGuest()
                        itemGuest.avatar = it.avatar
                        itemGuest.uid = it.funId
                        users.add(itemGuest)
                    }
                    // For TYPE_TWO the ItemGuest list is returned under the same extra key that
                    // supplied the default users.
                    if(TYPE_TWO == shareType){
                        val intent = Intent()
                        intent.putExtra(EXTRA_KEY_DEFAULT_ADD, users)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }else{
                        DialogHelper.showInviteDialogSimple(this, uid.substring(0, uid.length - 1))
                    }
                }
            }else{
                selectMode = true
                updateSelectMode(selectMode)
                binding.emptyText?.text = String.format(getString(R.string.share_selected_count), "0")
            }
        }
    }

    /**
     * Outside search, the page currently shown is skipped. On page 0, for example, only the
     * following tab and the search adapter are refreshed. A null current item refreshes both tabs.
     */
    private fun refreshFragments() {
        val currentPager = binding.pager?.currentItem
        fragments.values.forEach {
            if(it is ShareUserFragment){
                if (searchMode || currentPager == null || currentPager != 0) {
                    val adapter = it.adapter
                    adapter?.refresh()
                }
            }
            if(it is FollowingShareFragment){
                if (searchMode || currentPager == null || currentPager != 1) {
                    val adapter = it.adapter
                    adapter?.refresh()
                }
            }
        }
        if(!searchMode){
            adapter?.refresh()
        }
    }

    private fun setupListeners() {
        // When the filtered count is positive, the result list replaces the title row; a count of
        // zero shows the title row again.
        adapter = ContactShareAdapter(defaultUsers, shareType, object : ContactShareAdapter.OnCountChangedListener{
            override fun onCountChanged(count: Int) {
                if(count > 0){
                    binding.list.visibility = View.VISIBLE
                    binding.titleRow.root.visibility = View.GONE
                }else{
                    binding.list.visibility = View.GONE
                    binding.titleRow.root.visibility = View.VISIBLE
                }
            }
        })
        binding.searchBar.icon.setOnClickListener {
            showSearch()
        }
        binding.filterBar.label?.setOnClickListener{
            hideSearch()
        }
        // Every text change filters the shared search adapter with the full current text.
        binding.filterBar.input?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                adapter?.filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * The keyboard is hidden only while the input method is active; any exception is printed and
     * ignored.
     */
    private fun hideKeyboard(v: View) {
        try {
            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun showKeyboard(v: View) {
        try {
            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(v, InputMethodManager.SHOW_FORCED)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Passes the same flag to both fragments' setLoading and to the search adapter, so the tabs
     * and the search list switch together.
     */
    private fun updateSelectMode(selectMode: Boolean){
        fragments.values.forEach {
            if(it is ShareUserFragment){
                it.setLoading(selectMode)
            }
            if(it is FollowingShareFragment){
                it.setLoading(selectMode)
            }
        }
        adapter?.setSelectionMode(selectMode)
    }

    private fun styleTabs(indicator: PagerSlidingTabStrip) {
        indicator.setShouldExpand(true)
        val dm = resources.displayMetrics
        indicator.setDividerColor(Color.parseColor("#00000000"))
        // 14sp is converted to pixels with the scaled density, so a scaled density of 3 gives 42.
        indicator.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, dm).toInt())
        indicator.setSelectedTextStyle(TypeFaceUtils.getInstance().getTypeFace("Roboto-Medium.ttf"))
        indicator.setSelectedTextColor(Color.parseColor("#000000"))
        indicator.setTextColor(Color.parseColor("#000000"))

        indicator.setDividerColor(Color.parseColor("#00000000"))
        indicator.setIndicatorColor(Color.parseColor("#00000000"))
        indicator.setUnderlineColor(Color.parseColor("#00000000"))
        indicator.setTabBackground(Color.parseColor("#00000000"))
        indicator.setSelectedTabTextBackground(ResourceIds.bg_selected_tab)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // The shared selection is cleared before unregistering, so the next instance of this
        // screen starts with no picks.
        ContactSelectionCache.clear()
        EventBus.getEventBus().unregisterObserver(this)
        super.onDestroy()
    }
}
