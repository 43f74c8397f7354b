/*
 * Renders a chat message that carries a relationship card and lets users act on it. bindItem
 * passes the message to bindChatInfo. That method first resets every optional view, then parses
 * the message data into a CustomCp and chooses a layout by its messageType: an invitation
 * with a status label or accept, reject and cancel controls, a level card with a privilege grid,
 * or a privilege panel. The click handlers and CancelRelationTask share the parsed relation and
 * the context through Ref holders. After the server reports success they write the new status into
 * that relation, serialize it into the message's custom data, and save it through IMManager; a
 * small callback then redraws the adapter.
 */
package com.prilelor.mamu.ui.view.card.chatcard

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.prilelor.im.base.EngineIM
import com.prilelor.im.model.base.ChatInfo
import com.prilelor.im.model.base.CustomIMBuilder
import com.prilelor.im.model.base.CustomCp
import com.prilelor.im.module.IMManager
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.livevoice.utils.ScreenUtils
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.model.gson.Gson_Result
import com.prilelor.mamu.lite.model.retrofit.notifymessage.NotifyMessageApiImpl
import com.prilelor.mamu.lite.ui.adatper.RelationPrivilegeAdapter
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

import app.res.ColorIds
import app.res.ResourceIds
import app.res.StringRes

import com.prilelor.livevoice.utils.router.ActionRouter

import kotlin.jvm.internal.Ref

import io.reactivex.functions.Consumer

class ChatCardCpItem : BaseCardItemViewHolder {

    /**
     * Invitation states run in sequence: waiting 0, accepted 1, rejected 2, expired 3, cancelled
     * 4. The same numbers are compared with CustomCp.status and written back into it after a
     * successful server call.
     */
    private val STATUS_WAITING: Int = 0
    private val STATUS_ACCEPTED: Int = STATUS_WAITING + 1
    private val STATUS_REJECTED: Int = STATUS_ACCEPTED + 1
    private val STATUS_EXPIRED: Int = STATUS_REJECTED + 1
    private val STATUS_CANCELLED: Int = STATUS_EXPIRED + 1
    /**
     * Message types count up from the value of STATUS_ACCEPTED, so invite is 1, level is 2 and
     * privilege is 3. They are compared with CustomCp.messageType. Any other value gets only
     * the reset base layout.
     */
    private val TYPE_INVITE: Int = STATUS_ACCEPTED
    private val TYPE_LEVEL: Int = TYPE_INVITE + 1
    private val TYPE_PRIVILEGE: Int = TYPE_LEVEL + 1

    private val timeRow: View
    private val timeText: TextView
    private val selfIndicator: View
    private val otherIndicator: View
    private val selfAvatar: ImageView
    private val selfLevelBadge: View
    private val otherAvatar: ImageView
    private val otherLevelBadge: View
    private val cardBackground: RelativeLayout
    private val cardIcon: ImageView
    private val cardTitle: TextView
    private val cardSubtitle: TextView
    private val fromAvatar: ImageView
    private val toAvatar: ImageView
    private val relationIcon: ImageView
    private val actionRow: LinearLayout
    private val rejectButton: TextView
    private val acceptButton: TextView
    private val primaryButton: TextView
    private val statusText: TextView
    private val privilegeContainer: LinearLayout
    private val levelContainer: LinearLayout
    private val prevLevelText: TextView
    private val currentLevelText: TextView
    private val levelCard: RelativeLayout
    private val specialPanel: View
    private val levelTag: TextView
    private val avatarFrame: View
    private val privilegeList: RecyclerView

