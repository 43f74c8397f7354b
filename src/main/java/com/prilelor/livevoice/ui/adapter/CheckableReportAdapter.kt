/*
 * Lists report reasons as a single-choice list. Tapping a row checks it and unchecks all others,
 * then redraws the list; the tapped index backs selectedKey. setReports loads or appends reasons
 * and stores a callback. The callback runs on the first tap after the selection was cleared.
 */
package com.prilelor.livevoice.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prilelor.livevoice.model.common.ItemReport

import app.res.main.R

class CheckableReportAdapter : RecyclerView.Adapter<CheckableReportAdapter.CheckableReportViewHolder>() {
    private val reports: MutableList<ItemReport> = ArrayList<ItemReport>()
    /**
     * -1 until a row is tapped; reset only when setReports clears the list.
     */
    private var selectedIndex = -1
    private var callback: Runnable? = null

    // Key of the checked item, 0 when nothing is checked
    val selectedKey: Int?
        get() {
            if (selectedIndex != -1) {
                return reports.get(selectedIndex).getKey()
            }
            return 0
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckableReportViewHolder {
        val itemView: View = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_check, null)
        return CheckableReportViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CheckableReportViewHolder, position: Int) {
        val itemReport = reports.get(position)
        holder.nameText.setText(itemReport.getValue())
        holder.checkBox.setImageResource(if (itemReport.getChecked()) R.drawable.ic_report_checked else R.drawable.ic_report_unchecked)
        holder.itemView.setOnClickListener(View.OnClickListener {
            // The callback fires only on the first selection; later taps change the choice without
            // calling it.
            if (selectedIndex == -1) {
                callback?.run()
            }
            selectedIndex = position
            var index = 0
            while (index < reports.size) {
                // The checked flag is stored in each ItemReport, so the icons stay right when rows
                // are rebound.
                reports.get(index).setChecked(index == position)
                index++
            }
            // All rows are redrawn because the previously checked row must switch to its unchecked
            // icon.
            notifyDataSetChanged()
        })
    }

    override fun getItemCount(): Int {
        return reports.size
    }

    /**
     * The callback is replaced on each call. selectedIndex is reset when the list is cleared.
     */
    fun setReports(data: List<ItemReport>, needClear: Boolean, callback: Runnable) {
        this.callback = callback
        if (needClear) {
            reports.clear()
            selectedIndex = -1
        }
        // Without needClear the data is appended and the earlier selection index still points at
        // the same row.
        reports.addAll(data)
        notifyDataSetChanged()
    }

    class CheckableReportViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView
        val checkBox: ImageView

        init {
            nameText = itemView.findViewById(R.id.name)
            checkBox = itemView.findViewById(R.id.check_btn)
        }
    }
}
