/*
 * Lists countries with a flag, a name and a dial prefix, and setCountries replaces the whole list.
 * Tapping a row posts a SearchResultItem holding that country on the shared EventBus, so the choice
 * reaches whoever listens there and not a callback.
 */
package com.prilelor.mamu.lite.ui.adatper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.model.phonecodesearch.PhoneAreaData
import com.prilelor.mamu.lite.util.payload.SearchResultItem

class CountryCodeListAdapter:RecyclerView.Adapter<CountryCodeListAdapter.CountryViewHolder>() {
    /**
     * Created from the first parent's context and reused for every later row.
     */
    private var inflater: LayoutInflater?=null
    private val items=ArrayList<PhoneAreaData>()

   public fun setCountries(datas:List<PhoneAreaData>){
        items.clear()
        items.addAll(datas)
        notifyDataSetChanged()
    }

    private fun bindCountry(holder: CountryViewHolder, position: Int) {
      if(items.size>position){
          val country=items[position]
        // The views are looked up on every bind because the holder keeps no references to them.
        val nameText=holder.itemView.findViewById<TextView>(R.id.t1)
        val phoneCodeText=holder.itemView.findViewById<TextView>(R.id.o1)
        val flag=holder.itemView.findViewById<ImageView>(R.id.r1)
        val context=holder.itemView.context

        ImageLoader.loadFallbackView(context,country?.countryUrl,flag)
        nameText.text=country?.countryName
        phoneCodeText.text=country?.phonePrefix
        // The listener is set again on each bind, so a recycled row posts the country it now
        // shows.
        holder.itemView.setOnClickListener {
            val busEvent=SearchResultItem.ofPhoneArea(country)
            EventBus.getEventBus().sendEvent(busEvent)
        }

      }

    }

    inner class CountryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        if(inflater==null)
            inflater= LayoutInflater.from(parent.context)
        // Inflated against the parent without attaching, so the layout parameters on the row's
        // root in the XML are applied.
        return  CountryViewHolder(inflater?.inflate(R.layout.o1,parent,false)!!)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
      bindCountry(holder,position)
    }

}
