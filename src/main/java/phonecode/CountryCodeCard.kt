/*
 * Describes one continent as a card in a card list. Its data is the area's country list and its
 * single extra is the continent name. It builds one header holder for the name and item holders
 * for the countries. One inflater is taken from the first parent's context and reused for every
 * holder. setExtras and setCardData ignore their input, so the card's content stays fixed to the
 * area it was built with.
 */
package phonecode

import android.view.LayoutInflater
import android.view.ViewGroup
import com.prilelor.mamu.lite.R
import com.prilelor.mamu.lite.model.phonecodesearch.PhoneArea
import com.prilelor.uikit.view.cardbase.BaseCard
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder
import app.res.ResourceIds3
import viewholder.DefaultCardViewHolder

class CountryCodeCard(private val area: PhoneArea, private var cardsLocation: Int) : BaseCard() {
    private var inflater: LayoutInflater? = null

    override fun getCardData(): List<*>? {
        return area?.countryList
    }

    override fun setExtras(vararg extras: String?) {

    }

    override fun setCardData(data: List<*>?) {

    }

    override fun getExtras(): Array<String> {
        // A missing continent name becomes an empty string, so the header always receives one
        // extra at index 0.
        val continentName = area?.continentName ?: ""
        return arrayOf(continentName)
    }

    override fun setCardsLocation(location: Int) {
        cardsLocation = location
    }

    override fun getCardsLocation(): Int? {
        return cardsLocation
    }

    override fun getItemType(): Int {
        return 1
    }

    override fun getHeaderType(): Int {
        return 0
    }

    override fun getDefaultViewHolder(parent: ViewGroup?): BaseCardItemViewHolder {
        // The inflater is created only once and is shared by the default, header and item holders.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent?.context)
        }
        // Inflating with a null parent means the layout root gets no layout params from a parent.
        val view = inflater?.inflate(ResourceIds3.defaultCardLayout, null)
        return DefaultCardViewHolder(view!!)
    }

    override fun getHeaderViewHolder(parent: ViewGroup?): BaseCardItemViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent?.context)
        }
        val view = inflater?.inflate(R.layout.phone_code_header, null)
        return CountryHeaderViewHolder(view)
    }

    override fun getItemViewHolder(parent: ViewGroup?): BaseCardItemViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent?.context)
        }
        val view = inflater?.inflate(R.layout.phone_code_item, null)
        return CountryItemViewHolder(view)
    }

}
