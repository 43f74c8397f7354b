/*
 * Shows a vertical list of guests for sharing, switching between an empty-state header and the
 * list depending on how many guests the adapter reports. newInstance packs the guest list and
 * share type into the fragment arguments, onCreateView inflates the binding, and onViewCreated
 * calls initViews, which reads those arguments, builds the FriendSharePresenter and attaches it.
 * The adapter exists only after initViews has run, so getAdapter returns null and setOnlineOnly
 * does nothing before the view is created.
 */
package com.prilelor.mamu.lite.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilelor.livevoice.model.bean.ItemGuest
import com.prilelor.livevoice.ui.base.BaseFragment
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.binding.RecyclerHeaderBinding
import com.prilelor.mamu.lite.adapter.FriendSharePresenter

open class ShareGuestFragment : BaseFragment() {
    private lateinit var binding:RecyclerHeaderBinding
    private var guestAdapter: FriendSharePresenter? = null

    fun getAdapter(): FriendSharePresenter? {
        return guestAdapter
    }

    /**
     * Forwards the online-only flag to the adapter, and is silently ignored when called before
     * initViews has created it.
     */
    fun setOnlineOnly(isOnlineOnly:Boolean){
        if (guestAdapter != null) {
            guestAdapter?.setOnlineOnly(isOnlineOnly)
        }
    }

    private fun initViews() {
        binding.headerLayout.descriptionLayout?.visibility = View.GONE
        binding.headerLayout.emptyImg?.setImageResource(R.drawable.ic_guest_empty)
        binding.headerLayout.tvEmptyTips?.text = getString(R.string.title_empty_suggest_guest_id)
        binding.recyclerView.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.isNestedScrollingEnabled = false

        // Expects the arguments written by newInstance: the cast has a non-null target type, so
        // missing arguments or a missing list key make it throw.
        val defaultUsers = arguments?.getSerializable("share_default_user") as ArrayList<ItemGuest>
        val type = arguments?.getString("share_type")
        guestAdapter = FriendSharePresenter(defaultUsers, type, object :
            FriendSharePresenter.OnGuestCountChangedListener {
            // The adapter calls back with its current guest count, and each call swaps which of
            // the header and the list is visible.
            override fun onCountChanged(count: Int) {
                // Show the empty header when there are no guests, otherwise the list
                if (count > 0) {
                    binding.headerLayout.rootView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                } else {
                    binding.headerLayout.rootView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }
            }
        })
        // Passing false keeps the existing item views instead of removing and recycling them while
        // the adapter is swapped in.
        binding.recyclerView.swapAdapter(guestAdapter, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerHeaderBinding.inflate(layoutInflater)
        return binding.rootView
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
    }

    companion object Factory {
        /**
         * The keys written here must match the ones initViews reads back from the arguments.
         */
        fun newInstance(list: ArrayList<ItemGuest>, type: String): ShareGuestFragment {
            val fragment = ShareGuestFragment()
            val args = Bundle()
            args.putString("share_type", type)
            args.putSerializable("share_default_user", list)
            fragment.arguments = args
            return fragment
        }
    }
}
