/*
 * Lists users that content can be shared to. Tapping a user sends a share request with that uid
 * and the current fun id. On success it shows a toast and, 500 ms later, opens a chat with that
 * user through ActionRouter. A failed result shows the server message when there is one, and a
 * stream error is only printed.
 */
package com.prilelor.livevoice.ui.adapter

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.IdRes
import app.res.LayoutIds
import app.res.ResourceIds
import com.google.gson.Gson
import com.prilelor.livevoice.model.bean.ItemShareUser
import com.prilelor.livevoice.model.common.CommonLiveApiImpl
import com.prilelor.livevoice.utils.AppUtils
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.router.ActionRouter

//分享用户列表
class ShareUserAdapter : RecyclerView.Adapter<ShareUserAdapter.ShareUserViewHolder>() {

    /**
     * Grows with every setData call and is never cleared here.
     */
    private val users = ArrayList<ItemShareUser>()

    class ShareUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(IdRes.name)
        val userIcon: ImageView = itemView.findViewById(IdRes.user_icon)
    }

    override fun onBindViewHolder(holder: ShareUserViewHolder, i: Int) {
        val item = users[i]
        holder.name.text = item.userName
        GlideImageLoader.loadFallbackView(holder.itemView.context, item.avatar, holder.userIcon)
        // The listener is set on every bind, replacing the previous item's listener on a recycled
        // holder.
        holder.itemView.setOnClickListener { shareUser(holder.itemView, item) }
    }

    override fun getItemCount(): Int = users.size

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ShareUserViewHolder {
        // Inflated without a parent, so the root's layout params are not resolved against the
        // RecyclerView.
        val inflate = LayoutInflater.from(parent.context).inflate(LayoutIds.item_share_user, null)
        return ShareUserViewHolder(inflate)
    }

    //设置数据源
    fun setData(data: List<ItemShareUser>) {
        // Appends to the current rows, so passing the same list twice shows each user twice.
        users.addAll(data)
        notifyDataSetChanged()
    }

    //分享用户
    private fun shareUser(
        pItemView: View,
        pItem: ItemShareUser
    ) {
        val context: Context = pItemView.context
        val data: MutableMap<String, String> = HashMap()
        // A null uid throws here, before any request is sent.
        val ids: String = pItem.uid!!
        data.put("uids", ids)
        val funid: String = AppUtils.getFunId(context)
        data.put("objectId", funid)
        data.put("objectType", "4")
        // Gson serialises the map into the JSON body, with the keys uids, objectId and objectType.
        val api = CommonLiveApiImpl.shareToChat(Gson().toJson(data))
        api.subscribe({ gson_result ->
            if (gson_result.isOk) {
                ToastUtils.showShortToast(context, context.getString(ResourceIds.share_success))
                // Posted on the row's view, so the chat opens 500 ms after the toast, on that
                // view's thread.
                pItemView.postDelayed(Runnable {
                    // Each value is Uri.encode-escaped so that characters such as & or spaces in a
                    // name cannot break the query. The uid fills both funId and uid.
                    val chatRoomUrl = ("app://action/com.prilelor.mamu.lite.Chat?name="
                            + Uri.encode(pItem.userName) + "&funId=" + Uri.encode(pItem.uid) + "&uid="
                            + Uri.encode(pItem.uid) + "&icon=" + Uri.encode(pItem.avatar) + "&from=share_broadcaster&backToMain=false")
                    ActionRouter.startActionUrl(context, chatRoomUrl, null)
                }, 500)
            } else if (!TextUtils.isEmpty(gson_result.message)) {
                ToastUtils.showShortToast(context, gson_result.message)
            }
        }, { throwable -> throwable.printStackTrace() })
    }


}
