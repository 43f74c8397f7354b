/*
 * Builds a PK panel. The thumbnail and header clicks are wired at once. The sub-header, rule and
 * rank buttons are wired only after the PK status arrives, and until then they do nothing. The
 * open flag decides whether the sub-header starts a PK request or shows a "not open" toast.
 * dismiss passes the close to the shared DialogUtil.
 */
package app.liveui

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.google.gson.Gson
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.game.GameApiImpl
import com.prilelor.livevoice.model.game.pk.PkStatus
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.net.message.NtPkInitiateRequest
import com.prilelor.livevoice.utils.DialogUtil
import com.prilelor.livevoice.utils.RoomNavigator
import com.prilelor.livevoice.utils.ToastUtils
import app.res.StringRes
import app.ui.binding.PanelDetailBinding
import com.prilelor.livevoice.utils.router.ActionRouter
import com.prilelor.livevoice.utils.events.EventMessage

class PkEntranceView(context: Context, private val dialogUtil: DialogUtil) : RelativeLayout(context) {

    private lateinit var binding: PanelDetailBinding
    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        // Passing true attaches the inflated layout to this RelativeLayout, so its views become
        // children of this view.
        binding = PanelDetailBinding.inflate(LayoutInflater.from(context), this, true)
        binding.thumbImage?.setOnClickListener {
            UsageApiImpl.get().report(context,"event_pk_settings_entrance_click","")
            // The thumbnail click reports usage with an empty payload, sends simple event 90, and
            // leaves the panel open.
            EventBus.getEventBus().sendEvent(EventMessage.ofType(90))
        }
        // This is asynchronous. Listeners are set only when a response arrives with non-null data.
        // On an error the trace is printed and the three buttons stay without listeners.
        GameApiImpl.get().randomPkStatus.subscribe({ response ->
            (response?.data as PkStatus?)?.let { status ->
                if (status.open == true) {
                    binding.subHeaderText.setOnClickListener {
                        val map = HashMap<String, String>()
                        map["type"] = "bottom"
                        // Both branches report the same event with the payload {"type":"bottom"},
                        // so a click is counted whether or not PK is open.
                        UsageApiImpl.get().report(context, "event_pk_start_click" , Gson().toJson(map))
                        // The request type is stored before event 98 is sent and the panel is
                        // dismissed.
                        RoomNavigator.initiatePk(NtPkInitiateRequest.RequestType.REQUEST)
                        EventBus.getEventBus().sendEvent(EventMessage.ofType(98))
                        this.dismiss()
                    }
                } else {
                    binding.subHeaderText.setOnClickListener {
                        val map = HashMap<String, String>()
                        map["type"] = "bottom"
                        UsageApiImpl.get().report(context, "event_pk_start_click" , Gson().toJson(map))
                        ToastUtils.show(context, context.getString(StringRes.pk_not_open))
                    }
                }

                binding.ruleButton?.setOnClickListener {
                    // The rule and rank routes use actions from the status captured in this
                    // response.
                    ActionRouter.startActionUrl(context, status.ruleAction, "")
                }
                binding.rankButton.setOnClickListener {
                    val map = HashMap<String, String>()
                    map["type"] = "bottom"
                    UsageApiImpl.get().report(context, "event_pk_rank_entrance_click" , Gson().toJson(map))
                    ActionRouter.startActionUrl(context, status.rankAction, "")
                }

            }
        }, {
            it.printStackTrace()
        })
        // The header click needs no status. It sends an invite event tagged "BottomChoose" and
        // closes the panel.
        binding.headerText?.setOnClickListener {
            val map = HashMap<String, String>()
            map["type"] = "bottom"
            UsageApiImpl.get().report(context, "event_pk_invite_click" , Gson().toJson(map))
            EventBus.getEventBus().sendEvent(EventMessage.inviteEvent("BottomChoose"))
            this.dismiss()
        }
    }

    fun dismiss() {
        dialogUtil.dismissDialog()
    }
}
