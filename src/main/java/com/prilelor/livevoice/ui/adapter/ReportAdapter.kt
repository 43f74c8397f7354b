/*
 * Lists report reasons as plain tappable rows. A tap passes the row's key to a
 * DialogInterface.OnClickListener as its which argument, with a null dialog. submitReports
 * replaces or appends the rows and installs the listener.
 */
package com.prilelor.livevoice.ui.adapter

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prilelor.livevoice.model.common.ItemReport

import app.res.main.R

class ReportAdapter : RecyclerView.Adapter<ReportAdapter.ReportViewHolder>() {
    private val reports: MutableList<ItemReport> = ArrayList()
    private var itemClickListener: DialogInterface.OnClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_report, null)
        return ReportViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        val itemReport = reports[position]
        holder.nameText.text = itemReport.getValue()
        holder.itemView.setOnClickListener {
            // The reason's key, not the row position, is sent, so the listener needs no access to
            // the list.
            itemClickListener?.onClick(null, itemReport.getKey())
        }
    }

    override fun getItemCount(): Int {
        return reports.size
    }

    fun submitReports(data: List<ItemReport>, needClear: Boolean, listener: DialogInterface.OnClickListener?) {
        // A null listener keeps the one from an earlier call.
        if (listener != null) {
            this.itemClickListener = listener
        }
        if (needClear) {
            reports.clear()
        }
        reports.addAll(data)
        notifyDataSetChanged()
    }

    class ReportViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView
        init {
            nameText = itemView.findViewById(R.id.name)
        }
    }
}
