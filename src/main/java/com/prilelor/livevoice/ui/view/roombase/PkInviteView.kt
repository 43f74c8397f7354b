/*
 * Shows PK invite settings: a two-column grid of time options and an invite on/off switch, both
 * filled from getPkSettingsInfo when the view is built. Touching the switch sends the opposite of
 * its current state to switchInviteState. The switch flips only when the server's response reports
 * success. The close icon and dismissDialog both hand off to the shared DialogManager.
 */
package com.prilelor.livevoice.ui.view.roombase

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.SettingsItemBinding
import com.prilelor.livevoice.model.game.GameApiImpl
import com.prilelor.livevoice.ui.adapter.PkTimeAdapter
import com.prilelor.livevoice.utils.DialogManager
import com.prilelor.livevoice.utils.retrofit.BasicResponse

class PkInviteView(context: Context, dialogUtil: DialogManager) : RelativeLayout(context) {
    private var dialogUtil: DialogManager? = dialogUtil
    private lateinit var binding: SettingsItemBinding
    private var adapter: PkTimeAdapter? = null
    init { initView(context) }

    private fun initView(context: Context) {
        binding = SettingsItemBinding.inflate(LayoutInflater.from(context), this, true)
        adapter = PkTimeAdapter()
        val gridLayoutManager = GridLayoutManager(context, 2)
        binding.list.layoutManager = gridLayoutManager
        binding.list.setHasFixedSize(true)
        binding.list.swapAdapter(adapter, true)
        binding.icon.setOnClickListener(this::onCloseClick)
        binding.toggle.setOnTouchListener(this::onSwitchTouch)

        val settingsRequest = GameApiImpl.get().getPkSettingsInfo()
        settingsRequest.subscribe({ result ->
            if (result?.data != null) {
                binding.toggle.isChecked = result?.data?.inviteSwitch ?: true
                adapter?.setSelectedTime(result?.data?.time ?: -1)
                adapter?.setDatas(result?.data?.timeList)
            }
        }, SettingsErrorCallback)
    }

    object SettingsErrorCallback : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            error.printStackTrace()
        }
    }

    /**
     * Keeps the switch state read before the request was sent; on an OK response the switch is set
     * to the opposite of that value. A null or failed response leaves the switch unchanged.
     */
    private class InviteSwitchCallback(private val view: PkInviteView,
                                       private val checked: Boolean) : (BasicResponse<Boolean>?) -> Unit {
        override fun invoke(response: BasicResponse<Boolean>?) {
            if (response != null && response.isOk()) {
                view.binding.toggle.isChecked = !checked
            }
        }
    }

    private object InviteErrorCallback : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            error.printStackTrace()
        }
    }

    // The switch is not toggled locally; it only flips once the server accepts the new state.
    private fun onSwitchTouch(view: View, event: MotionEvent?): Boolean {
        // Only the finger lift sends a request, so one tap sends one request. Returning true for
        // every event keeps the switch from reacting to touches by itself.
        if (event?.action == MotionEvent.ACTION_UP) {
            val checked = binding.toggle.isChecked
            val switchRequest = GameApiImpl.get().switchInviteState(!binding.toggle.isChecked)
            switchRequest.subscribe(InviteSwitchCallback(this, checked)::invoke, InviteErrorCallback)

        }
        return true
    }

    private fun onCloseClick(view: View) {
        dialogUtil?.dismissDialog()
    }

    fun dismissDialog() {
        dialogUtil?.dismissDialog()
    }
}
