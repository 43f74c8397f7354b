/*
 * Lists PK time values as clickable rows and keeps one selected value, which is shown in a
 * separate text view. A click selects its time at once, asks GameApiImpl to switch the PK time
 * state and redraws the list. The success and error callbacks roll the selection back when the
 * call fails or the response is not ok, but only if no later click has replaced it. setDatas
 * supplies the list from outside, and setSelectedTime supplies the starting choice.
 */
package com.prilelor.livevoice.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.res.IdRes
import app.res.LayoutIds
import app.res.ResourceIds

import com.prilelor.livevoice.model.game.GameApiImpl
import com.prilelor.livevoice.utils.retrofit.BasicResponse

class PkTimeAdapter : RecyclerView.Adapter<PkTimeAdapter.PkTimeHolder> {

    private val datas = ArrayList<Int>()
    private var inflater: LayoutInflater? = null
    /**
     * Starts at -1, so no row is marked unless -1 is itself a listed time; null also means no
     * selection.
     */
    private var selectedTime: Int? = -1

    constructor()

    private fun onTimeClick(time: Int, view: View) {
        // The selection changes at once; if the request fails or is refused it goes back to the
        // previous one.
        val previousTime = this.selectedTime
        this.selectedTime = time
        GameApiImpl.get().switchPkTimeState(time).subscribe({ handleSwitchPkTimeStateSuccess(it, time, previousTime) }, { handleSwitchPkTimeStateError(it, time, previousTime) })
        notifyDataSetChanged()
    }

    private fun handleSwitchPkTimeStateSuccess(o: BasicResponse<Boolean>?, time: Int, previousTime: Int?) {
        // A null response counts as a failure, just like isOk() returning false.
        if (o?.isOk() != true) {
            restoreSelectedTime(time, previousTime)
        }
    }

    private fun handleSwitchPkTimeStateError(o: Throwable, time: Int, previousTime: Int?) {
        o.printStackTrace()
        restoreSelectedTime(time, previousTime)
    }

    private fun restoreSelectedTime(time: Int, previousTime: Int?) {
        // Trace: a click on 30 (previous 10) is followed by a click on 60 (previous 30). If the
        // request for 30 then fails, selectedTime is 60, not 30, so the newer choice stays.
        if (selectedTime == time) {
            selectedTime = previousTime
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: PkTimeHolder, position: Int) {
        // Guards against a position beyond datas; such a row is left unbound.
        if (datas.size > position) {
            val curItem = datas[position]
            // If the context is missing, the format is empty and the row shows empty text.
            val format = holder.itemView?.context?.getString(ResourceIds.pk_time_format) ?: ""
            val text = String.format(format, curItem.toString())
            // The selected time is shown in its own view, the others in the normal one
            if (selectedTime == null || curItem != selectedTime) {
                holder.timeNormal?.text = text
                holder.timeSelected?.visibility = View.GONE
                holder.timeNormal?.visibility = View.VISIBLE
            } else {
                holder.timeSelected?.text = text
                holder.timeSelected?.visibility = View.VISIBLE
                holder.timeNormal?.visibility = View.GONE
            }

            // The listener captures this row's time at bind time; rebinding replaces it.
            holder.itemView?.setOnClickListener { onTimeClick(curItem, it) }
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PkTimeHolder {
        // The inflater is created once from the first parent's context and reused afterwards.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        val view = inflater!!.inflate(LayoutIds.item_pk_time, null)
        return PkTimeHolder(view)
    }

    /**
     * Does not refresh the list; the choice appears on the next bind, e.g. after setDatas.
     */
    fun setSelectedTime(time: Int) {
        this.selectedTime = time
    }

    /**
     * A null or empty list is ignored and the current rows stay.
     */
    fun setDatas(list: List<Int>?) {
        if (list == null || list.isEmpty()) {
            return
        }
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    class PkTimeHolder : RecyclerView.ViewHolder {

        /**
         * Both views are nullable, and binding uses safe calls, so a layout missing either id does
         * not crash.
         */
        val timeSelected: TextView?
        val timeNormal: TextView?

        constructor(itemView: View) : super(itemView) {
            timeSelected = itemView.findViewById(IdRes.time_selected)
            timeNormal = itemView.findViewById(IdRes.time_normal)
        }
    }
}