    /**
     * Looks up every child view once, so each bind only changes visibility, text, images and
     * listeners on these cached references.
     */
    constructor(itemView: View) : super(itemView) {
        timeRow = itemView.findViewById(R.id.q4)
        timeText = itemView.findViewById<TextView>(R.id.r4)

        selfIndicator = itemView.findViewById(R.id.R9)
        otherIndicator = itemView.findViewById(R.id.h8)

        selfAvatar = itemView.findViewById<ImageView>(R.id.O9)
        selfLevelBadge = itemView.findViewById(R.id.H9)
        otherAvatar = itemView.findViewById<ImageView>(R.id.e8)
        otherLevelBadge = itemView.findViewById(R.id.b8)

        cardBackground = itemView.findViewById<RelativeLayout>(R.id.R5)
        cardIcon = itemView.findViewById<ImageView>(R.id.S5)
        cardTitle = itemView.findViewById<TextView>(R.id.A1)
        cardSubtitle = itemView.findViewById<TextView>(R.id.z1)

        fromAvatar = itemView.findViewById<ImageView>(R.id.P9)
        toAvatar = itemView.findViewById<ImageView>(R.id.f8)
        relationIcon = itemView.findViewById<ImageView>(R.id.F8)

        actionRow = itemView.findViewById<LinearLayout>(R.id.t0)
        rejectButton = itemView.findViewById<TextView>(R.id.y8)
        acceptButton = itemView.findViewById<TextView>(R.id.w)
        primaryButton = itemView.findViewById<TextView>(R.id.z0)

        statusText = itemView.findViewById<TextView>(R.id.I8)
        privilegeContainer = itemView.findViewById<LinearLayout>(R.id.G7)
        levelContainer = itemView.findViewById<LinearLayout>(R.id.d5)
        prevLevelText = itemView.findViewById<TextView>(R.id.c5)
        currentLevelText = itemView.findViewById<TextView>(R.id.e5)
        levelCard = itemView.findViewById<RelativeLayout>(R.id.h7)

        specialPanel = itemView.findViewById(R.id.y1)
        levelTag = itemView.findViewById<TextView>(R.id.Q)
        avatarFrame = itemView.findViewById(R.id.A0)
        privilegeList = itemView.findViewById<RecyclerView>(R.id.H7)
        // The grid has three columns with vertical scrolling turned off, so privilege items lay
        // out in rows inside the card instead of scrolling inside the chat list.
        privilegeList.setLayoutManager(NoScrollGridLayoutManager(itemView.getContext()))
        privilegeList.setHasFixedSize(true)
    }

    override fun bindItem(adapter: BaseCardAdapter?, data: Any?, position: Int, itemCount: Int, vararg extras: String?) {
        // The incoming data is cast straight to ChatInfo. A null passes through and bindChatInfo
        // then changes nothing.
        bindChatInfo(adapter, data as ChatInfo?, position, itemCount, *extras)
    }

