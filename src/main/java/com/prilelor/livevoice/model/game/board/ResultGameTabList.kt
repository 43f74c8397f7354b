/*
 * Mutable holder for a game tab list result; its two counters start at zero and every other field
 * starts null.
 */
package com.prilelor.livevoice.model.game.board

import com.prilelor.livevoice.model.liveroom.common.active.ItemActive

class ResultGameTabList {
    var taskRedPoint: Int? = 0
    var crystal: Int? = 0
    var tabs: List<ItemTab>? = null
    /**
     * Held as a String, not a number.
     */
    var currentTabIndex: String? = null
    var bannerList: List<ItemActive>? = null
    var gameNoviceTaskInfo: ItemGameNoviceTaskInfo? = null
}
