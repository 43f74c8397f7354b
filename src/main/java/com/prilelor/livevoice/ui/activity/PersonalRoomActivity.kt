/*
 * Lists rooms page by page for the funId passed in the launching intent. onCreate reads that id,
 * shows only the loading footer, wires the adapter and the load-more listener, then calls init for
 * page 1. Each response is flattened into one list of rows, where itemType marks a header, a room
 * or the trailing footer, and the rows are appended to the adapter. onLoadMore increments mPage
 * and calls init again only when the last response reported more pages.
 */
package com.prilelor.livevoice.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.ResourceIds
import app.ui.binding.LoadMoreBinding
import com.prilelor.livevoice.model.personalroom.PersonalRoom
import com.prilelor.livevoice.model.personalroom.PersonalRoomApiImpl
import com.prilelor.livevoice.model.personalroom.RoomInfo
import com.prilelor.livevoice.ui.adapter.RoomListAdapter
import com.prilelor.livevoice.ui.base.BaseActivity
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView

/**
 * 房间列表
 */
class PersonalRoomActivity : BaseActivity(), LoadMoreRecyclerView.OnLoadMoreListener {
    private lateinit var binding: LoadMoreBinding
    private var mAdapter: RoomListAdapter? = null
    /**
     * Set from each response's more flag and cleared while a next page is loading.
     */
    private var mHasMore = false
    private var mFunId: String = ""
    private val FUN_ID = "funId"
    private var mPage = 1

    /**
     * Row type codes stored on each RoomInfo: header 0, room 1, footer 2.
     */
    private var ITEM_TYPE = 1
    private var HEADER_TYPE = 0
    private var FOOTER_TYPE = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoadMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val intent = intent
        if (intent != null) {
            // A missing or empty extra becomes "", and that value goes to both the request and the
            // adapter.
            mFunId = if (TextUtils.isEmpty(intent.getStringExtra(FUN_ID))) "" else intent.getStringExtra(
                FUN_ID) ?: ""
        }
        binding.closeIcon.setOnClickListener { onBackPressed() }

        // Starting state: only the loading footer is visible until the first response or error.
        binding.frameFooter.root.visibility = View.VISIBLE
        binding.frameView.root.visibility = View.GONE
        binding.listContainer.visibility = View.GONE

        mAdapter = RoomListAdapter(mFunId)
        binding.loadMoreList.setHasFixedSize(true)
        binding.loadMoreList.setLoadMoreListener(this)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.loadMoreList.layoutManager = layoutManager
        binding.loadMoreList.swapAdapter(mAdapter, false)
        init()
    }

    /**
     * Requests page mPage. A null response, or one with no own room and an empty list, hides the
     * list and shows the empty tip whatever page was asked for.
     */
    private fun init() {
        PersonalRoomApiImpl.get().getPersonalRoom(mFunId, mPage)
            .subscribe({ data: PersonalRoom? ->
                if (data == null || (data.my == null && data.list.isEmpty())) {
                    binding.frameFooter.root.visibility = View.GONE
                    binding.listContainer.visibility = View.GONE
                    binding.frameView.label.text = getString(ResourceIds.emptyTip)
                    binding.frameView.root.visibility = View.VISIBLE
                    return@subscribe
                }
                mHasMore = data.more
                val infoList = ArrayList<RoomInfo>()
                // Example for page 1 with an own room, 3 listed rooms and more true: header, own
                // room, header, 3 rooms, footer, giving 7 rows.
                if (mPage == 1) {
                    if (data.my != null) {
                        val lable = RoomInfo()
                        lable.name = data.roomTitle
                        lable.itemType = HEADER_TYPE
                        infoList.add(lable)

                        val info = data.my
                        info.itemType = ITEM_TYPE
                        infoList.add(info)
                    }
                    if (data.list != null && !data.list.isEmpty()) {
                        val lable = RoomInfo()
                        lable.name = data.roomListTitle
                        lable.itemType = HEADER_TYPE
                        infoList.add(lable)

                        for (info in data.list) {
                            info.itemType = ITEM_TYPE
                        }
                        infoList.addAll(data.list)
                    }
                } else {
                    // Later pages append only room rows, without section headers.
                    if (data.list != null && !data.list.isEmpty()) {
                        for (info in data.list) {
                            info.itemType = ITEM_TYPE
                        }
                        infoList.addAll(data.list)
                    }
                }
                // A footer row is added whenever the server reports further pages.
                if (data.more) {
                    val footer = RoomInfo()
                    footer.itemType = FOOTER_TYPE
                    infoList.add(footer)
                }
                if (mAdapter != null) {
                    mAdapter?.appendRooms(infoList)
                    // The whole list is redrawn after appending rather than only the inserted
                    // range.
                    mAdapter?.notifyDataSetChanged()
                }
                binding.frameFooter.root.visibility = View.GONE
                binding.listContainer.visibility = View.VISIBLE
                binding.frameView.root.visibility = View.GONE
            }, { throwable ->
                throwable.printStackTrace()
                binding.frameFooter.root.visibility = View.GONE
                binding.listContainer.visibility = View.GONE
                binding.frameView.label.text = getString(ResourceIds.emptyTip)
                binding.frameView.root.visibility = View.VISIBLE
            })
    }

    override fun onLoadMore() {
        if (!mHasMore) {
            return
        }
        // mHasMore is cleared before the request so repeated scroll events cannot fetch the same
        // page twice. It is restored from the response, and after an error it stays false so no
        // further pages load.
        mPage++
        mHasMore = false
        init()
    }
}
