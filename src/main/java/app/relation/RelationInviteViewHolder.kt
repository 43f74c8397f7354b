/*
 * Binds an invitation card for a Relation: time, the other party's name and avatar, content text,
 * a picture from imgUrl, and a status area chosen by inviteState. The child views are looked up
 * once when the holder is built and reused on every bind. A sent invitation shows the operate text
 * and divider, and its invite button opens a one-button dialog. Received, accepted, rejected and
 * expired invitations show a status icon and label instead.
 */
package app.relation

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.format.Time
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.model.relation.Relation
import com.prilelor.mamu.lite.ui.view.DialogUtils
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder
import app.res.StringRes

class RelationInviteViewHolder (rootView: View) : BaseCardItemViewHolder<Any>(rootView) {
    /**
     * Compared with relation.inviteState in bindRelation. The two open states are positive and the
     * three final states are negative.
     */
    private val STATE_SENT: Int = 1
    private val STATE_RECEIVED: Int = 2
    private val STATE_ACCEPTED: Int = -1
    private val STATE_REJECT: Int = -2
    private val STATE_EXPIRED: Int = -9
    private val STATE_ALT: Int = 1
    private val STATE_ALT_TWO: Int = -1
    private val STATE_ALT_THREE: Int = -2

    /**
     * findViewById returns null when the layout lacks an id, so bindRelation reaches these through
     * null-checked calls.
     */
    private val textTime = rootView.findViewById<TextView>(R.id.tv_time)
    private val textName = rootView.findViewById<TextView>(R.id.tv_name)
    private val textContent = rootView.findViewById<TextView>(R.id.tv_content)
    private val imgAvatar = rootView.findViewById<ImageView>(R.id.iv_avatar)
    private val imgAction = rootView.findViewById<ImageView>(R.id.iv_action)
    private val textOperate = rootView.findViewById<TextView>(R.id.tv_operate)
    private val textAction = rootView.findViewById<TextView>(R.id.tv_action)
    private var imgCar = rootView.findViewById<ImageView>(R.id.iv_car)
    private val viewLine = rootView.findViewById<View>(R.id.view_line)
    private val textEntry = rootView.findViewById<TextView>(R.id.tv_entry)
    private val actionButton = rootView.findViewById<TextView>(R.id.btn_invite)

    init {
        imgCar = rootView.findViewById<ImageView>(R.id.iv_car)
    }

    override fun bindItem(
        adapter: BaseCardAdapter?,
        info: Any?,
        group: Int,
        position: Int,
        vararg more: String?
    ) {
        bindRelation(adapter, info as Relation?, group, position, *more)
    }

    /**
     * The context is cast to Activity, so it must be one. The dialog has a single button wired to
     * DismissClickListener.
     */
    private fun onInviteClick(context: Context, view: View) {
        DialogUtils.showDialog(
            (context as Activity),
            context.getString(R.string.relation_invite_dialog_title),
            context.getString(StringRes.invite_dialog_message),
            context.getString(StringRes.dialog_ok),
            DismissClickListener()
        )
    }

    class DismissClickListener: DialogInterface.OnClickListener {
        /**
         * Closes the dialog whichever button was pressed; a null dialog is ignored.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }

    fun bindRelation(adapter: BaseCardAdapter?, relation: Relation?, group: Int, position: Int, vararg more: String?) {
        if(relation != null) {
            val context: Context = itemView.context
            val time: Time = Time()
            time.set(relation.time)
            val cur: Time = Time()
            cur.setToNow()
            // Same calendar day as now: hour:minute with a zero-padded minute, so 14 and 7 give
            // 14:07. Otherwise, day/month followed by the year.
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
                    // Time.month is zero-based, hence the +1.
                    val month = time.month + 1
                    val day = time.monthDay
                    text = "${day}/${month} ${year}"
                }
            }
            textName?.apply {
                text = relation.oppoName
            }
            ImageLoader.loadFallbackView(context, relation.oppoAvatar, imgAvatar)
            textContent?.apply {
                text = relation.content
            }
            // The imgUrl picture is loaded on every bind, whatever the state.
            ImageLoader.loadFallbackView(context, relation.imgUrl, imgCar)
            // Each branch sets the visibility of the views it uses because the holder is recycled.
            // A holder that last showed a sent invite must hide textOperate and the divider again
            // when it shows a received one.
            actionButton?.setOnClickListener(null)
            if (relation.inviteState == STATE_SENT) {
                imgAction?.visibility = View.GONE
                textOperate?.visibility = View.VISIBLE
                textAction?.visibility = View.GONE
                viewLine?.visibility = View.VISIBLE
                textEntry?.visibility = View.GONE
                // In the sent state, a tap on the invite button opens the dialog built in
                // onInviteClick.
                actionButton?.apply {
                    setOnClickListener {
                        onInviteClick(
                            context,
                            it
                        )
                    }
                }
            } else if (relation.inviteState == STATE_RECEIVED) {
                // The received, accepted, rejected and expired branches share one layout: icon and
                // label shown, operate text and divider hidden. Only the drawable and the string
                // differ.
                imgAction?.visibility = View.VISIBLE
                textOperate?.visibility = View.GONE
                textAction?.visibility = View.VISIBLE
                viewLine?.visibility = View.GONE
                imgAction?.setImageResource(R.drawable.ic_relation_received)
                textAction?.text = context.getString(R.string.relation_state_received)
            } else if (relation.inviteState == STATE_ACCEPTED) {
                imgAction?.visibility = View.VISIBLE
                textOperate?.visibility = View.GONE
                textAction?.visibility = View.VISIBLE
                viewLine?.visibility = View.GONE
                imgAction?.setImageResource(R.drawable.ic_relation_accepted)
                textAction?.text = context.getString(R.string.relation_state_accepted)
            } else if (relation.inviteState == STATE_REJECT){
                imgAction?.visibility = View.VISIBLE
                textOperate?.visibility = View.GONE
                textAction?.visibility = View.VISIBLE
                viewLine?.visibility = View.GONE
                imgAction?.setImageResource(R.drawable.ic_relation_rejected)
                textAction?.text = context.getString(R.string.relation_state_rejected)
            } else if (relation.inviteState == STATE_EXPIRED){
                imgAction?.visibility = View.VISIBLE
                textOperate?.visibility = View.GONE
                textAction?.visibility = View.VISIBLE
                viewLine?.visibility = View.GONE
                imgAction?.setImageResource(R.drawable.ic_relation_expired)
                textAction?.text = context.getString(R.string.relation_state_expired)
            }
        }
    }
}
