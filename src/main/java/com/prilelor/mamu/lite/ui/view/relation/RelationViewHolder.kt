/*
 * Binds an invitation card for a relation and lets the user cancel a pending one. bindItem fills
 * the time, the other party's avatar and name, the content and an object image. inviteState then
 * picks which of the seal icon, waiting text, bottom text and button row are visible. In the
 * inviting state the cancel button opens a confirm dialog, whose positive button sends a
 * handle-relation request with the code from getHandleState. A returned relation is copied into
 * the bound one and the adapter is refreshed, so bindItem runs again with the new state; failures
 * go to ErrorLogger.
 */
package com.prilelor.mamu.lite.ui.view.relation

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.format.Time
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilelor.base.AppBase
import com.prilelor.base.util.ToastUtil
import com.prilelor.mamu.lite.R
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.mamu.lite.model.relation.Relation
import com.prilelor.mamu.lite.model.retrofit.notifymessage.NotifyMessageApiImpl
import com.prilelor.mamu.lite.ui.view.DialogHelper
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class RelationViewHolder(itemView: View) : BaseCardItemViewHolder<Relation>(itemView) {

    /**
     * These five values are matched against relation.inviteState. The three below are codes for
     * handling a relation and reuse 1, -1 and -2, so the two groups must not be mixed.
     */
    private val stateInviting = 1
    private val stateJoined = 2
    private val stateDeclined = -1
    private val stateExpired = -2
    private val stateCancelled = -9
    private val stateAccepting = 1
    private val stateRejecting = -1
    private val stateCancelling = -2


    /**
     * Views are looked up once per holder; each property is non-null, so a layout missing any of
     * these ids fails at construction.
     */
    private var timeText: TextView = itemView.findViewById(R.id.time)
    private var nameText: TextView = itemView.findViewById(2131297733)
    private var descText: TextView = itemView.findViewById(2131296855)
    private var headerIcon: ImageView = itemView.findViewById(2131297319)
    private var sealIcon: ImageView = itemView.findViewById(2131298236)
    private var waitingText: TextView = itemView.findViewById(2131298744)
    private var bottomText: TextView = itemView.findViewById(2131296560)
    private var objIcon: ImageView = itemView.findViewById(2131297796)
    private var bottomButtonLayout: View = itemView.findViewById(2131296549)
    private var confirmButton: TextView = itemView.findViewById(2131296745)
    private var cancelButton: TextView = itemView.findViewById(2131296633)

    init {
        objIcon = itemView.findViewById(2131297796)
    }

    companion object {
        /**
         * Always returns the cancelling code, -2, which is the state InviteConfirmListener sends.
         */
        fun getHandleState(holder: RelationViewHolder): Int {
            return holder.stateCancelling
        }

        private fun onConfirmClick(context: Context?, relation: Relation, holder: RelationViewHolder,
                                   adapter: BaseCardAdapter?, view: View) {
            // The context must be an Activity or the cast throws; the three string resources fill
            // the dialog, and InviteConfirmListener receives its button presses.
            DialogHelper.showConfirmDialog(context as Activity, context.getString(2131755161),
                    context.getString(2131755250),
                    context.getString(2131755159),
                    InviteConfirmListener(relation, holder, adapter)
            )
        }
    }

    override fun bindItem(adapter: BaseCardAdapter?, relation: Relation?, i: Int, i1: Int, vararg extras: String?) {
        if (relation == null) return

        val context = this.itemView.context

        val time = Time()
        time.set(relation.time)

        val now = Time()
        now.setToNow()

        // Relations from today show hour:minute, so 8 and 7 give "8:07"; older ones show
        // monthDay/(month+1) year because Time months start at 0.
        if (time.year == now.year && time.month == now.month && time.monthDay == now.monthDay) {
            timeText.text = "${time.hour}:${if (time.minute < 10) "0${time.minute}" else time.minute}"
        } else {
            timeText.text = "${time.monthDay}/${time.month + 1} ${time.year}"
        }

        GlideImageLoader.loadFallbackView(context, relation.oppoAvatar, headerIcon)
        nameText.text = relation.oppoName
        descText.text = relation.content
        GlideImageLoader.loadFallbackView(context, relation.imgUrl, objIcon)
        // A state outside the five codes changes no visibility, so the views keep what the
        // previous bind set.
        val state = relation.inviteState
        if (state == this.stateInviting) {
            sealIcon.visibility = View.GONE
            waitingText.visibility = View.VISIBLE
            bottomText.visibility = View.GONE
            // The button row stays visible with the confirm button hidden, which leaves the cancel
            // button as the only action.
            bottomButtonLayout.visibility = View.VISIBLE
            confirmButton.visibility = View.GONE
            // The listener is set again on each inviting bind; in other states it stays attached,
            // but the row is hidden.
            cancelButton.setOnClickListener { v ->
                onConfirmClick(context, relation, this, adapter, v)
            }
        } else if (state == this.stateJoined) {
            // Each settled state shows the seal with its own image and bottom text, and hides the
            // button row.
            sealIcon.visibility = View.VISIBLE
            waitingText.visibility = View.GONE
            bottomText.visibility = View.VISIBLE
            bottomButtonLayout.visibility = View.GONE
            sealIcon.setImageResource(2131231685)
            bottomText.text = context.getString(2131755044)
        } else if (state == this.stateDeclined) {
            sealIcon.visibility = View.VISIBLE
            waitingText.visibility = View.GONE
            bottomText.visibility = View.VISIBLE
            bottomButtonLayout.visibility = View.GONE
            sealIcon.setImageResource(2131231682)
            bottomText.text = context.getString(2131755160)
        } else if (state == this.stateExpired) {
            sealIcon.visibility = View.VISIBLE
            waitingText.visibility = View.GONE
            bottomText.visibility = View.VISIBLE
            bottomButtonLayout.visibility = View.GONE
            sealIcon.setImageResource(2131231683)
            bottomText.text = context.getString(2131756039)
        } else if (state == this.stateCancelled) {
            sealIcon.visibility = View.VISIBLE
            waitingText.visibility = View.GONE
            bottomText.visibility = View.VISIBLE
            bottomButtonLayout.visibility = View.GONE
            sealIcon.setImageResource(2131231684)
            bottomText.text = context.getString(2131756355)
        }
    }

    class InviteConfirmListener(private val relation: Relation, private val holder: RelationViewHolder,
                                private val adapter: BaseCardAdapter?) : DialogInterface.OnClickListener {

        override fun onClick(di: DialogInterface?, i: Int) {
            // Only the positive button sends the request; any other button just closes the dialog.
            if (i == DialogInterface.BUTTON_POSITIVE) {
                val onSuccess = RelationUpdateCallback(relation, adapter)
                // The request carries the message id, the invite id, the relation type and the
                // cancelling code from the holder.
                NotifyMessageApiImpl.get().getHandleRelation(relation.messageId,
                                relation.inviteId, relation.relationType, getHandleState(holder)
                        ).subscribe({ o -> onSuccess(o) }, { o -> ErrorLogger(o) })
            }
            di?.dismiss()
        }

        /**
         * The relation keeps its state, so the card still shows the cancel button, and a toast
         * tells of the failure. A refusal ends here too, as a reply without a relation, and its
         * message was shown already.
         */
        object ErrorLogger : (Any?) -> Unit {
            override fun invoke(p1: Any?) {
                val msg = p1 as Throwable
                msg.printStackTrace()
                // Every error is printed, and only errors other than NullPointerException show the
                // network-error toast.
                if (msg !is NullPointerException) ToastUtil.showShortResId(AppBase.getContext(), R.string.network_error)
            }
        }

        class RelationUpdateCallback(private val relation: Relation,
                                     private val adapter: BaseCardAdapter?) : (Any?) -> Unit {

            override fun invoke(p1: Any?) {
                // The result is cast to a nullable Relation, so a null reply passes through
                // without error.
                onRelationUpdated(p1 as Relation?)
            }

            private fun onRelationUpdated(aRelation: Relation?) {
                // A null reply leaves the card unchanged. Otherwise setNewRelation is called on
                // the bound relation, the object the card displays, and notifyDataSetChanged
                // rebinds it, so an inviteState of -9 switches the card to the cancelled seal.
                aRelation?.let {
                    relation.setNewRelation(it)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
