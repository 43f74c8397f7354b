/*
 * Shows friend history rows with an avatar, a username, a days value and a description. setData
 * either replaces or extends the list and then refreshes every row. Binding reads the item at the
 * given position and fills all four views from it.
 */
package com.prilelor.livevoice.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.IdRes
import app.res.LayoutIds
import com.prilelor.livevoice.model.bean.ItemFriendHistory
import com.prilelor.livevoice.utils.GlideImageLoader

/*
* 好友历史记录列表
* */
class FriendHistoryAdapter : RecyclerView.Adapter<FriendHistoryAdapter.FriendHistoryViewHolder>() {

    //数据源
    private val items: MutableList<ItemFriendHistory> = ArrayList<ItemFriendHistory>()

    /**
     * A nested class without inner, so holders keep no reference to the adapter.
     */
    class FriendHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val avatar: ImageView = itemView.findViewById(IdRes.head)
        val name: TextView = itemView.findViewById(IdRes.name)
        val time: TextView = itemView.findViewById(IdRes.time)
        val days: TextView = itemView.findViewById(IdRes.days)

    }

    override fun onBindViewHolder(holder: FriendHistoryViewHolder, i: Int) {
        val item: ItemFriendHistory = items[i]
        holder.name.text = item.username
        holder.days.text = item.days
        // The view named time shows the item's desc field.
        holder.time.text = item.desc
        GlideImageLoader.loadFallbackView(holder.itemView.context, item.avatar, holder.avatar)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): FriendHistoryViewHolder {
        // Inflating with attachToRoot false resolves the root's layout params against the parent,
        // and leaves attaching the row to RecyclerView.
        val inflate = LayoutInflater.from(parent.context).inflate(LayoutIds.item_friend_history, parent, false)
        return FriendHistoryViewHolder(inflate)
    }

    override fun getItemCount(): Int = items.size

    //设置数据
    fun setData(data: List<ItemFriendHistory>, clear: Boolean) {
        // When clear is true the list is replaced; when false the data is appended, so 20 rows
        // plus 20 more give 40.
        if (clear) {
            items.clear()
        }
        items.addAll(data)
        notifyDataSetChanged()
    }
}
