/*
 * Shows the entrance items for one tab in a four-column grid and switches between four states: a
 * loading header, the list, a panel for an empty answer and a panel for a failed request.
 * newInstance stores the tab and its id, and onViewCreated reads them back, builds the adapter and
 * calls loadEntrances. The answer to that request decides which of the four views is visible. The
 * view is inflated once and reused when the view is rebuilt, while the pending delay and the
 * requests are cleared only in onDestroy.
 */
package com.prilelor.livevoice.ui.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.DualListBinding
import com.prilelor.livevoice.model.liveroom.gift.GiftLoadApiImpl
import com.prilelor.livevoice.ui.adapter.EntranceAdapter
import com.prilelor.livevoice.ui.base.BaseFragment
import io.reactivex.disposables.CompositeDisposable

class EntranceFragment : BaseFragment() {
    private lateinit var binding: DualListBinding
    private var rootView: View? = null
    private var adapter: EntranceAdapter? = null
    private var tab: String? = ""
    private var tabId: Int? = 0

    /**
     * Throws if the tab argument was absent from the bundle; before onViewCreated runs it returns
     * the empty default.
     */
    fun getTab(): String {
        return tab!!
    }

    fun getAdapter(): EntranceAdapter? {
        return adapter
    }

    private fun showLoadingView() {
        if (binding.headerBinding != null) {
            binding.headerBinding.root.visibility = View.VISIBLE
        }
    }

    private val handler = Handler()
    // Shows the loading view only if the request has not answered within 500 ms
    private var retryRunnable: Runnable? = Runnable { showLoadingView() }
    private val requests = CompositeDisposable()

    /**
     * The loading header appears only if 500 ms pass before either callback runs, since both
     * callbacks first remove the posted runnable. For example, an answer after 200 ms goes
     * straight to the list or the empty panel without ever showing the header. Each path leaves
     * exactly one of the four views visible.
     */
    fun loadEntrances(id: Int, jumpType: String) {
        if (retryRunnable != null) handler.postDelayed(retryRunnable as Runnable, 500)
        requests.add(GiftLoadApiImpl.get().getJumpList(id, jumpType).subscribe({
            if (retryRunnable != null) handler.removeCallbacks(retryRunnable as Runnable)
            val entranceData = it?.list
            // A null list and an empty list both count as empty and show the left panel instead of
            // the list.
            if (entranceData != null && entranceData.isNotEmpty()) {
                adapter?.setDatas(entranceData)
                binding.headerBinding.root.visibility = View.GONE
                binding.listView.visibility = View.VISIBLE
                binding.leftPanel.visibility = View.GONE
                binding.rightPanel.visibility = View.GONE
            } else {
                binding.headerBinding.root.visibility = View.GONE
                binding.listView.visibility = View.GONE
                binding.leftPanel.visibility = View.VISIBLE
                binding.rightPanel.visibility = View.GONE
            }
        }, {
            if (retryRunnable != null) handler.removeCallbacks(retryRunnable as Runnable)
            binding.headerBinding.root.visibility = View.GONE
            binding.listView.visibility = View.GONE
            binding.leftPanel.visibility = View.GONE
            binding.rightPanel.visibility = View.VISIBLE
            it.printStackTrace()
        }))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating only on the first call keeps the same binding and its adapter when the view is
        // rebuilt.
        if (rootView == null) {
            this.binding = DualListBinding.inflate(layoutInflater)
            this.rootView = binding.root
        }
        return rootView
    }

    override fun onDestroy() {
        // Drops the delayed loading runnable and the requests in flight, so neither can run after
        // the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
        requests.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A change duration of zero stops item changes from animating.
        binding.listView.itemAnimator?.setChangeDuration(0)
        val layoutManager = GridLayoutManager(mContext, 4)
        binding.listView.layoutManager = layoutManager

        if (arguments != null) {
            tab = arguments!!.getString("tab")
            // Bundle.getInt yields 0 when the key is missing, so tabId is never null after this
            // line.
            tabId = arguments!!.getInt("tabId")
        }

        adapter = EntranceAdapter()
        binding.listView.swapAdapter(adapter, false)

        if (tabId != null && tab != null) {
            loadEntrances(tabId!!, tab!!)
        }
    }

    companion object {
        fun newInstance(tab: String, tabId: Int): EntranceFragment {
            val fragment = EntranceFragment()
            val bundle = Bundle()
            bundle.putString("tab", tab)
            bundle.putInt("tabId", tabId)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
