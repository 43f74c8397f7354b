/*
 * Binds a relation invitation card and lets the user answer a pending one. bindItem shows the
 * time, the other party's avatar and name, the content and an object image. It then sets the seal
 * image, the bottom text and the button row from the invite state. A button click sends the
 * relation's messageId, inviteId and relationType with an action code. A non-null reply is copied
 * into the bound Relation and the whole adapter is refreshed, which rebinds the card into its new
 * state. Failures are printed and may show a toast.
 */
package com.prilelor.mamu.lite.ui.view.relation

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
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class RelationInviteViewHolder(itemView : View) : BaseCardItemViewHolder<Relation>(itemView) {
    /**
     * Every view is found once in init and reused on each bind, so bindItem does no lookups. These
     * are non-null properties, so the item layout has to provide each id for the holder to be
     * built.
     */
    private var timeView : TextView
    private var nameView : TextView
    private var descView : TextView
    private var headerIconView : ImageView
    private var sealIconView : ImageView
    private var waitingTextView : TextView
    private var bottomTextView : TextView
    private var objIconView : ImageView
    private var bottomButtonLayout : View
    private var confirmButton : TextView
    private var cancelButton : TextView

    //邀请状态
    //待处理
    private val pendingState = 1

    //已接受
    private val acceptedState = 2

    //已过期
    private val expiredState = -1

    //已拒绝
    private val rejectedState = -2

    //已取消
    private val cancelledState = -9

    // 拒绝
    private val rejectActionType = 1

    //同意
    private val acceptActionType = -1

    //忽略
    private val ignoreActionType = -2

    init {
        timeView = itemView.findViewById(R.id.time)
        nameView = itemView.findViewById(R.id.name)
        descView = itemView.findViewById(R.id.desc)
        headerIconView = itemView.findViewById(R.id.header_icon)
        sealIconView = itemView.findViewById(R.id.seal_icon)
        waitingTextView = itemView.findViewById(R.id.waiting_text)
        bottomTextView = itemView.findViewById(R.id.bottom_text)
        objIconView = itemView.findViewById(R.id.obj_icon)
        bottomButtonLayout = itemView.findViewById(R.id.bottom_btn_layout)
        confirmButton = itemView.findViewById(R.id.confirm_btn)
        cancelButton = itemView.findViewById(R.id.cancel_btn)
        objIconView = itemView.findViewById(R.id.obj_icon)
    }

    /**
     * A null relation changes nothing, so a recycled card keeps whatever the previous bind showed.
     */
    override fun bindItem(adapter : BaseCardAdapter?, relation: Relation?, position : Int, type: Int, vararg objects: String?) {
        if (relation != null) {
            val context = itemView.context
            val time = Time()
            time.set(relation.getTime())
            val now = Time()
            now.setToNow()
            // This is the same day test as the info card: hour and unpadded minute is replaced by
            // hour:padded minute for today, and day/month and year for any other day, with the
            // month index shifted from zero to one.
            if (time.year == now.year && time.month == now.month && time.monthDay == now.monthDay) {
                timeView?.setText("" + time.hour + ":" + (if (time.minute < 10) "0" + time.minute else time.minute))
            } else {
                timeView?.setText("" + time.monthDay + "/" + (time.month + 1) + " " + time.year)
            }
            // The header shows the other party's avatar and name. objIconView gets the relation's
            // image URL instead.
            GlideImageLoader.loadFallbackView(context, relation.getOppoAvatar(), headerIconView)
            nameView?.setText(relation.getOppoName())
            descView?.setText(relation.getContent())
            GlideImageLoader.loadFallbackView(context, relation.getImgUrl(), objIconView)

            // Only the five state constants are handled. Any other value changes no visibility or
            // text, so the card keeps the state of its previous binding. waitingTextView is hidden
            // in every handled branch.
            if (relation.getInviteState() == pendingState) {
                sealIconView?.setVisibility(View.GONE)
                waitingTextView?.setVisibility(View.GONE)
                bottomTextView?.setVisibility(View.GONE)
                // Only a pending invite shows the button row. The seal and bottom text are hidden,
                // so no outcome is shown yet.
                bottomButtonLayout?.setVisibility(View.VISIBLE)
                cancelButton?.setText(context.getString(2131756038))
                // Listeners are set again on every bind and replace the old ones. Each one
                // captures this bind's relation and adapter, so a click always acts on the item
                // currently shown.
                cancelButton?.setOnClickListener { view -> onAcceptClicked(relation, this, adapter, view) }
                confirmButton?.setText(context.getString(2131756491))
                confirmButton?.setOnClickListener { view -> onRejectClicked(relation, this, adapter, view) }

            } else if (relation.getInviteState() == acceptedState) {
                // Each settled state shows a seal image and a bottom text picked for that state,
                // and hides the buttons so the invite cannot be answered again.
                sealIconView?.setVisibility(View.VISIBLE)
                waitingTextView?.setVisibility(View.GONE)
                bottomTextView?.setVisibility(View.VISIBLE)
                bottomButtonLayout?.setVisibility(View.GONE)
                sealIconView?.setImageResource(2131231685)
                bottomTextView?.setText(context.getString(2131755044))

            } else if (relation.getInviteState() == expiredState) {
                sealIconView?.setVisibility(View.VISIBLE)
                waitingTextView?.setVisibility(View.GONE)
                bottomTextView?.setVisibility(View.VISIBLE)
                bottomButtonLayout?.setVisibility(View.GONE)
                sealIconView?.setImageResource(2131231682)
                bottomTextView?.setText(context.getString(2131755160))

            } else if (relation.getInviteState() == rejectedState) {
                sealIconView?.setVisibility(View.VISIBLE)
                waitingTextView?.setVisibility(View.GONE)
                bottomTextView?.setVisibility(View.VISIBLE)
                bottomButtonLayout?.setVisibility(View.GONE)
                sealIconView?.setImageResource(2131231683)
                bottomTextView?.setText(context.getString(2131756039))

            } else if (relation.getInviteState() == cancelledState) {
                sealIconView?.setVisibility(View.VISIBLE)
                waitingTextView?.setVisibility(View.GONE)
                bottomTextView?.setVisibility(View.VISIBLE)
                bottomButtonLayout?.setVisibility(View.GONE)
                sealIconView?.setImageResource(2131231684)
                bottomTextView?.setText(context.getString(2131756355))
            }
        }
    }

    private fun onAcceptClicked(relation: Relation, holder: RelationInviteViewHolder, adapter: BaseCardAdapter?, view: View) {
        // The last argument is the action code: acceptActionType (-1) here, rejectActionType (1)
        // in onRejectClicked. The holder passed in is this holder.
        NotifyMessageApiImpl.get().getHandleRelation(relation.messageId, relation.inviteId, relation.relationType, holder.acceptActionType)
                .subscribe(AcceptResultHandler(relation, adapter)::invoke, AcceptErrorHandler::invoke)
    }

    private fun onRejectClicked(relation: Relation, holder: RelationInviteViewHolder, adapter: BaseCardAdapter?, view: View) {
        NotifyMessageApiImpl.get().getHandleRelation(relation.messageId, relation.inviteId, relation.relationType, holder.rejectActionType)
                .subscribe(RejectResultHandler(relation, adapter)::invoke, RejectErrorHandler::invoke)
    }

    /**
     * Receives the server's reply to an accept. It is stored as a function object so that
     * subscribe can take its invoke.
     */
    private class AcceptResultHandler(private val relation: Relation, private val adapter: BaseCardAdapter?) : (Relation?) -> Unit {
        fun updateRelation(relation: Relation?) {
            // A null reply leaves the bound relation and the card untouched, so the buttons stay
            // usable.
            if (relation != null) {
                this.relation.setNewRelation(relation)
                // setNewRelation updates the same Relation object the adapter holds.
                // notifyDataSetChanged then rebinds every row, and this card's bindItem picks the
                // branch for the new invite state.
                adapter?.notifyDataSetChanged()
            }
        }

        override fun invoke(p1: Relation?) {
            updateRelation(p1)
        }
    }

    /**
     * The card keeps its buttons and state and a toast tells of the failure. A refusal ends here
     * too, as a reply without a relation, and its message was shown already.
     */
    private object AcceptErrorHandler : (Throwable) -> Unit{
        override fun invoke(p1: Throwable) {
            p1.printStackTrace()
            // A NullPointerException is only printed. Any other throwable also shows the network
            // error toast, using the application context because the card's context is not
            // captured here.
            if (p1 !is NullPointerException) ToastUtil.showShortResId(AppBase.getContext(), R.string.network_error)
        }
    }

    /**
     * Works the same way as AcceptResultHandler, but for the reply to a rejection. A non-null
     * relation replaces the bound one and the list is refreshed.
     */
    private class RejectResultHandler(private val relation: Relation, private val adapter: BaseCardAdapter?) : (Relation?) -> Unit {
        fun updateRelation(relation: Relation?) {
            if (relation != null) {
                this.relation.setNewRelation(relation)
                adapter?.notifyDataSetChanged()
            }
        }

        override fun invoke(p1: Relation?) {
            updateRelation(p1)
        }
    }

    /**
     * The card keeps its buttons and state and a toast tells of the failure. A refusal ends here
     * too, as a reply without a relation, and its message was shown already.
     */
    private object RejectErrorHandler : (Throwable) -> Unit{
        override fun invoke(p1: Throwable) {
            p1.printStackTrace()
            // Uses the same rule as the accept path: a NullPointerException gets no toast, and
            // every other failure shows the network error.
            if (p1 !is NullPointerException) ToastUtil.showShortResId(AppBase.getContext(), R.string.network_error)
        }

    }
}
