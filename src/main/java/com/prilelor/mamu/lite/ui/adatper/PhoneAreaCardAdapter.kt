/*
 * Fills a card adapter with country phone codes, fetched for the device's mobile country code as
 * soon as the adapter is built. Each area in the response becomes one card, and that area's
 * countries are gathered into countryList.
 */
package com.prilelor.mamu.lite.ui.adatper

import phonecode.CountryCodeCard
import com.prilelor.livevoice.utils.LogUtils
import com.prilelor.mamu.lite.model.phonecodesearch.PhoneArea
import com.prilelor.mamu.lite.model.phonecodesearch.PhoneAreaData
import com.prilelor.mamu.lite.model.phonecodesearch.PhoneCodeApiImpl
import com.prilelor.uikit.view.cardbase.BaseCardAdapter

class PhoneAreaCardAdapter:BaseCardAdapter() {
    private val countryList=ArrayList<PhoneAreaData>()

    init {
        loadCountryCodes()
    }

     fun getCountryList() = countryList

    fun loadCountryCodes(){
        val api= PhoneCodeApiImpl.get()
        val mcc= LogUtils.getSimCountryPrefix()
        api.getCountryCodeList(mcc).subscribe({ phoneAreaList ->
            addCountries(phoneAreaList)
        },{it.printStackTrace()})
    }

    /**
     * Cards are numbered from 0 in response order. A null response adds nothing, and each call
     * appends to the existing cards and countries without clearing them.
     */
    private fun addCountries(phoneAreaList: List<PhoneArea>?) {
        if (phoneAreaList != null) {
            var index=0
            for (phoneArea in phoneAreaList) {
                countryList.addAll(phoneArea.countryList!!)
                addCard(CountryCodeCard(phoneArea,index))
                index++
            }
            notifyDataSetChanged()
        }
    }
}
