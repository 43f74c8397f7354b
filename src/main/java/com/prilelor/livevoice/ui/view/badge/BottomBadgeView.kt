/*
 * Shows a three-column grid of badges of one type inside a dialog, loaded once when the view is
 * built. initView inflates the layout, sets up the list and starts the request. A half-second
 * delayed runnable shows a loading footer only if the reply is slow, and an incoming reply cancels
 * it. Results go to the adapter together with the worn badge and a runnable that dismisses the
 * dialog. An empty list or an error shows the header label instead, and detaching cancels both the
 * pending runnable and the request.
 */
package com.prilelor.livevoice.ui.view.badge

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.res.ResourceIds
import app.ui.binding.ListPanelBinding
import com.prilelor.livevoice.model.badge.BadgeApiImpl
import com.prilelor.livevoice.model.badge.BadgeWearing
import com.prilelor.livevoice.ui.adapter.BadgeListAdapter
import com.prilelor.livevoice.utils.DialogManager
import io.reactivex.disposables.Disposable

@SuppressLint("ViewConstructor")
class BottomBadgeView : LinearLayout {
    private val handler = Handler()
    private val showRunnable = Runnable { showLoading() }
    /**
     * Passed to the adapter with each data set, so the adapter can close the dialog through this
     * view's DialogManager.
     */
    private val hideRunnable = Runnable { dialogUtil.dismissDialog() }

    private lateinit var dialogUtil : DialogManager
    private var badgeType = 0
    private var wearing: BadgeWearing? = null
    private var badgeRequest: Disposable? = null
    private lateinit var binding: ListPanelBinding
    private lateinit var adapter: BadgeListAdapter

    /**
     * The fields are assigned before initView because initView starts the request, which reads
     * badgeType and wearing.
     */
    constructor(
        context: Context,
        badgeType: Int,
        wearing: BadgeWearing,
        dialogUtil: DialogManager,
        listener: View.OnClickListener
    ) : super(context) {
        this.dialogUtil = dialogUtil
        this.badgeType = badgeType
        this.wearing = wearing
        initView(context)
    }

    /**
     * With this constructor and the next one, badgeType stays 0 and wearing stays null, so the
     * request is made for type 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun showLoading() {
        binding.footerBinding.root.visibility = View.VISIBLE
    }

    private fun initView(context: Context) {
        binding = ListPanelBinding.inflate(LayoutInflater.from(context), this, true)
        // This header label is what appears when the list is empty or the request fails.
        binding.headerBinding.label.text = context.getString(ResourceIds.emptyBadgeText)
        binding.emptyIcon.setOnClickListener {
            dialogUtil.dismissDialog()
        }
        adapter = BadgeListAdapter()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.swapAdapter(adapter, false)
        getDetails()
    }

    private fun getDetails() {
        // Both parts start hidden, so nothing but the empty grid shows for the first 500 ms.
        binding.footerBinding.root.visibility = View.GONE
        binding.headerBinding.root.visibility = View.GONE
        // A reply at 300 ms removes this runnable, so the footer never appears; a reply at 800 ms
        // hides the footer again after it was shown at 500 ms.
        handler.postDelayed(showRunnable, 500)
        val request = BadgeApiImpl.get()
            .getAllBadges(badgeType)
            .subscribe(
                { badges ->
                    if (badges != null) {
                        handler.removeCallbacks(showRunnable)
                        adapter.setData(badges.badges, wearing, hideRunnable)
                        adapter.notifyDataSetChanged()
                        // A non-empty list hides the header, and an empty list shows the header
                        // with its empty text.
                        if (badges.badges.size > 0) {
                            binding.footerBinding.root.visibility = View.GONE
                            binding.headerBinding.root.visibility = View.GONE
                        } else {
                            binding.footerBinding.root.visibility = View.GONE
                            binding.headerBinding.root.visibility = View.VISIBLE
                        }
                    }
                },
                {
                    // A failure also cancels the loader and shows the same header as an empty
                    // list.
                    handler.removeCallbacks(showRunnable)
                    binding.footerBinding.root.visibility = View.GONE
                    binding.headerBinding.root.visibility = View.VISIBLE
                    it.printStackTrace()
                })
        // Kept so onDetachedFromWindow can dispose the subscription.
        badgeRequest = request
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the runnable keeps the footer from appearing after the view has left the
        // window.
        handler.removeCallbacks(showRunnable)
        badgeRequest?.dispose()
        badgeRequest = null
    }
}
