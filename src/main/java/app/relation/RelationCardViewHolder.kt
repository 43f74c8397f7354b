/*
 * Binds a two-party relation card: the time, both users' names and avatars, the notice text, and
 * an action button. The button forwards the first RelationButton's buttonAction to
 * ActionRouter. bindItem casts the card data to Relation and calls bindRelation, which does
 * nothing for a null relation. Every child view is looked up again on each bind.
 */
package app.relation

import android.content.Context
import android.text.format.Time
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilelor.livevoice.utils.router.ActionRouter
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.model.relation.Relation
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class RelationCardViewHolder (itemView: View) : BaseCardItemViewHolder<Any>(itemView) {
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
        // Needs a non-empty buttons list with a RelationButton first. That one buttonAction fills
        // both arguments.
        ActionRouter.startActionUrl(context, relation.buttons[0].buttonAction,  relation.buttons[0]?.buttonAction)
    }

    fun bindRelation(adapter: BaseCardAdapter?, relation: Relation?, group: Int, position: Int, vararg more: String?) {
        if(relation != null) {
            val context: Context = itemView.context
            val time: Time = Time()
            time.set(relation.time)
            val cur: Time = Time()
            cur.setToNow()
            val textTime = itemView.findViewById<TextView>(R.id.tv_time)
            // Items from today show hour:minute with only the minute padded, so 8 and 3 give 8:03.
            // Older items show day/month and then the year.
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
                    // Time.month runs from 0 to 11, so 1 is added.
                    val month = time.month + 1
                    val day = time.monthDay
                    text = "${day}/${month} ${year}"
                }
            }
            // The own side uses name and avatar, and the other side uses oppoName and oppoAvatar.
            itemView.findViewById<TextView>(R.id.tv_my_name)?.apply {
                text = relation.name
            }
            ImageLoader.loadFallbackView(context, relation.avatar, itemView.findViewById<ImageView>(R.id.iv_my_avatar))
            itemView.findViewById<TextView>(R.id.tv_oppo_name)?.apply {
                text = relation.oppoName
            }
            ImageLoader.loadFallbackView(context, relation.oppoAvatar, itemView.findViewById<ImageView>(R.id.iv_oppo_avatar))
            itemView.findViewById<TextView>(R.id.tv_notice)?.apply {
                text = relation.content
            }
            itemView.findViewById<TextView>(R.id.btn_action)?.apply {
                // Set again on every bind, so the click acts on the relation this card currently
                // shows.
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
