/*
 * Builds a card list of room activities. setBanners installs one banner card at a location.
 * loadActives fetches a page for a category and either creates a list card at its location or
 * appends to the card already there. cardsById lets later pages find that card, and page 1 clears
 * the mapping first. Results arrive asynchronously, and each non-null result ends with a full-data
 * notify.
 */
package com.prilelor.livevoice.ui.adapter.roomactive

import com.prilelor.livevoice.model.liveroom.roominfo.Banner
import com.prilelor.livevoice.model.roomactives.RoomActiveCategory
import com.prilelor.livevoice.model.roomactives.RoomActiveItemList
import com.prilelor.livevoice.model.roomactives.RoomActivesApiImpl
import com.prilelor.livevoice.ui.view.activecard.RoomActiveListCard
import com.prilelor.livevoice.ui.view.banner.BannerCard
import com.prilelor.livevoice.utils.floating.RecentItems
import com.prilelor.uikit.view.cardbase.BaseCardAdapter

open class RoomActiveCardAdapter : BaseCardAdapter() {
    /**
     * Keyed by card location, not by category id, so two categories loaded at the same location
     * share one card.
     */
    private val cardsById: HashMap<Int, RoomActiveListCard> = HashMap()
    /**
     * Set once, so later setBanners calls are ignored and the banners cannot be replaced.
     */
    private var bannerCard: BannerCard? = null
    fun setBanners(banners: List<Banner>, cardLocation: Int) {
        if (bannerCard == null) {
            bannerCard = BannerCard(banners, cardLocation)
            // Whatever card sits at cardLocation is removed before the banner card is added.
            removeCard(cardLocation)
            addCard(bannerCard)
            notifyDataSetChanged()
        }
    }

    fun loadActives(tabId: String, category: RoomActiveCategory, page: Int, location: Int,
                    listener: RoomActivesLoadListener) {
        // Pages start at 1. A null result or an error changes no card. A null result never calls
        // the listener; an error is printed and the listener is told there is no more.
        RoomActivesApiImpl.get().getRoomActivesByCategory(tabId, category.id, page).subscribe({ result: RoomActiveItemList? ->
            if (result != null) {
                // The first page replaces the card at this location
                if (page == 1) {
                    removeCard(location)
                    cardsById.remove(location)
                }
                // Each item is tagged with the tab it was loaded from. Items of type 1 also pass
                // their activityId to RecentItems.
                for (item in result.items) {
                    item.tabId = tabId
                    if (item.type == 1) {
                        RecentItems.addItem(item.activityId)
                    }
                }
                // Page 1 always reaches the else branch because its entry was just removed. A
                // later page extends the stored card, or creates one if page 1 never stored a card
                // there.
                if (cardsById.containsKey(location)) {
                    val activeListCard = cardsById[location]
                    activeListCard?.addItems(result.items)
                } else {
                    val activeListCard = RoomActiveListCard(category.name, tabId, category.id, result.items,
                            location)
                    addCard(activeListCard)
                    cardsById[location] = activeListCard
                }
                // The listener runs before the notify and receives the result's isMore flag.
                listener.onLoadFinished(result.isMore)
                notifyDataSetChanged()
            }
        }, { throwable: Throwable ->
            throwable.printStackTrace()
            listener.onLoadFinished(false)
        })
    }

    /**
     * Reports whether more pages can be requested; a failed request also reports false.
     */
    interface RoomActivesLoadListener {
        fun onLoadFinished(isMore: Boolean)
    }
}
