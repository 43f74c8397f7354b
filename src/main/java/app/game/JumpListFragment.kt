/*
 * Loads one tab's entrance list into a four-column grid and switches among four panes: header,
 * grid, left panel and right panel. loadJumpList posts a 500 ms timer and starts a request through
 * GiftLoadApiImpl; if no answer arrives in that time, onLoadTimeout shows the header. Whichever of
 * onGiftsLoaded or onLoadError runs cancels the timer and shows one pane: the grid for a non-empty
 * list, the left panel for a null or empty one, the right panel for a failure. The tab name and id
 * come from the arguments set by newInstance.
 */
package app.game

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.EntranceAdapter
import app.ui.binding.TwoPaneRecyclerBinding
import com.prilelor.livevoice.model.liveroom.common.entrance.EntranceData
import com.prilelor.livevoice.model.liveroom.gift.GiftLoadApiImpl
import com.prilelor.livevoice.ui.base.BaseFragment

class JumpListFragment : BaseFragment() {
    /**
     * Kept across view recreation so the first inflated binding is reused instead of inflated
     * again.
     */
    private var rootView: View? = null
    private var adapter: EntranceAdapter? = null
    private lateinit var binding: TwoPaneRecyclerBinding
    private var tab: String? = ""
    private var tabId: Int? = 0
    private val handler = Handler()
    /**
     * The same runnable instance is posted and removed, so removeCallbacks matches what
     * loadJumpList posted.
     */
    private var timeoutRunnable: Runnable? = Runnable { onLoadTimeout() }
    private var cancelJumpList: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            binding = TwoPaneRecyclerBinding.inflate(layoutInflater)
            rootView = binding.root
        }
        return rootView
    }

    override fun onDestroy() {
        // Drops the pending timeout so onLoadTimeout cannot run after destruction.
        handler.removeCallbacksAndMessages(null)
        cancelJumpList?.invoke()
        cancelJumpList = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val animator = binding.recyclerView.itemAnimator
        animator?.setChangeDuration(0)
        val layoutManager = GridLayoutManager(mContext, 4)
        binding.recyclerView.layoutManager = layoutManager
        // getString gives null when "tab" is absent, which skips the load below; getInt gives 0
        // when "tabId" is absent.
        if (arguments != null) {
            tab = arguments?.getString("tab")
            tabId = arguments?.getInt("tabId")
        }
        val entranceAdapter = EntranceAdapter().also { adapter = it }
        binding.recyclerView.swapAdapter(entranceAdapter, false)
        if (tabId != null && tab != null) {
            loadJumpList(tabId!!, tab!!)
        }
    }

    fun getAdapter(): EntranceAdapter? {
        return adapter
    }

    /**
     * Requires a tab to have been supplied; a null tab throws here.
     */
    fun getTab(): String {
        return tab!!
    }

    fun getTabId(): Int {
        return tabId ?: 0
    }

    /**
     * Each call posts the timeout again, and removeCallbacks in the result handlers removes every
     * pending post of that runnable.
     */
    fun loadJumpList(tabId: Int, tab: String) {
        timeoutRunnable?.let {
            handler.postDelayed(it, 500)
        }
        val request = GiftLoadApiImpl.get().getJumpList(tabId, tab).subscribe(
            { onGiftsLoaded(it) },
            { onLoadError(it) }
        )
        val earlier = cancelJumpList
        cancelJumpList = { earlier?.invoke(); request.dispose() }
    }

    private fun onGiftsLoaded(emojiData: EntranceData?) {
        timeoutRunnable?.let { handler.removeCallbacks(it) }
        // For example, a list of three entries shows the grid, while a null or zero-length list
        // shows the left panel.
        if (emojiData != null && emojiData.list != null && emojiData.list.size > 0) {
            adapter?.setDatas(emojiData.list)
            binding.header.root.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.leftPanel.visibility = View.GONE
            binding.rightPanel.visibility = View.GONE
        } else {
            binding.header.root.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.leftPanel.visibility = View.VISIBLE
            binding.rightPanel.visibility = View.GONE
        }
    }

    private fun onLoadError(throwable: Throwable) {
        // Cancels the timer first so the header cannot reappear over the error pane.
        timeoutRunnable?.let { handler.removeCallbacks(it) }
        binding.header.root.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.leftPanel.visibility = View.GONE
        binding.rightPanel.visibility = View.VISIBLE
        throwable.printStackTrace()
    }

    /**
     * Shows the header only when no result has arrived within 500 ms; either result handler hides
     * it again.
     */
    private fun onLoadTimeout() {
        if (binding.header != null)
            binding.header.root.visibility = View.VISIBLE
    }

    companion object {
        /**
         * The keys "tab" and "tabId" must match those read in onViewCreated.
         */
        fun newInstance(tab: String, tabId: Int): JumpListFragment {
            val fragment = JumpListFragment()
            val bundle = Bundle()
            bundle.putString("tab", tab)
            bundle.putInt("tabId", tabId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
