/*
 * Holds one country entry for phone code selection, with equality decided by country name alone.
 */
package com.prilelor.mamu.lite.model.phonecodesearch

class PhoneAreaData {
    var phoneType = 0

    /**
     * 国家
     */
    var countryName: String? = null

    var countryUrl: String? = null

    /**
     * 国家区域号
     */
    var phonePrefix: String? = null
    var mcc: String? = null
    override fun equals(anObject: Any?): Boolean {
        if (anObject !is PhoneAreaData) return false
        // ignoreCase is false, so names that differ only in case are unequal.
        return countryName.equals(anObject.countryName, false)
    }

    override fun hashCode(): Int {
        return countryName?.hashCode() ?: 0
    }
}
