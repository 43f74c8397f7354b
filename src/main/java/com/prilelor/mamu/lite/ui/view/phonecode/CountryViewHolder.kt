/*
 * Binds one country row of the phone-code search list: the flag image from countryUrl, the country
 * name and its dialing prefix. A tap on the row becomes a SearchResultItem posted on the shared
 * EventBus.
 */
package com.prilelor.mamu.lite.ui.view.phonecode

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.mamu.lite.model.phonecodesearch.PhoneAreaData
import com.prilelor.mamu.lite.util.payload.SearchResultItem
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class CountryViewHolder(view: View?) : BaseCardItemViewHolder<PhoneAreaData>(view) {

  private fun onCountryClick(data: PhoneAreaData?, view: View) {
    EventBus.getEventBus().sendEvent(SearchResultItem.ofPhoneArea(data))
  }

  override fun bindItem(adapter: BaseCardAdapter?, data: PhoneAreaData?, i: Int, i1: Int, vararg extras: String?) {
    val title = itemView.findViewById<TextView>(2131296794)!!
    val prefix = itemView.findViewById<TextView>(2131296786)!!
    val icon = itemView.findViewById<ImageView>(2131296790)
    GlideImageLoader.loadFallbackView(itemView?.context, data?.countryUrl, icon)
    title.text = data?.countryName
    prefix.text = data?.phonePrefix
    // The listener captures this bind's data, so a recycled row posts the area it currently shows.
    itemView?.setOnClickListener { onCountryClick(data, it) }
  }
}
