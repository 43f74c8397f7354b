/*
 * Card adapter that, when constructed, requests the phone area list for the SIM country prefix and
 * adds one PhoneAreaCard per area. It also keeps every area's countries in one flat list for
 * getCountries. Both are filled inside the subscribe callback, so they stay empty until the
 * request emits.
 */
package com.prilelor.mamu.lite.adapter

import com.prilelor.livevoice.utils.LogUtils2
import com.prilelor.mamu.lite.model.phonecodesearch.PhoneAreaData
import com.prilelor.mamu.lite.model.phonecodesearch.PhoneCodeApiImpl
import com.prilelor.mamu.lite.ui.view.phonecode.PhoneAreaCard
import com.prilelor.uikit.view.cardbase.BaseCardAdapter

class PhoneAreaAdapter : BaseCardAdapter() {
    private val countryData: ArrayList<PhoneAreaData> = ArrayList()

    init {
        loadCountries()
    }

    fun loadCountries() {
        // Each call appends to countryData and the cards without clearing either; errors are only
        // printed.
        PhoneCodeApiImpl.get().getCountryCodeList(LogUtils2.getSimCountryPrefix()).
                subscribe({
                        if (it != null) {
                            it.forEachIndexed { index, phoneArea ->
                                countryData.addAll(phoneArea?.countryList!!)
                                addCard(PhoneAreaCard(phoneArea, index))
                            }
                            notifyDataSetChanged()
                        }
                },{
                    it.printStackTrace()
                })
    }

    fun getCountries(): List<PhoneAreaData> {
        return countryData
    }
}
