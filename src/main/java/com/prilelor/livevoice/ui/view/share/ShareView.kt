/*
 * Fills the share dialog header from ShareContractRegistry: a title with the share target count,
 * plus the dialog info's title, description and image. A six-column icon grid is shown when more
 * than one target is set. If the registry has no dialog info, only the empty layout is inflated.
 */
package com.prilelor.livevoice.ui.view.share

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.res.StringRes
import app.ui.binding.ChatRoomBinding
import com.prilelor.livevoice.ui.adapter.ShareIconAdapter
import com.prilelor.livevoice.utils.AppUtils
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.share.ShareContractRegistry

class ShareView(context: Context) : LinearLayout(context) {
    private lateinit var binding: ChatRoomBinding


    fun bind(context: Context) {
        binding = ChatRoomBinding.inflate(LayoutInflater.from(context), this, true)

         ShareContractRegistry.getShareDialogInfo()?.run {
            val shareDialogInfo = this
            // The count is at least 1, so zero targets still shows 1 in the title. The grid below
            // appears only for two or more targets; for example, three targets give a title with 3
            // and a visible grid.
            var toSize = if(ShareContractRegistry.getShareTargets().size >= 1){ ShareContractRegistry.getShareTargets().size} else{1}
            // Object type "4" picks the invite wording instead of the share wording, and both are
            // formatted with the count.
            val format = if(shareDialogInfo.objectType == "4"){
                context.resources.getString(StringRes.invite_title_with_count).format(toSize)
            }else{
                context.resources.getString(StringRes.share_title_with_count).format(toSize)
            }


        binding.emptyText.text =  format
        binding.footerText.text = shareDialogInfo.title
        binding.secondaryText.text = shareDialogInfo.desc


             // Both branches use corner radius 8; the four corner flags are swapped so that the
             // rounding is mirrored for right-to-left layouts.
             if(AppUtils.isRightToLeftLocale()) {
                GlideImageLoader.loadRoundedWithCorners(context,shareDialogInfo.imgUrl,  binding.trailingIcon,
                    8,
                    true, false,
                    true, false)
             }else {
                 GlideImageLoader.loadRoundedWithCorners(context,shareDialogInfo.imgUrl,  binding.trailingIcon,
                     8,
                     false, true,
                     false, true)
             }

        if(toSize > 1){
            binding.messageList.layoutManager =  GridLayoutManager(context, 6)
            val adapter = ShareIconAdapter()
            binding.messageList.setHasFixedSize(true);
            binding.messageList.swapAdapter(adapter, false);
            binding.messageList.visibility= View.VISIBLE
        }else {
            binding.messageList.visibility= View.GONE
        }
        }
    }

    init {
        bind(context)
    }
}
