package com.prilelor.livevoice.model.family

import com.prilelor.livevoice.model.bean.ItemLiveNotice

/** The create/update family reply: the notices to show the user afterwards. */
class FamilyResult {
    var result: List<ItemLiveNotice>? = null
}
