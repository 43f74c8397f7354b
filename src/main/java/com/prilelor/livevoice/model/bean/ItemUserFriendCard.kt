package com.prilelor.livevoice.model.bean

/** One intimate friend card on a profile: the friend, their frame, the days together and the progress to the next level. */
class ItemUserFriendCard {
    var uid: String? = null
    var intimateName: String? = null
    var intimateAvatar: String? = null
    var intimateFrame: String? = null
    var days: String? = null
    var apiProgressItem: ItemProgress? = null

    /** Progress between two labelled levels. */
    class ItemProgress {
        var minLabel: String? = null
        var maxLabel: String? = null
        var currentValue: Long? = null
        var maxValue: Long? = null
    }
}
