/*
 * Shows the preload resource names from the common settings API as a vertical list. onCreate
 * inflates the binding, and initView then wires the close icon, the adapter and the subscription
 * that fills it.
 */
package com.prilelor.livevoice.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerListBinding
import com.google.android.gms.common.util.CollectionUtils
import com.prilelor.livevoice.model.liveroom.common.CommonSettingsApiImpl
import com.prilelor.livevoice.ui.adapter.CacheListAdapter
import com.prilelor.livevoice.ui.base.BaseActivity

class ActivityTestPage : BaseActivity() {
    /**
     * Assigned in onCreate before initView reads it.
     */
    private lateinit var binding : RecyclerListBinding

    private fun initView() {
        binding.iconView.setOnClickListener {
            finish()
        }

        val recyclerView: RecyclerView = binding.recyclerView
        val adapter = CacheListAdapter()
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        CommonSettingsApiImpl.get().preloadRes
            .subscribe({
                // The adapter is updated only when the list has items, so an empty result leaves
                // the list as it was.
                if (!CollectionUtils.isEmpty(it.data.preloadResource)) {
                    val preloadResource: List<String> = it.data.preloadResource
                    adapter.setData(preloadResource)
                }

            }, {
                // Errors are only printed, and the list stays unchanged.
                it.printStackTrace()
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView, which dereferences binding.
        binding = RecyclerListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }
}
