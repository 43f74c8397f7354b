/*
 * Lists privilege options, each with a days amount, an expiry date and a radio image, with one
 * position selected at a time. A tap only reports its position to the listener. The caller must
 * call setSelectedPosition to move the radio, which redraws every row.
 */
package com.prilelor.livevoice.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.DrawableRes
import app.res.IdRes
import app.res.LayoutIds
import app.res.ResourceIds
import com.prilelor.livevoice.model.bean.ResultPrivilegeList

class PrivilegeAdapter() : RecyclerView.Adapter<PrivilegeAdapter.PrivilegeViewHolder>() {
    private val privileges: MutableList<ResultPrivilegeList> = ArrayList()
    private var listener: OnRadioButtonClickListener? = null
    /**
     * Starts at 0, so the first row shows as selected until setSelectedPosition changes it.
     */
    private var selectedPosition = 0

    override fun onBindViewHolder(holder: PrivilegeViewHolder, position: Int) {
        holder.bind(privileges[position], holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivilegeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_privilege, parent, false)
        return PrivilegeViewHolder(view)
    }

    fun setOnRadioButtonClickListener(listener: OnRadioButtonClickListener) {
        this.listener = listener
        // Reports the current selection to the new listener right away, so the caller learns the
        // default position 0 without waiting for a tap.
        listener.onRadioButtonClicked(selectedPosition)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    interface OnRadioButtonClickListener {
        fun onRadioButtonClicked(position: Int)
    }

    inner class PrivilegeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val daysText: TextView = itemView.findViewById(IdRes.days)
        private val expireDateText: TextView = itemView.findViewById(IdRes.expire_date)
        private val radioButton: ImageView = itemView.findViewById(IdRes.radio_button)
        private var selected = false

        fun bind(dataBean: ResultPrivilegeList, holder: PrivilegeViewHolder) {
            val context = itemView.context
            // The days value is formatted into the privilege_days string resource and then
            // prefixed with a plus sign.
            daysText.text = "+" + context.getString(ResourceIds.privilege_days, dataBean.days)
            expireDateText.text = itemView.context.getString(ResourceIds.expire_date_prefix) + dataBean.expireDate

            // Compares adapterPosition with the shared selection. Because setSelectedPosition
            // redraws every row, only the matching row shows radio_selected.
            selected = adapterPosition == selectedPosition
            if (selected) {
                radioButton.setBackgroundResource(DrawableRes.radio_selected)
            } else {
                radioButton.setBackgroundResource(DrawableRes.radio_unselected)
            }
            itemView.setOnClickListener {
                // adapterPosition is read when the row is tapped, not when it is bound, so it
                // gives the row's current place in the list.
                listener?.onRadioButtonClicked(adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return privileges.size
    }

    fun setData(newDataList: List<ResultPrivilegeList>) {
        privileges.clear()
        privileges.addAll(newDataList)
        notifyDataSetChanged()
    }
}
