/*
 * Holds one continent's name and the phone area entries of its countries.
 */
package com.prilelor.mamu.lite.model.phonecodesearch

/**
 * 大洲
 */
class PhoneArea {
    var continentName: String? = null

    /**
     * 国家
     */
    var countryList: List<PhoneAreaData>? = null
}
