/*
 * Describes one continent group of phone areas with three kinds of holder. The header is built
 * from the continent name, there is one country row for each entry of countryList, and a default
 * holder comes from a separate layout. The three holder factories share one inflater, which is
 * created from the first parent's context and then reused. The data and extras setters do nothing,
 * so the content stays as given at construction and only the location can change.
 */
package com.prilelor.mamu.lite.ui.view.phonecode

import android.view.LayoutInflater
import android.view.ViewGroup
import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder
import com.prilelor.mamu.lite.model.phonecodesearch.PhoneArea
import com.prilelor.uikit.view.cardbase.BaseCard
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class PhoneAreaCard(area: PhoneArea, private var cardsLocation: Int) : BaseCard() {

  private var area: PhoneArea? = area

  private var inflater: LayoutInflater? = null

  override fun getCardData(): List<*>? = area?.countryList

  override fun setCardData(list: MutableList<*>?) {

  }

  override fun getCardsLocation(): Int = cardsLocation

  override fun getDefaultViewHolder(group: ViewGroup?): BaseCardItemViewHolder<*> {
    if (inflater == null) {
      inflater = LayoutInflater.from(group?.context)
    }
    val view = inflater?.inflate(2131493258, null)
    return DefaultCardViewHolder(view!!)
  }

  override fun getExtras(): Array<String> {
    // A null continent name becomes an empty string, so the extras array always holds exactly one
    // element.
    val continentName = area?.continentName ?: ""
    return arrayOf(continentName)
  }

  override fun getHeaderViewHolder(group: ViewGroup?): BaseCardItemViewHolder<*> {
    if (inflater == null) {
      inflater = LayoutInflater.from(group?.context)
    }
    val view = inflater?.inflate(2131493387, null)
    return HeaderViewHolder(view)
  }

  override fun getItemViewHolder(group: ViewGroup?): BaseCardItemViewHolder<*> {
    if (inflater == null) {
      inflater = LayoutInflater.from(group?.context)
    }
    val view = inflater?.inflate(2131493386, null)
    return CountryViewHolder(view)
  }

  override fun setExtras(vararg extras: String?) {

  }

  override fun setCardsLocation(location: Int) {
    cardsLocation = location
  }

  /**
   * Type 0 marks the header and type 1 marks the country rows.
   */
  override fun getHeaderType(): Int = 0

  override fun getItemType(): Int = 1

}
