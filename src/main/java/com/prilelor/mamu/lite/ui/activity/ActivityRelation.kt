/*
 * Shows a paged relation list through RelationListLoader, which acts as both the data loader and
 * the RecyclerView adapter and reports back through a callback that switches between the loading,
 * empty and list views. The info button fetches a rule URL from the notify-message API and routes
 * to it, and the request is kept in ruleRequest so that a repeat tap or onDestroy can dispose it.
 * Load-more requests from the MessageRecyclerView are gated by the loader's canLoadMore flag.
 */
package com.prilelor.mamu.lite.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilelor.base.ui.ActivityBaseAppCompat
import com.prilelor.livevoice.utils.ScreenUtils2
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.binding.ChatScreenBinding
import com.prilelor.mamu.lite.model.retrofit.notifymessage.NotifyMessageApiImpl
import com.prilelor.mamu.lite.ui.view.MessageRecyclerView
import com.prilelor.mamu.lite.util.router.ActionRouter
import com.prilelor.mamu.lite.adapter.RelationListLoader
import io.reactivex.disposables.Disposable

class ActivityRelation : ActivityBaseAppCompat(),
    MessageRecyclerView.LoadMoreListener {

    private lateinit var binding: ChatScreenBinding
    private var relationLoader: RelationListLoader? = null
    private var ruleRequest: Disposable? = null

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onRelationRuleClicked(view: View) {
        // Disposing the previous subscription leaves at most one rule request pending across
        // repeated taps.
        ruleRequest?.dispose()
        ruleRequest = NotifyMessageApiImpl.get()
            .getRelationRule()
            .subscribe({ url ->
                ActionRouter.startActivityWithFallback(this@ActivityRelation, url, url)
            }, { obj: Throwable -> obj.printStackTrace() })
    }

    private fun initLoadingViews() {
        // The empty layout is set up with its icon and text but kept hidden with no button;
        // failed() is what shows it.
        binding.root.findViewById<View>(R.id.recycler_view_empty_layout).apply {
            visibility = View.GONE
            findViewById<View>(R.id.empty_button)?.visibility = View.GONE
            findViewById<ImageView>(R.id.empty_icon)?.setBackgroundResource(R.mipmap.em2)
            findViewById<TextView>(R.id.empty_text)?.text = getString(R.string.noneRelation)
        }
    }

    override fun onLoadMore() {
        relationLoader?.let {
            if (it.canLoadMore()) {
                // The flag is cleared before loading, so further onLoadMore calls do nothing until
                // it is set true again.
                it.setCanLoadMore(false)
                it.loadMore()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent?.let {
            val title = it.getStringExtra("title")
            // A null or empty title extra keeps the layout's default status text.
            if (!TextUtils.isEmpty(title)) {
                binding.statusText?.text = title
            }
        }

        binding.backgroundImage?.setOnClickListener(::onBackClicked)
        binding.infoImage?.setOnClickListener(::onRelationRuleClicked)
        initLoadingViews()

        // The loading layout stays visible until the loader calls onLoaded or failed.
        binding.root.findViewById<View>(R.id.recycler_view_loading_layout).visibility = View.VISIBLE
        relationLoader = RelationListLoader(object :
            RelationListLoader.Callback {
            override fun onLoaded(selectedIndex: Int) {
                // An index of 0 needs no scroll; for an index of 5, item 5 is placed 24 dp
                // (converted to pixels) below the top of the list.
                if (selectedIndex != 0) {
                    if (binding.messageList != null) {
                        val layoutManager = binding.messageList?.layoutManager
                        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            selectedIndex,
                            ScreenUtils2.dpToPx(this@ActivityRelation, 24.0f)
                        )
                    }
                }
                binding.root.findViewById<View>(R.id.recycler_view_loading_layout).visibility =
                    View.GONE
                binding.root.findViewById<View>(R.id.recycler_view_empty_layout)?.visibility =
                    View.GONE
                binding.messageList?.visibility = View.VISIBLE
            }

            // On failure the loading and list views are hidden and the prepared empty layout is
            // shown.
            override fun failed() {
                binding.root.findViewById<View>(R.id.recycler_view_loading_layout).visibility =
                    View.GONE
                binding.root.findViewById<View>(R.id.recycler_view_empty_layout)?.visibility =
                    View.VISIBLE
                binding.messageList?.visibility = View.GONE
            }

        })
        val layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.messageList?.layoutManager = layoutManager
        binding.messageList?.setLoadMoreListener(this)
        // swapAdapter installs the loader as the adapter; false asks RecyclerView not to remove
        // and recycle existing views, and there are none at creation.
        binding.messageList?.swapAdapter(relationLoader, false)


    }

    override fun onPause() {
        super.onPause()

    }

    override fun onDestroy() {
        // Disposing the pending rule request stops its success handler from starting an activity
        // after this one is destroyed.
        ruleRequest?.dispose()
        ruleRequest = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
