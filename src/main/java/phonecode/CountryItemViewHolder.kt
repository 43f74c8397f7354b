/*
 * Binds one country row, showing its icon, name and dial prefix from a PhoneAreaData. A tap on the
 * row posts that same data on the event bus as a phone-area event.
 */
package phonecode

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.model.phonecodesearch.PhoneAreaData
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder
import com.prilelor.mamu.lite.util.payload.SearchResultItem

class CountryItemViewHolder constructor(itemView: View?) : BaseCardItemViewHolder<Any>(itemView) {
    override fun bindItem(adapter: BaseCardAdapter?, item: Any?, position: Int, count: Int, vararg extras: String?) {
        // The item is cast to PhoneAreaData?, so a non-null item of any other type throws
        // ClassCastException here.
        bindCountry(adapter, item as PhoneAreaData?, position, count, *extras)
    }

    fun bindCountry(cardAdapter: BaseCardAdapter?, data: PhoneAreaData?, position: Int, count: Int, vararg extras: String?) {
        val nameText = itemView.findViewById<TextView>(R.id.country_name)
        val codeText = itemView.findViewById<TextView>(R.id.country_code)
        val iconView = itemView.findViewById<ImageView>(R.id.country_icon)
        ImageLoader.loadFallbackView(itemView?.context, data?.countryUrl, iconView)
        nameText.text = data?.countryName
        codeText.text = data?.phonePrefix
        // The listener is replaced on every bind, so a recycled row always posts the data it
        // currently shows.
        itemView?.setOnClickListener {
            onItemClick(data, it)
        }
    }

    companion object {
        private fun onItemClick(data: PhoneAreaData?, view: View) {
            EventBus.getEventBus().sendEvent(SearchResultItem.ofPhoneArea(data))
        }
    }
}
