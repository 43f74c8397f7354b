/*
 * Sends the first btnOptions entry, tagged with the dialog id, as the chosen option for a server
 * dialog. It goes through RtmManager as a DIALOG-type NtCommand.
 */
package com.prilelor.livevoice.ui.activity

import android.content.DialogInterface
import com.prilelor.livevoice.model.rtm.RtmManager
import com.prilelor.livevoice.net.message.NtCommand
import com.prilelor.livevoice.net.message.NtCommandType
import com.prilelor.livevoice.net.message.NtDialog
import com.prilelor.livevoice.net.message.NtDialogOption
import track.click.agent.hook.ClickTracker

internal class DialogServerTipPositiveListener(private val dialog: NtDialog?, private val btnOptions: java.util.ArrayList<*>) :
        DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        ClickTracker.trackClick(di, i)
        // The clicked index i only goes to the click tracker, so every button this listener is
        // attached to sends btnOptions[0].
        val option = NtDialogOption
                .newBuilder()
                .setId(dialog?.id)
                .setOption(btnOptions[0] as String)
                .build()

        val builder = NtCommand.newBuilder()
                .setType(NtCommandType.DIALOG)
                .setData(option.toByteString())
        // Unlike DialogServerTipListener, this listener does not dismiss the dialog.
        RtmManager.get().sendClientMessage(builder)
    }

}
