/*
 * Shows the share targets held by a ShareConversationAdapter in a single list that does not page.
 * It switches to an empty-state header when the adapter reports no items. newInstance stores the
 * default users and share type in the arguments. setupViews, run from onViewCreated after the
 * binding is inflated, reads them back to build the adapter. The adapter's count callback is the
 * only thing that changes which of the list and the header is visible.
 */
package com.prilelor.mamu.lite.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding2.RecyclerListBinding
import com.prilelor.livevoice.model.bean.ItemGuest
import com.prilelor.livevoice.ui.base.BaseFragment
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.ui.adatper.ShareConversationAdapter

class ShareUserFragment : BaseFragment() {

    //分享收件人数据列表
    var adapter: ShareConversationAdapter? = null
        private set
    private lateinit var binding: RecyclerListBinding

    companion object {

        fun newInstance(
            defaultUser: ArrayList<ItemGuest>,
            shareType: String
        ): ShareUserFragment {
            val args = Bundle()
            val fragment = ShareUserFragment()
            args.putString("share_type", shareType)
            // The keys written here are the same ones setupViews reads.
            args.putSerializable("share_default_user", defaultUser)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }


    /**
     * Needs the binding from onCreateView, since it configures the header and the list before
     * attaching the adapter.
     */
    private fun setupViews() {
        binding.headerRow.titleText?.visibility = View.GONE
        binding.headerRow.icon?.setImageResource(R.drawable.m)
        binding.headerRow.countText?.text = getString(R.string.r1)

        binding.list.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.list.layoutManager = layoutManager
        binding.list.isNestedScrollingEnabled = false

        // The cast assumes newInstance supplied the default-user list under this key.
        val defaultUser = arguments?.getSerializable("share_default_user") as ArrayList<ItemGuest>
        val shareType = arguments?.getString("share_type")
        adapter = ShareConversationAdapter(
            defaultUser,
            shareType,
            object : ShareConversationAdapter.OnCountChangedListener {
                // A positive count shows the list and hides the header, while zero does the
                // opposite, so exactly one of them is visible after each report.
                override fun onCountChanged(count: Int) {
                    if (count > 0) {
                        binding.headerRow.root.visibility = View.GONE
                        binding.list.visibility = View.VISIBLE
                    } else {
                        binding.headerRow.root.visibility = View.VISIBLE
                        binding.list.visibility = View.GONE
                    }
                }
            }
        )

        binding.list.swapAdapter(adapter, false)
    }


    /**
     * Forwards to the adapter's select mode and is a no-op until setupViews has created the
     * adapter.
     */
    fun setLoading(loading: Boolean) {
        adapter?.setSelectMode(loading)
    }
}
