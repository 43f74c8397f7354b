/*
 * Binds a relation notice card showing the time, the content text and an action button. Tapping
 * the button hands the first RelationButton's buttonAction to ActionRouter. bindItem casts the
 * generic card data to Relation and forwards it to bindRelation, which leaves the views untouched
 * when the relation is null.
 */
package app.relation

import android.content.Context
import android.text.format.Time
import android.view.View
import android.widget.TextView
import com.prilelor.livevoice.utils.router.ActionRouter
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.model.relation.Relation
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class RelationMessageViewHolder (itemView: View) : BaseCardItemViewHolder<Any>(itemView) {
    override fun bindItem(
        adapter: BaseCardAdapter?,
        info: Any?,
        group: Int,
        position: Int,
        vararg more: String?
    ) {
        bindRelation(adapter, info as Relation?, group, position, *more)
    }

    private fun onActionClick(context: Context, relation: Relation, view: View) {
        // Requires relation.buttons to be non-empty, with a RelationButton first. The same
        // buttonAction is passed for both arguments.
        ActionRouter.startActionUrl(context, relation.buttons[0].buttonAction,  relation.buttons[0].buttonAction)
    }

    fun bindRelation(adapter: BaseCardAdapter?, relation: Relation?, group: Int, position: Int, vararg more: String?) {
        if(relation != null) {
            val context: Context = itemView.context
            val time: Time = Time()
            time.set(relation.time)
            val cur: Time = Time()
            cur.setToNow()
            val textTime = itemView.findViewById<TextView>(R.id.tv_time)
            // An item from the current calendar day shows hour:minute with only the minute
            // zero-padded, so hour 9 and minute 5 give 9:05. Any other day shows day/month
            // followed by the year.
            if (time.year == cur.year && time.month == cur.month && time.monthDay == cur.monthDay) {
                textTime?.apply {
                    val hour = time.hour
                    val minute = time.minute
                    val minuteStr = if(minute < 10) {
                        "0${minute}"
                    } else {
                        minute.toString()
                    }
                    text = "${hour}" + ":" + "${minuteStr}"
                }
            } else {
                textTime?.apply {
                    val year = time.year
                    // Time.month counts from 0, so 1 is added for display.
                    val month = time.month + 1
                    val day = time.monthDay
                    text = "${day}/${month} ${year}"
                }
            }
            itemView.findViewById<TextView>(R.id.tv_notice)?.apply {
                text = relation.content
            }
            itemView.findViewById<View>(R.id.btn_action).apply {
                // The listener captures the relation from this bind, so a recycled card acts on
                // its current data.
                setOnClickListener {
                    onActionClick(
                        context,
                        relation,
                        it
                    )
                }
            }
        }
    }
}
