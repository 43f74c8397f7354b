/*
 * Shows phone area search results as a list in which each row has a country name, a phone prefix
 * and a flag image. Tapping a row posts its data on the EventBus as a phone area search result.
 * setItems replaces the whole list and redraws it. Holders carry no fields, so views are found by
 * id on each bind.
 */
package com.prilelor.mamu.lite.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.model.phonecodesearch.PhoneAreaData
import com.prilelor.mamu.lite.util.payload.SearchResultItem

class PhoneSearchResultAdapter : RecyclerView.Adapter<PhoneSearchResultAdapter.PhoneAreaViewHolder>() {

    private val items = ArrayList<PhoneAreaData>()
    /**
     * Created from the first parent's context and reused for later rows.
     */
    private var inflater: LayoutInflater? = null

    inner class PhoneAreaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun onBindViewHolder(holder: PhoneAreaViewHolder, position: Int) {
        // A position past the end of the list leaves the row as it was.
        if (items.size > position) {
            val countrySearchData = items[position]
            val countryName = holder.itemView.findViewById<TextView>(R.id.link_profile_name)!!
            val phonePrefix = holder.itemView.findViewById<TextView>(R.id.link_profile_desc)!!
            val countryImage: ImageView = holder.itemView.findViewById(R.id.chat_avatar_frame)!!
            GlideImageLoader.loadFallbackView(
                holder.itemView?.context,
                countrySearchData.countryUrl,
                countryImage
            )
            countryName.text = countrySearchData.countryName
            phonePrefix.text = countrySearchData.phonePrefix

            // The listener captures this row's data, so a tap sends the item that was bound at
            // that time.
            holder.itemView?.setOnClickListener {
                EventBus.getEventBus().sendEvent(SearchResultItem.ofPhoneArea(countrySearchData))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneAreaViewHolder {
        if (null == inflater) {
            inflater = LayoutInflater.from(parent.context)
        }
        // Rows are inflated without a parent view.
        val rootView = inflater?.inflate(R.layout.recycler_view_search_item_rp, null)
        return PhoneAreaViewHolder(rootView!!)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Entries are copied into this adapter's own list, so later changes to the caller's list don't
     * reach the rows until setItems runs again.
     */
    fun setItems(datas: List<PhoneAreaData>) {
        items.clear()
        items.addAll(datas)
        notifyDataSetChanged()
    }
}