    fun bindChatInfo(adapter: BaseCardAdapter?, chatInfo: ChatInfo?, position: Int, itemCount: Int, vararg extras: String?) {
        if (chatInfo != null) {
            // The context sits in a mutable holder because the click lambdas and
            // CancelRelationTask capture this same holder and read it when a click happens, not
            // when binding.
            val context = Ref.ObjectRef<Context>()
            context.element = this.itemView.getContext()
            // Comparing with Boolean.TRUE treats a null flag as false, so a message without
            // isDisplayTime hides the time row.
            if (java.lang.Boolean.TRUE == chatInfo.isDisplayTime) {
                timeRow.setVisibility(View.VISIBLE)
                // The stored timestamp is multiplied by 1000 before formatting, so a stamp of 5
                // reaches formatTime as 5000.
                timeText.setText(LogUtils.formatChatTime(chatInfo.getTimeStamp() * 1000))
            } else {
                timeRow.setVisibility(View.GONE)
            }
            // Both avatars stay visible and both level badges are hidden in either branch. Only
            // the indicator side and which avatar receives the user icon depend on isSelf; a null
            // isSelf takes the other-user branch. INVISIBLE keeps the unused indicator's space in
            // the layout.
            if (java.lang.Boolean.TRUE == chatInfo.isSelf) {
                otherIndicator.setVisibility(View.INVISIBLE)
                selfIndicator.setVisibility(View.VISIBLE)
                selfAvatar.setVisibility(View.VISIBLE)
                selfLevelBadge.setVisibility(View.GONE)
                otherAvatar.setVisibility(View.VISIBLE)
                otherLevelBadge.setVisibility(View.GONE)
                ImageLoader.loadFallbackView(context.element, chatInfo.getUserIcon(), selfAvatar)
            } else {
                otherIndicator.setVisibility(View.VISIBLE)
                selfIndicator.setVisibility(View.INVISIBLE)
                selfAvatar.setVisibility(View.VISIBLE)
                selfLevelBadge.setVisibility(View.GONE)
                otherAvatar.setVisibility(View.VISIBLE)
                otherLevelBadge.setVisibility(View.GONE)
                ImageLoader.loadFallbackView(context.element, chatInfo.getUserIcon(), otherAvatar)
            }
            // Every optional part is reset here because the same holder can be bound to a
            // different message. Without this reset, a level card's container, a waiting invite's
            // buttons or the privilege panel could remain visible on the next card.
            actionRow.setVisibility(View.GONE)
            statusText.setVisibility(View.GONE)
            privilegeContainer.setVisibility(View.GONE)
            cardSubtitle.setVisibility(View.GONE)
            levelContainer.setVisibility(View.GONE)
            levelCard.setVisibility(View.VISIBLE)
            specialPanel.setVisibility(View.GONE)
            levelTag.setVisibility(View.GONE)
            primaryButton.setVisibility(View.GONE)
            // The avatar frame width returns to 34dp on each bind. Level cards widen it to 50dp
            // further down, and that width must not carry over.
            avatarFrame.getLayoutParams().width = ScreenUtils.dpToPx(context.element, 34.0f)
            if (chatInfo.getMessageData() != null) {
                // The parsed relation is kept in a shared holder. The accept, reject and cancel
                // handlers change its status in place and serialize that same object, so they all
                // see each other's updates.
                val parsedAny = Ref.ObjectRef<Any?>()
                parsedAny.element = CustomIMBuilder.parseRelationMessage(chatInfo.getMessageData()!!)
                // Privilege messages skip loading the from and to avatars and the relation icon.
                // Invite and level messages load all three.
                if (java.lang.Integer.valueOf((parsedAny.element as CustomCp).messageType) != java.lang.Integer.valueOf(TYPE_PRIVILEGE)) {
                    ImageLoader.loadFallbackView(context.element, (parsedAny.element as CustomCp).fromAvatar, fromAvatar)
                    ImageLoader.loadFallbackView(context.element, (parsedAny.element as CustomCp).toAvatar, toAvatar)
                    ImageLoader.loadFallbackView(context.element, (parsedAny.element as CustomCp).relationIcon, relationIcon)
                }
                if (java.lang.Integer.valueOf((parsedAny.element as CustomCp).messageType) == java.lang.Integer.valueOf(TYPE_INVITE)) {
                    cardIcon.setImageResource(ResourceIds.resourceIdLowerO)
                    cardTitle.setText(StringRes.A0)
                    cardTitle.setTextColor(Color.parseColor("#EE4684"))
                    cardSubtitle.setText(StringRes.h1)
                    cardSubtitle.setVisibility(View.VISIBLE)
                    cardBackground.setBackgroundResource(ResourceIds.resourceIdLowerL)
                    // Waiting (0) and expired (3) share a branch. Expired only shows a grey status
                    // label, while waiting also shows the cancel button through primaryButton.
                    if (java.lang.Integer.valueOf((parsedAny.element as CustomCp).status) == java.lang.Integer.valueOf(STATUS_WAITING) || java.lang.Integer.valueOf((parsedAny.element as CustomCp).status) == java.lang.Integer.valueOf(STATUS_EXPIRED)) {
                        if (java.lang.Integer.valueOf((parsedAny.element as CustomCp).status) == java.lang.Integer.valueOf(STATUS_EXPIRED)) {
                            statusText.setText(StringRes.x0)
                            statusText.setTextColor(Color.parseColor("#999999"))
                            statusText.setBackgroundResource(ResourceIds.resourceIdLowerQ)
                        } else {
                            statusText.setText(StringRes.N9)
                            statusText.setTextColor(Color.parseColor("#D1698D"))
                            statusText.setBackgroundResource(ResourceIds.resourceIdLowerR)
                            primaryButton.setVisibility(View.VISIBLE)
                            // Asks for confirmation before cancelling the pending invitation
                            primaryButton.setOnClickListener { v: View? ->
                                val activity = context.element as Activity
                                // The context must be an Activity for the dialog.
                                // CancelRelationTask is handed to the dialog as its action,
                                // together with the shared relation and context holders, this
                                // holder and the adapter.
                                DialogHelper.showAlertDialog(activity, activity.getString(StringRes.u0), activity.getString(StringRes.h0), CancelRelationTask(parsedAny, context, this@ChatCardCpItem, chatInfo, adapter))
                            }
                        }
                    } else if (java.lang.Integer.valueOf((parsedAny.element as CustomCp).status) == java.lang.Integer.valueOf(STATUS_ACCEPTED)) {
                        // Accepted invites use the ColorIds.f text colour instead of a parsed hex
                        // colour.
                        statusText.setText(StringRes.i)
                        statusText.setTextColor(context.element!!.getResources().getColor(ColorIds.f))
                        statusText.setBackgroundResource(ResourceIds.resourceIdLowerP)
                    } else if (java.lang.Integer.valueOf((parsedAny.element as CustomCp).status) == java.lang.Integer.valueOf(STATUS_REJECTED)) {
                        statusText.setText(StringRes.p6)
                        statusText.setTextColor(Color.parseColor("#999999"))
                        statusText.setBackgroundResource(ResourceIds.resourceIdLowerQ)
                    } else if (java.lang.Integer.valueOf((parsedAny.element as CustomCp).status) == java.lang.Integer.valueOf(STATUS_CANCELLED)) {
                        statusText.setText(StringRes.J)
                        statusText.setTextColor(Color.parseColor("#999999"))
                        statusText.setBackgroundResource(ResourceIds.resourceIdLowerQ)
                    }
                    // Only the receiving side of a waiting invite gets accept and reject buttons.
                    // This replaces the status label and the cancel button that the waiting branch
                    // above may have shown. The extra check against STATUS_EXPIRED never changes
                    // the result, because status is already 0 at that point.
                    if (java.lang.Boolean.TRUE != chatInfo.isSelf && java.lang.Integer.valueOf((parsedAny.element as CustomCp).status) == java.lang.Integer.valueOf(STATUS_WAITING) && java.lang.Integer.valueOf((parsedAny.element as CustomCp).status) != java.lang.Integer.valueOf(STATUS_EXPIRED)) {
                        actionRow.setVisibility(View.VISIBLE)
                        statusText.setVisibility(View.GONE)
                        primaryButton.setVisibility(View.GONE)
                        // Accept sends handle code 1 for this invite. A missing inviteId is sent
                        // as an empty string and a missing relationType as 0.
                        acceptButton.setOnClickListener { v: View? ->
                            val notifyMessageApiImpl = NotifyMessageApiImpl.get()
                            val inviteId: String = (parsedAny.element as CustomCp?)?.inviteId ?: ""
                            // 1 accepts the invitation
                            notifyMessageApiImpl.getHandleRelation(inviteId, (parsedAny.element as CustomCp?)?.relationType ?: 0, 1).subscribe(Consumer<Gson_Result?> { gsonResult: Gson_Result? ->
                                if (!TextUtils.isEmpty(if (gsonResult != null) gsonResult.message else null)) {
                                    ToastUtils.show(context.element, gsonResult?.message ?: "")
                                }
                                if (gsonResult != null) {
                                    if (gsonResult.isOk) {
                                        (parsedAny.element as CustomCp).status = STATUS_ACCEPTED
                                        chatInfo.messageData?.customData?.data = (Gson().toJson(parsedAny.element))
                                        IMManager.get().modifyMessage(chatInfo, AcceptCallback(adapter))
                                    }
                                }
                            }, Consumer { obj: Throwable? ->
                                obj!!.printStackTrace()
                                ToastUtils.show(context.element, context.element.getString(R.string.network_error))
                            })
                        }
                        // Reject mirrors accept with handle code -1. On success it stores status
                        // 2, so the next bind shows the rejected label.
                        rejectButton.setOnClickListener { v: View? ->
                            val notifyMessageApiImpl = NotifyMessageApiImpl.get()
                            val inviteId: String = (parsedAny.element as CustomCp?)?.inviteId ?: ""
                            // -1 rejects the invitation
                            notifyMessageApiImpl.getHandleRelation(inviteId, (parsedAny.element as CustomCp?)?.relationType ?: 0, -1).subscribe(Consumer<Gson_Result?> { gsonResult: Gson_Result? ->
                                if (!TextUtils.isEmpty(if (gsonResult != null) gsonResult.message else null)) {
                                    ToastUtils.show(context.element, gsonResult?.message ?: "")
                                }
                                if (gsonResult != null) {
                                    if (gsonResult.isOk) {
                                        (parsedAny.element as CustomCp).status = STATUS_REJECTED
                                        chatInfo.messageData?.customData?.data = (Gson().toJson(parsedAny.element))
                                        IMManager.get().modifyMessage(chatInfo, RejectCallback(adapter))
                                    }
                                }
                            }, Consumer { obj: Throwable? ->
                                obj!!.printStackTrace()
                                ToastUtils.show(context.element, context.element.getString(R.string.network_error))
                            })
                        }
                    } else {
                        // Everyone other than the receiver of a waiting invite sees the status
                        // label that the status branches above prepared.
                        actionRow.setVisibility(View.GONE)
                        statusText.setVisibility(View.VISIBLE)
                    }
                } else if (java.lang.Integer.valueOf((parsedAny.element as CustomCp).messageType) == java.lang.Integer.valueOf(TYPE_LEVEL)) {
                    // Level cards widen the avatar frame to 50dp. In place of the avatars they
                    // show the level badges.
                    avatarFrame.getLayoutParams().width = ScreenUtils.dpToPx(context.element, 50.0f)
                    cardIcon.setImageResource(ResourceIds.resourceIdLowerN)
                    cardBackground.setBackgroundResource(ResourceIds.resourceIdLowerM)
                    cardTitle.setTextColor((context.element)!!.getResources().getColor(ColorIds.f))
                    selfAvatar.setVisibility(View.GONE)
                    selfLevelBadge.setVisibility(View.VISIBLE)
                    otherAvatar.setVisibility(View.GONE)
                    otherLevelBadge.setVisibility(View.VISIBLE)
                    // Level 1 shows the title with levelTag. Any higher level shows the previous
                    // and current level, so level 5 displays "Lv.4" and "Lv.5".
                    if (parsedAny.element != null && java.lang.Integer.valueOf((parsedAny.element as CustomCp).level) == java.lang.Integer.valueOf(1)) {
                        cardTitle.setText(StringRes.m0)
                        levelTag.setVisibility(View.VISIBLE)
                    } else {
                        cardTitle.setText(StringRes.B0)
                        val level = if (parsedAny.element != null) (parsedAny.element as CustomCp).level else 0
                        prevLevelText.setText("Lv." + (level - 1))
                        currentLevelText.setText("Lv.$level")
                        levelContainer.setVisibility(View.VISIBLE)
                    }
                    // The privilege grid appears only when the relation lists at least one
                    // privilege.
                    this.showPrivileges(context.element, parsedAny.element as CustomCp?)
                } else if (java.lang.Integer.valueOf((parsedAny.element as CustomCp).messageType) == java.lang.Integer.valueOf(TYPE_PRIVILEGE)) {
                    cardIcon.setImageResource(ResourceIds.resourceIdLowerO)
                    cardBackground.setBackgroundResource(ResourceIds.resourceIdLowerL)
                    cardTitle.setText(StringRes.D0)
                    cardTitle.setTextColor(Color.parseColor("#EE4684"))
                    specialPanel.setVisibility(View.VISIBLE)
                    // Privilege messages replace the whole level card with the special panel.
                    levelCard.setVisibility(View.GONE)
                }
                // A non-empty action makes the card clickable and routes through ActionRouter.
                // Otherwise the listener is cleared so a reused holder does not keep the route of
                // an earlier message.
                if (!TextUtils.isEmpty((parsedAny.element as CustomCp?)?.action)) {
                    cardBackground.setOnClickListener { view: View? ->
                        ActionRouter.startActionUrl(context.element, (parsedAny.element as CustomCp?)?.action, "")
                    }
                } else {
                    cardBackground.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * Redraws the whole list after the cancelled state has been saved into the message. A failure
     * leaves the list as it is.
     */
    private class ModifyCallback(adapter: BaseCardAdapter?) : EngineIM.IMCallBack {
        private val adapter: BaseCardAdapter?

        init {
            this.adapter = adapter
        }

        public override fun onSuccess() {
            if (adapter != null) {
                adapter.notifyDataSetChanged()
            }
        }

        public override fun onFailed(errorCode: Int, errorMsg: String?) {
        }
    }

    /**
     * Runs the cancel request for a waiting invite. It holds the same relation and context holders
     * as the bound card, so the status it writes is the one the card serialized from.
     */
    private class CancelRelationTask(relationInfo: Ref.ObjectRef<Any?>, context: Ref.ObjectRef<Context>, chatCpItem: ChatCardCpItem, chatInfo: ChatInfo?, adapter: BaseCardAdapter?) : java.lang.Runnable {
        private val relationInfo: Ref.ObjectRef<Any?>
        private val context: Ref.ObjectRef<Context>
        private val chatCpItem: ChatCardCpItem
        private val chatInfo: ChatInfo?
        private val adapter: BaseCardAdapter?

        init {
            this.relationInfo = relationInfo
            this.context = context
            this.chatCpItem = chatCpItem
            this.chatInfo = chatInfo
            this.adapter = adapter
        }

        /**
         * Sends handle code -2 with the invite's id and relation type. Like accept and reject, it
         * toasts any server message and persists a new status only when the result is ok.
         */
        public override fun run() {
            val notifyMessageApiImpl = NotifyMessageApiImpl.get()
            val inviteId: String = (relationInfo.element as CustomCp?)?.inviteId ?: ""
            // -2 cancels the invitation
            notifyMessageApiImpl.getHandleRelation(inviteId, (relationInfo.element as CustomCp?)?.relationType ?: 0, -2).subscribe(Consumer<Gson_Result?> { gsonResult: Gson_Result? ->
                if (!TextUtils.isEmpty(if (gsonResult != null) gsonResult.message else null)) {
                    ToastUtils.show(context.element, gsonResult?.message ?: "")
                }
                if (gsonResult != null) {
                    if (gsonResult.isOk) {
                        (relationInfo.element as CustomCp).status = chatCpItem.STATUS_CANCELLED
                        chatInfo?.messageData?.customData?.data = (Gson().toJson(relationInfo.element))
                        // Saving the rewritten custom data means the next bind shows the cancelled
                        // label and no cancel button.
                        IMManager.get().modifyMessage(chatInfo, ModifyCallback(adapter))
                    }
                }
            }, Consumer { obj: Throwable? ->
                obj!!.printStackTrace()
                ToastUtils.show(context.element, context.element.getString(R.string.network_error))
            })
        }
    }

    /**
     * Called after an accepted status has been saved. On success it refreshes the adapter so the
     * card is bound again from the updated message data.
     */
    private class AcceptCallback(adapter: BaseCardAdapter?) : EngineIM.IMCallBack {
        private val adapter: BaseCardAdapter?

        init {
            this.adapter = adapter
        }

        public override fun onSuccess() {
            if (adapter != null) {
                adapter.notifyDataSetChanged()
            }
        }

        public override fun onFailed(errorCode: Int, errorMsg: String?) {
        }
    }

    /**
     * Called after a rejected status has been saved. Like the other callbacks it only redraws the
     * adapter on success.
     */
    private class RejectCallback(adapter: BaseCardAdapter?) : EngineIM.IMCallBack {
        private val adapter: BaseCardAdapter?

        init {
            this.adapter = adapter
        }

        public override fun onSuccess() {
            if (adapter != null) {
                adapter.notifyDataSetChanged()
            }
        }

        public override fun onFailed(errorCode: Int, errorMsg: String?) {
        }
    }

    /**
     * A null relation or a null privilege list counts as size 0. The container then stays hidden
     * by the reset in bindChatInfo.
     */
    private fun showPrivileges(context: Context, relationInfo: CustomCp?) {
        val size = relationInfo?.getPrivileges()?.size ?: 0
        if (size > 0) {
            privilegeContainer.setVisibility(View.VISIBLE)
            val privilegeAdapter = RelationPrivilegeAdapter(relationInfo?.getPrivileges())
            // Passing true to swapAdapter removes and recycles the views of the previous privilege
            // adapter, so a grid from an earlier bind does not remain.
            privilegeList.swapAdapter(privilegeAdapter, true)
        }
    }

    /**
     * Fixed at three columns. Returning false from canScrollVertically stops the grid from
     * scrolling on its own inside the chat row.
     */
    private class NoScrollGridLayoutManager(context: Context?) : GridLayoutManager(context, 3) {
        public override fun canScrollVertically(): Boolean {
            return false
        }
    }
}
