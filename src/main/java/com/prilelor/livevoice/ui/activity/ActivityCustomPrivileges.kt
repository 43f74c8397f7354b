/*
 * Shows a selectable list of privileges from the store API and, once one is chosen, opens a theme
 * screen carrying its id. onCreate binds the views and calls loadData, whose success callback
 * builds the adapter and registers this activity as its selection listener. onRadioButtonClicked
 * then records the chosen position and privilegeId, which the save button reads.
 */
package com.prilelor.livevoice.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prilelor.livevoice.ui.adapter.PrivilegeAdapter
import res.R

import com.prilelor.livevoice.model.bean.ResultPrivilegeList
import com.prilelor.livevoice.model.store.StoreApiImpl
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.adapter.GridSpacingItemDecoration
import com.prilelor.livevoice.ui.base.BaseActivity
import com.prilelor.livevoice.ui.base.view.DialogHelper

import io.reactivex.functions.Consumer

import com.prilelor.livevoice.utils.text.HighlightUtils

class ActivityCustomPrivileges : BaseActivity(), PrivilegeAdapter.OnRadioButtonClickListener {
    val TAG = "AdapterCustomPrivilege"
    /**
     * Index of the chosen row, or -1 while nothing has been picked; the save handler does nothing
     * while it holds this sentinel.
     */
    private var selectedPosition = -1

    private lateinit var mAdapter: PrivilegeAdapter

    private lateinit var recyclerView: RecyclerView
    /**
     * Assigned only in loadData's success path, just before the adapter gets its listener, so
     * selection callbacks from that adapter find it already set.
     */
    private lateinit var newDataList: List<ResultPrivilegeList>

    private lateinit var saveButton: TextView
    private lateinit var count: TextView
    private var privilegeId: Long = 0L


    private fun loadData() {
        val listGson_result = StoreApiImpl.getPrivilegeList(2)
        listGson_result.subscribe(
            Consumer { result ->
                if (result?.data != null) {
                    // An empty list leaves the RecyclerView without an adapter and the count text
                    // unchanged.
                    if ((result.data as List<*>).size > 0) {
                        mAdapter = PrivilegeAdapter()
                        newDataList = result.data as List<ResultPrivilegeList>
                        mAdapter.setData(newDataList)
                        mAdapter.setOnRadioButtonClickListener(this)
                        recyclerView.layoutManager = LinearLayoutManager(this)
                        recyclerView.addItemDecoration(GridSpacingItemDecoration(8, 8, 1))
                        recyclerView.adapter = mAdapter
                        // For a list of 3 items the text is the privilege_count string followed by
                        // "3 ", and "3" is the part passed to be highlighted.
                        val size = (result.data as List<*>).size
                        // Shows the number of privileges with the number highlighted
                        count.text = Html.fromHtml(
                            HighlightUtils.highlightText(
                                getString(R.string.privilege_count) + size.toString() + " ",
                                "#FF5925", size.toString(), false
                            )
                        )
                    }
                }
            },
            Consumer { throwable: Throwable ->
                throwable.printStackTrace()
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_privileges)
        recyclerView = findViewById(R.id.privilege_list)
        saveButton = findViewById(R.id.save)
        saveButton.setOnClickListener {
            if (selectedPosition != -1) {
                // The target screen is reached through an action string rather than a class and
                // gets the chosen id under "privilege_id"; the usage event is reported only after
                // it has been started.
                val themeIntent = Intent(
                    "com.prilelor.mamu.lite.ui.activity.ActivityCustomTheme"
                )
                themeIntent.putExtra("privilege_id", privilegeId)
                startActivity(themeIntent)
                val map = HashMap<String, Any>()
                map["step"] = 0
                UsageApiImpl.get().reportVn("event_custom_theme_save", map, true)
            }
        }
        count = findViewById(R.id.count)
        loadData()
        findViewById<View>(R.id.back).setOnClickListener { onBackPressed() }
        // The rule text comes from the launching intent's "rule_content" extra, not from the
        // loaded list.
        findViewById<View>(R.id.rule).setOnClickListener {
            DialogHelper.showHtmlDialog(
                this,
                getString(R.string.rule_title),
                intent.getStringExtra("rule_content")
            )
        }
    }

    override fun onRadioButtonClicked(position: Int) {
        if (selectedPosition != position) {
            // On a change of row the adapter is told -1 and then the new position, in that order;
            // a repeat click on the same row skips both calls but still refreshes privilegeId
            // below.
            mAdapter.setSelectedPosition(-1)
            mAdapter.setSelectedPosition(position)
            selectedPosition = position
        }
        privilegeId = newDataList[position].privilegeId
        Log.d(TAG, privilegeId.toString())
    }


}
