/*
 * Builds a panel that shows a microphone-mode list from the given integers and one action button
 * reflecting the chosen mode. Picking a mode in ModeAdapter updates the icon and button through
 * setSelectedMicMode, which compares the mode with the current room's positionCount from
 * RoomManager. If the two differ, the button sends modifyRoomMode for that mode and closes the
 * dialog through DialogManager. The binding is inflated first in initView, because
 * setSelectedMicMode writes to it.
 */
package com.prilelor.livevoice.ui.view.roombase

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.DrawableRes
import app.res.ResourceIds
import app.ui.binding.RecyclerLayoutBinding
import com.prilelor.livevoice.model.liveroom.roomprofile.RoomProfileApiImpl
import com.prilelor.livevoice.ui.adapter.ModeAdapter
import com.prilelor.livevoice.utils.DialogManager
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.livevoice.utils.retrofit.BasicResponse

class MicModeView(context: Context,
                  datas: MutableList<Int>,
                  dialogUtil: DialogManager) : LinearLayout(context)  {
    private var adapter: ModeAdapter? = null
    private var micMode: Int = 0
    private lateinit var binding: RecyclerLayoutBinding
    private var dialogUtil: DialogManager? = dialogUtil

    init { initView(datas) }

    private fun initView(datas: MutableList<Int>) {
        binding = RecyclerLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.avatar.setOnClickListener(this::onCloseClick)
        adapter = ModeAdapter(datas, object : ModeAdapter.OnModeSelectedListener {
            override fun onModeSelected(mode: Int) {
                micMode = mode
                setSelectedMicMode(mode)
            }
        })
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.swapAdapter(adapter, true)

        val room = RoomManager.getInstance().getCurrentRoom()
        // The initial state mirrors the room's own mode, so the button starts disabled. With no
        // current room, both the mode and positionCount are 0, and the button is disabled as well.
        setSelectedMicMode(room?.positionCount ?: 0)
    }

    /**
     * The success result is ignored, so the view never learns whether the mode change was applied.
     */
    object ModeSuccessCallback : (BasicResponse<String>?) -> Unit {
        override fun invoke(response: BasicResponse<String>?) { }
    }

    object ModeErrorCallback: (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            error.printStackTrace()
        }
    }

    private fun onCloseClick(view: View) {
        dialogUtil?.dismissDialog()
    }

    private fun onModifyModeClick(mode: Int, view: View) {
        val modifyRequest = RoomProfileApiImpl.get().modifyRoomMode(mode)
        modifyRequest.subscribe(
            ModeSuccessCallback::invoke,
            ModeErrorCallback::invoke
        )
        // The dialog closes right after subscribing, without waiting for the server's answer, so a
        // failure only reaches the log through ModeErrorCallback.
        dialogUtil?.dismissDialog()
    }

    /**
     * Only 8 and 12 have icons, and any other mode leaves the previous icon in place. For example,
     * if the room is at 8 and the user picks 12, the icon becomes ic_mic_mode_12, the button reads
     * mic_mode_switch, and a click requests mode 12.
     */
    private fun setSelectedMicMode(mode: Int) {
        when (mode) {
            8 -> {
                binding.icon.setImageResource(DrawableRes.ic_mic_mode_8)
            }

            12 -> {
                binding.icon.setImageResource(DrawableRes.ic_mic_mode_12)
            }
        }

        // The current room mode can't be selected again, so its button gets no click handler.
        val room = RoomManager.getInstance().getCurrentRoom()
        val maxMicCount = room?.positionCount ?: 0
        if (maxMicCount == mode) {
            binding.title.setBackgroundResource(DrawableRes.bg_mode_button_disabled)
            binding.title.text = context.getText(ResourceIds.mic_mode_in_use)
            binding.title.setOnClickListener(null)
        } else {
            binding.title.setBackgroundResource(DrawableRes.bg_mode_button_enabled)
            binding.title.text = context.getText(ResourceIds.mic_mode_switch)
            binding.title.setOnClickListener { view -> onModifyModeClick(mode, view) }
        }
    }
}
