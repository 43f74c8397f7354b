/*
 * Answers a server-sent dialog. When the negative or positive button is pressed, it wraps the
 * dialog id and that button's label into an NtDialogOption, sends it through RtmManager as a
 * DIALOG-type NtCommand, and dismisses the dialog. btnOptions is read by position: index 0 is the
 * positive label and index 1 the negative one, so the list must hold at least two String entries
 * in that order.
 */
package com.prilelor.livevoice.ui.activity

import android.content.DialogInterface
import com.prilelor.livevoice.model.rtm.RtmManager
import com.prilelor.livevoice.net.message.NtCommand
import com.prilelor.livevoice.net.message.NtCommandType
import com.prilelor.livevoice.net.message.NtDialog
import com.prilelor.livevoice.net.message.NtDialogOption
import track.click.agent.hook.ClickTracker

internal class DialogServerTipListener(private val dialog: NtDialog?, private val btnOptions: java.util.ArrayList<*>) :
        DialogInterface.OnClickListener {


    override fun onClick(di: DialogInterface, i: Int) {
        ClickTracker.trackClick(di, i)
        // Any other button value, such as BUTTON_NEUTRAL, falls through the when. Nothing is sent
        // and the dialog stays open.
        when (i) {
            DialogInterface.BUTTON_NEGATIVE -> {
                val option = NtDialogOption
                        .newBuilder()
                        .setId(dialog!!.id)
                        .setOption(btnOptions[1] as String)
                        .build()

                val builder = NtCommand.newBuilder()
                        .setType(NtCommandType.DIALOG)
                        .setData(option.toByteString())
                RtmManager.get().sendClientMessage(builder)
                di.dismiss()
            }
            DialogInterface.BUTTON_POSITIVE -> {
                val option = NtDialogOption
                        .newBuilder()
                        .setId(dialog?.id)
                        .setOption(btnOptions[0] as String)
                        .build()

                val builder = NtCommand.newBuilder()
                        .setType(NtCommandType.DIALOG)
                        .setData(option.toByteString())
                RtmManager.get().sendClientMessage(builder)
                di.dismiss()
            }
        }
    }

}
