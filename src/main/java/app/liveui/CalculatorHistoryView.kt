/*
 * A panel that loads one page of calculator history for the current room and the given funId as
 * soon as it is constructed. Until the request finishes, only the footer is visible. A successful
 * result fills the header, makes the avatar open the help action, and hands the users to a
 * CalculatorAdapter before revealing the body. A failure hides the footer and body and shows the
 * profileBinding view, whose text is set to "No data". The three views are toggled so that exactly
 * one of them is visible at a time.
 */
package app.liveui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerPageBinding2
import com.prilelor.livevoice.model.game.GameApiImpl
import com.prilelor.livevoice.model.game.calculator.CalculatorAdapter
import com.prilelor.livevoice.model.game.calculator.CalculatorHistoryList
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.utils.DialogUtil
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.livevoice.utils.router.ActionRouter

class CalculatorHistoryView(
    context: Context,
    private val from: String,
    private val funId: String,
    private val dialogUtil: DialogUtil
) : LinearLayout(context) {

    private lateinit var binding: RecyclerPageBinding2

    private lateinit var adapter: CalculatorAdapter

    /**
     * Starts at 1, and the shown code passes it to loadHistory without changing it.
     */
    private var page: Int = 1

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        val inflater = LayoutInflater.from(context)
        binding = RecyclerPageBinding2.inflate(inflater, this, true)
        // The footer is the only view visible while the first request is in flight.
        binding.footerBinding.root.visibility = View.VISIBLE
        binding.bodyLayout.visibility = View.GONE
        binding.profileBinding.root.visibility = View.GONE
        binding.profileBinding.emptyText?.text = "No data"


        binding.listView.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.listView.layoutManager = linearLayoutManager
        adapter = CalculatorAdapter()
        // Passing false keeps any views the RecyclerView already holds when the adapter is
        // attached.
        binding.listView.swapAdapter(adapter, false)

        loadHistory(page)
    }

    private fun loadHistory(page: Int) {
        // The room id comes through a safe call, so the request is still made with a null id when
        // RoomManager has no room.
        GameApiImpl.get().getCalculatorHistoryList(
            RoomManager.getInstance().room?.id,
            funId,
            page
        )
            .subscribe({
                bindHistory(it)
            }, {
                onLoadError(it)
            })
    }

    /**
     * The error is printed, and the profileBinding view with its "No data" text replaces both the
     * footer and the body.
     */
    private fun onLoadError(error: Throwable) {
        error.printStackTrace()
        binding.footerBinding.root.visibility = View.GONE
        binding.bodyLayout.visibility = View.GONE
        binding.profileBinding.root.visibility = View.VISIBLE
    }


    private fun bindHistory(data: CalculatorHistoryList?) {
        // A null result changes nothing, so the footer stays visible.
        if (data != null){
            binding.emptyView?.text = data.title
            binding.subtitleView?.text = data.owner?.name
            binding.titleView.text = data.owner?.score?.toString()
            // The help action is captured now, so the avatar's click handler uses this result's
            // action and default action whenever it is tapped.
            val helpAction = data.helpAction
            binding.avatarView.setOnClickListener{
                context.let {
                    ActionRouter.startActionUrl(it, helpAction?.action, helpAction?.defaultAction)
                    // Every avatar tap is also logged as a usage event with an empty label.
                    UsageApiImpl.get().report(context, "event_calc_ranking_info_click", "")
                }
            }
            adapter.setDatas(data.users)
            binding.footerBinding.root.visibility = View.GONE
            binding.bodyLayout?.visibility = View.VISIBLE
            binding.profileBinding.root.visibility = View.GONE
        }

    }

}
