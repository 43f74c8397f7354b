/*
 * Shows a two-column grid of badges for one id and funId pair. newInstance() stores both values in
 * the arguments, onAttach() reads them back and onViewCreated() attaches a BadgeAdapter before
 * calling loadBadges(). loadBadges() shows the included bar, requests the badge tab detail and,
 * when a badge list arrives while the fragment is still added, hides the bar and replaces the
 * adapter's data.
 */
package app.game

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.prilelor.livevoice.model.badge.BadgeApiImpl
import com.prilelor.livevoice.model.badge.BadgeTabDetail
import com.prilelor.livevoice.model.badge.BadgeTabDetailItem
import com.prilelor.livevoice.ui.base.BaseFragment
import com.prilelor.livevoice.utils.LogUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import app.adapter.BadgeAdapter
import app.ui.binding.ContainerBinding

class BadgeFragment : BaseFragment() {
    private var id: String? = null
    /**
     * The "" default is overwritten in onAttach, which stores null when the argument is absent.
     */
    private var funId: String? = ""
    private lateinit var binding: ContainerBinding
    private var adapter: BadgeAdapter? = null
    private var disposable: Disposable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LogUtils.log("FragmentDebug", "OnAttach")
        id = arguments?.getString("id")
        funId = arguments?.getString("funId")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and without attaching to container.
        binding = ContainerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = BadgeAdapter()
        val layoutManager = GridLayoutManager(mContext, 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.swapAdapter(adapter, false)
        loadBadges()
    }

    private fun loadBadges() {
        binding.includedBar.root.visibility = View.VISIBLE
        disposable = BadgeApiImpl.get().getBadgeTabDetail(funId, id)
            .subscribe(Consumer { data: BadgeTabDetail? ->
                if (data != null && data.badges != null) {
                    // A response that arrives after the fragment is removed is dropped. On null
                    // data, a null badge list or an error, the bar stays visible.
                    if (isAdded) {
                        binding.includedBar.root.visibility = View.GONE
                        if (adapter != null) {
                            val datas: List<BadgeTabDetailItem> = data.badges
                            adapter!!.setDatas(datas)
                            adapter!!.notifyDataSetChanged()
                        }
                    }
                }
            }, Consumer { throwable: Throwable? -> throwable!!.printStackTrace() })
    }

    override fun onDestroyView() {
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes funId first and id second; the bundle keys must match the ones read in onAttach.
         */
        fun newInstance(funId: String, id: String): BadgeFragment {
            val args = Bundle()
            val fragment = BadgeFragment()
            args.putString("id", id)
            args.putString("funId", funId)
            fragment.arguments = args
            return fragment
        }
    }
}
