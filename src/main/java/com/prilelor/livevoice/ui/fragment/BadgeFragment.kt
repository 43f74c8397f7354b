/*
 * Shows the badges for one badge tab in a two-column grid, keyed by the funId and id passed
 * through newInstance. onAttach reads the arguments, and onViewCreated builds the grid and adapter
 * and then starts a single request. The loading header stays visible until a non-null badge list
 * arrives. The subscription is disposed in onDestroyView so its callback cannot touch a discarded
 * view.
 */
package com.prilelor.livevoice.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.GiftListBinding
import com.prilelor.livevoice.model.badge.BadgeApiImpl
import com.prilelor.livevoice.ui.adapter.BadgeTabDetailAdapter
import com.prilelor.livevoice.ui.base.BaseFragment
import com.prilelor.livevoice.utils.LogUtils2
import io.reactivex.disposables.Disposable

class BadgeFragment : BaseFragment() {
    private var detailId: String? = null
    private var funId: String? = ""
    private lateinit var binding: GiftListBinding

    private var adapter: BadgeTabDetailAdapter? = null
    private var disposable: Disposable? = null

    /**
     * If the response or its badge list is null, or the request fails, the header simply stays
     * visible. The isAdded check keeps a late answer from updating a detached fragment.
     */
    private fun loadBadges() {
        binding.headerBinding.root.visibility = View.VISIBLE
        disposable = BadgeApiImpl.get().getBadgeTabDetail(funId, detailId).subscribe({
            val data = it?.badges
            if (data != null && isAdded) {
                binding.headerBinding.root.visibility = View.GONE
                adapter?.apply {
                    setDatas(data)
                    notifyDataSetChanged()
                }
            }
        }, { it.printStackTrace() })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LogUtils2.logDebug("FragmentDebug","OnAttach")
        detailId = arguments?.getString("id")
        funId = arguments?.getString("funId")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GiftListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = BadgeTabDetailAdapter()
        val layoutManager = GridLayoutManager(mContext, 2)
        binding.listView.layoutManager = layoutManager
        binding.listView.swapAdapter(adapter,false);
        loadBadges();
    }

    override fun onDestroyView() {
        // Disposing before calling super means no callback can reach the binding of the view that
        // is being torn down.
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The bundle keys must match the ones read back in onAttach.
         */
        fun newInstance(funId: String, id: String): BadgeFragment {
            val fragment =  BadgeFragment()
            val bundle = Bundle().apply {
                putString("id",id)
                putString("funId",funId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
