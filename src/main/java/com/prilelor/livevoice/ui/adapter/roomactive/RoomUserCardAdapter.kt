/*
 * Keeps two cards at fixed locations: an activity detail card at 0 and a user card at 1. Whichever
 * of updateRoomUser or setUsers runs first creates the user card, and later calls reuse it. Later
 * calls add users to that card or remove them from it, and each call ends with a full-data notify.
 */
package com.prilelor.livevoice.ui.adapter.roomactive

import com.prilelor.livevoice.model.roomactives.ActiveDetail
import com.prilelor.livevoice.model.roomactives.RoomUser
import com.prilelor.livevoice.ui.view.activecard.RoomActiveDetailCard
import com.prilelor.livevoice.ui.view.activecard.RoomUserCard
import com.prilelor.uikit.view.cardbase.BaseCardAdapter

class RoomUserCardAdapter : BaseCardAdapter() {
    /**
     * Null until the first user update; nothing here resets it.
     */
    private var roomUserCard: RoomUserCard? = null
    fun setActiveDetail(roomActiveDetail: ActiveDetail) {
        // Each call replaces whatever card sits at location 0.
        removeCard(0)
        addCard(RoomActiveDetailCard(roomActiveDetail, 0))
        notifyDataSetChanged()
    }

    /**
     * Adds a single user and creates the card on first use.
     */
    fun updateRoomUser(user: RoomUser) {
        if (roomUserCard == null) {
            removeCard(1)
            roomUserCard = RoomUserCard(1)
            roomUserCard?.addUser(user)
            addCard(roomUserCard)
        } else {
            roomUserCard?.addUser(user)
        }
        notifyDataSetChanged()
    }

    fun setUsers(datas: List<RoomUser>, location: Int) {
        // An empty list returns early, without any notify.
        if (datas.isEmpty()) {
            return
        }
        if (roomUserCard == null) {
            removeCard(1)
            roomUserCard = RoomUserCard(1)
            roomUserCard?.addUsers(datas, location)
            addCard(roomUserCard)
        } else {
            // Drop the last entry before the new users are appended
            if (roomUserCard!!.cardData.size > 0) {  // the card's size is its data's size
                val index = roomUserCard!!.cardData.size - 1
                roomUserCard!!.cardData?.removeAt(index)
                notifyItemRemoved(index)
            }
            // location is passed on to the card unchanged; this adapter does not use it.
            roomUserCard?.addUsers(datas, location)
        }
        notifyDataSetChanged()
    }

    /**
     * If no user card exists yet, nothing is removed, but the adapter is still notified.
     */
    fun removeUser(user: RoomUser) {
        roomUserCard?.removeUser(user)
        notifyDataSetChanged()
    }
}
