/*
 * A room panel view that offers PK entry points and wires each one to a click handler. The
 * handlers report a usage event, then start a PK, open settings, open the rule or rank page
 * through an action URL, or ask for the invite chooser. The random-PK status is fetched once, at
 * construction, and it decides what the start button does: if PK is open it sends an initiate
 * request and posts event type 98, and if not it shows a tip toast. The start and invite handlers
 * also close the host dialog through the stored DialogManager.
 */
package com.prilelor.livevoice.ui.view.roombase

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.game.GameApiImpl
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.net.message.NtPkInitiateRequest
import com.prilelor.livevoice.utils.DialogManager
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.router.ActionRouter
import app.res.ResourceIds
import app.ui.binding.ProfileItemBinding2
import io.reactivex.functions.Consumer
import java.util.HashMap

class PkEntryView(context: Context, dialogUtil: DialogManager) :
        android.widget.RelativeLayout(context) {

    private lateinit var binding: ProfileItemBinding2
    /**
     * Kept so that click handlers can close the dialog that hosts this view.
     */
    private var dialogUtil: DialogManager? = null

    init {
        this.dialogUtil = dialogUtil
        setupViews(context)
    }

    private fun setupViews(context: Context) {
        binding = ProfileItemBinding2.inflate(LayoutInflater.from(context), this, true)
        binding.arrow?.setOnClickListener { v -> onSettingsClick(context, v) }
        // The returned Disposable is not kept. If the response or its data is null, no listener is
        // set on status, badge or avatar, so taps on them do nothing.
        GameApiImpl.get().getRandomPkStatus().subscribe(Consumer {
            if (it?.data != null) {
                // Only an explicit true counts as open; a null open flag takes the toast branch.
                val opened = it?.data?.open == true
                if (opened) {
                    binding.status.setOnClickListener { v ->
                        val params = HashMap<String, String>()
                        params["type"] = "bottom"
                        UsageApiImpl.get().report(context, "event_pk_start_click", Gson().toJson(params))
                        RoomCommandSender.initiatePk(NtPkInitiateRequest.RequestType.REQUEST)
                        // Event type 98 goes out on the app-wide bus after the initiate command is
                        // sent.
                        EventBus.getEventBus().sendEvent(EventMessage.ofType(98L))
                        dismissDialog()
                    }

                } else {
                    binding.status.setOnClickListener { v ->
                        val params = HashMap<String, String>()
                        params["type"] = "bottom"
                        UsageApiImpl.get().report(context, "event_pk_start_click", Gson().toJson(params))
                        ToastUtils.showShortToast(context, context.getString(ResourceIds.pkUnavailableTip))
                    }

                }

                // The rule and rank actions are read from the captured response when tapped, with
                // an empty default action.
                binding.badge?.setOnClickListener { v ->
                    val ruleAction = it?.data?.ruleAction
                    ActionRouter.startActionUrl(context, ruleAction, "")
                }

                binding.avatar.setOnClickListener { v ->
                    val params = HashMap<String, String>()
                    params["type"] = "bottom"
                    UsageApiImpl.get().report(context, "event_pk_rank_entrance_click", Gson().toJson(params))
                    val rankAction = it?.data?.rankAction
                    ActionRouter.startActionUrl(context, rankAction, "")
                }
            }

        }, Consumer { PkErrorLogger(it) })

        // Set outside the status callback, so the invite entry works even when the status request
        // fails.
        binding.name?.setOnClickListener { v -> onInviteClick(context, this, v) }
    }

    private fun onSettingsClick(context: Context, v: View?) {
        UsageApiImpl.get().report(context, "event_pk_settings_entrance_click", "")
        // Unlike the start and invite handlers, this one posts event type 90 and leaves the dialog
        // open.
        EventBus.getEventBus().sendEvent(EventMessage.ofType(90L))
    }

    /**
     * A singleton function object, passed to RxJava as the error Consumer through SAM conversion.
     */
    private object PkErrorLogger : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            e.printStackTrace()
        }

    }

    /**
     * The only call passes this view itself as pkEntryView.
     */
    private fun onInviteClick(context: Context, pkEntryView: PkEntryView, v: View?) {
        val params = HashMap<String, String>()
        params["type"] = "bottom"
        UsageApiImpl.get().report(context, "event_pk_invite_click", Gson().toJson(params))
        EventBus.getEventBus().sendEvent(EventMessage.ofKeyword("BottomChoose"))
        pkEntryView.dismissDialog()
    }

    fun dismissDialog() {
        dialogUtil?.dismissDialog()
    }

}
