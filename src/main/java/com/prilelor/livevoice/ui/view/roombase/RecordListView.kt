/*
 * A room list backed by MultiWheelRoomAdapter inside a LoadMoreRecyclerView, which shows one of
 * three states: the footer while loading, the list, or the empty header. Setup starts a 500 ms
 * timer that shows the footer if the adapter has not reported a count yet. The adapter's count
 * callback cancels that timer and picks the list or the empty header. Reaching the end of the list
 * asks the adapter to load more rooms.
 */
package com.prilelor.livevoice.ui.view.roombase

import android.content.Context
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilelor.livevoice.ui.adapter.MultiWheelRoomAdapter
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView
import com.prilelor.livevoice.utils.DialogManager
import app.res.DrawableRes
import app.res.ResourceIds
import app.ui.binding.LoadMoreListBinding

class RecordListView(context: Context, dialogUtil: DialogManager?) :
        LinearLayout(context), LoadMoreRecyclerView.OnLoadMoreListener {
    private lateinit var binding: LoadMoreListBinding
    private var adapter: MultiWheelRoomAdapter? = null
    /**
     * A Handler built with no Looper binds to the constructing thread's Looper, so the view must
     * be created on a thread that has one, normally the main thread.
     */
    private var handler: Handler = Handler()

    // Shows the loading view when the adapter has not reported a count in time
    private val timeoutRunnable = Runnable {
        onTimeout()
    }
    private var dialogUtil: DialogManager? = null

    init {
        this.dialogUtil = dialogUtil
        setupViews()
    }

    private fun setupViews() {
        val context = context
        binding = LoadMoreListBinding.inflate(LayoutInflater.from(context), this, true)
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.list?.layoutManager = layoutManager
        binding.list?.setHasFixedSize(true)
        binding.list?.setLoadMoreListener(this)
        binding.header.iconView?.setImageResource(DrawableRes.emptyRecordImage)
        binding.header.messageText?.setText(ResourceIds.emptyRecordText)
        // An opaque near-black ARGB value. toInt is needed because the literal is a Long in
        // Kotlin.
        binding.header.messageText?.setTextColor(0xFF1A1A1A.toInt())
        binding.header.messageText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // Posted before the adapter exists. If the count arrives within 500 ms the footer never
        // shows; if it arrives later, the footer is replaced.
        handler.postDelayed(timeoutRunnable, 500)

        adapter = MultiWheelRoomAdapter(context, dialogUtil, object : MultiWheelRoomAdapter.RoomCountListener {
            override fun onCountChanged(count: Int) {
                // Each count report cancels the timer. A count of 0 shows the empty image and
                // text, and any positive count shows the list.
                handler.removeCallbacks(timeoutRunnable)
                if (count > 0) {
                    binding.footer.root.setVisibility(View.GONE)
                    binding.list?.setVisibility(View.VISIBLE)
                    binding.header.root.setVisibility(View.GONE)
                } else {
                    binding.footer.root.setVisibility(View.GONE)
                    binding.list?.setVisibility(View.GONE)
                    binding.header.root.setVisibility(View.VISIBLE)
                }
            }
        })

        // Passing true recycles any views left by an earlier adapter.
        binding.list?.swapAdapter(adapter, true)
    }

    private fun onTimeout() {
        binding.footer.root.setVisibility(View.VISIBLE)
        binding.list?.setVisibility(View.GONE)
        binding.header.root.setVisibility(View.GONE)
    }

    override fun onLoadMore() {
        adapter?.loadRooms()
    }


}
