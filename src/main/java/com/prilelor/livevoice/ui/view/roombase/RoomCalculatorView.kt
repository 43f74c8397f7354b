/*
 * Shows a ranking list for the current room's calculator, identified by funId. It loads a history
 * page into a CalculatorAdapter and switches between a placeholder, the content container and a
 * "No data" toolbar. Setup shows the placeholder and starts the first load. A successful result
 * fills the header texts, sets the avatar help handler and hands the users to the adapter. If the
 * view detaches while a request is still running, the request is disposed and reloadOnAttach is
 * set, so the next attach requests the same page again.
 */
package com.prilelor.livevoice.ui.view.roombase

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CommentsListBinding
import com.prilelor.livevoice.model.game.GameApiImpl
import com.prilelor.livevoice.model.game.calculator.CalculatorAdapter
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.utils.DialogManager
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.livevoice.utils.router.ActionRouter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class RoomCalculatorView(context: Context, from: String, funId: String, dialogUtil: DialogManager) :
        LinearLayout(context) {

    private lateinit var binding: CommentsListBinding
    private var adapter: CalculatorAdapter? = null
    private var from = ""
    private var funId = ""
    private var dialogUtil: DialogManager? = null
    /**
     * Starts at 1 and is not changed in this class, so every load asks for page 1.
     */
    private var page = 1
    private var historyDisposable: Disposable? = null
    private var reloadOnAttach = false

    init {
        this.funId = funId
        this.from = from
        this.dialogUtil = dialogUtil
        setupViews(context)
    }

    private fun loadHistory(page: Int) {
        // The room id is null-safe and may be passed as null when no room is current.
        historyDisposable = GameApiImpl.get().getCalculatorHistoryList(RoomManager.getInstance().getCurrentRoom()?.id, funId, page)
                .subscribe(Consumer {
                    // A null result leaves the placeholder showing.
                    if (it != null) {
                        binding.titleText?.text = it.title
                        binding.captionText?.text = it.owner?.name
                        binding.subtitleText.text = it.owner?.score
                        val helpAction = it.helpAction
                        // Replaced on each load, so a tap uses the helpAction from the latest
                        // result.
                        binding.avatar.setOnClickListener { v ->
                            ActionRouter.startActionUrl(context, helpAction?.action, helpAction?.defaultAction)
                            UsageApiImpl.get().report(context, "event_calc_ranking_info_click", "")
                        }

                        adapter?.setDatas(it.users)
                        binding.placeholder.root.visibility = View.GONE
                        // Success shows the container even when the user list is empty.
                        binding.emptyContainer?.visibility = View.VISIBLE
                        binding.toolbar.root.visibility = View.GONE
                    }
                }, Consumer {
                    it.printStackTrace()
                    binding.placeholder.root.visibility = View.GONE
                    binding.emptyContainer.visibility = View.GONE
                    // On error the toolbar shows the "No data" label set during setup.
                    binding.toolbar.root.visibility = View.VISIBLE
                })
    }

    private fun setupViews(context: Context) {
        binding = CommentsListBinding.inflate(LayoutInflater.from(context), this, true)
        binding.placeholder.root.visibility = View.VISIBLE
        binding.emptyContainer.visibility = View.GONE
        binding.toolbar.root.visibility = View.GONE
        binding.toolbar.label?.text = "No data"
        binding.listView.setHasFixedSize(true)

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.listView.layoutManager = layoutManager

        adapter = CalculatorAdapter()
        binding.listView.swapAdapter(adapter, false)
        // Runs during construction, before the view is attached to a window.
        loadHistory(page)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (reloadOnAttach) {
            reloadOnAttach = false
            // Repeats a load that was cancelled by an earlier detach.
            loadHistory(page)
        }
    }

    override fun onDetachedFromWindow() {
        val disposable = historyDisposable
        // RxJava lambda observers report disposed once they finish. So only a request still in
        // flight is cancelled and flagged for reload, and a finished one causes no reload.
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
            reloadOnAttach = true
        }
        super.onDetachedFromWindow()
    }


}
