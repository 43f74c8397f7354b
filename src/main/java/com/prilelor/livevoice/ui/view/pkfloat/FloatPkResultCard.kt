/*
 * Supplies a card of PK result items to the card framework. Results are appended through
 * addPkResults, getCardData hands out that same list, and each item's itemType decides which view
 * holder renders it. Position 0 always maps to the header type, which builds a tab title holder;
 * types 1 to 3 build invite holders, and any other type builds a default card holder. One
 * LayoutInflater is created lazily from the first parent seen and reused for later holders.
 */
package com.prilelor.livevoice.ui.view.pkfloat

import android.view.LayoutInflater
import android.view.ViewGroup
import app.res.LayoutIds
import com.prilelor.livevoice.model.game.pk.FloatInviteState
import com.prilelor.livevoice.model.game.pk.FloatPkResult
import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder
import com.prilelor.uikit.view.cardbase.BaseCard
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class FloatPkResultCard (cardsLocation: Int, extraData: String?) : BaseCard()  {
    /**
     * getCardData returns this list itself, so anything added here is seen by whoever holds it.
     */
    private var pkResults = arrayListOf<FloatPkResult>()

    /**
     * These three item types are routed by createItemViewHolder to the invite layout.
     */
    private val firstItemType = 1;
    private val secondItemType = 2
    private val thirdItemType = 3
    private var inflater: LayoutInflater? = null;
    @Volatile
    private var inviteStates = ArrayList<FloatInviteState>()
    private var cardsLocation : Int? = null
    private var extraValue : String? = null

    init {
        this.cardsLocation = cardsLocation
        this.extraValue = extraData
    }


    fun addPkResults(datas: List<FloatPkResult>) {
        pkResults.addAll(datas)
    }


    override fun getCardData(): MutableList<FloatPkResult> {
        return pkResults
    }

    override fun setCardData(data: MutableList<*>?) {

    }

    override fun getExtras(): Array<String> {
        // The order is extra value, then location; a null value becomes the text "null" through
        // toString.
        return arrayOf(extraValue.toString(), cardsLocation.toString())
    }

    override fun setExtras(vararg extras: String?) {

    }

    override fun getCardsLocation(): Int {
        // An unset location reads as 0.
        return cardsLocation ?: 0
    }

    override fun setCardsLocation(cardsLocation: Int) {
        this.cardsLocation = cardsLocation
    }

    override fun isTypeHere(type: Int): Boolean {
        // isSupportedType returns true for every type, so this check accepts any type.
        return type == getHeaderType() || isSupportedType(type)
    }

    private fun isSupportedType(type: Int): Boolean {
        return true
    }


    override fun getHeaderType(): Int {
        return -1
    }

    override fun getCurrentItemType(data: Any?, dataPosition: Int): Int {
        // Position 0 is reserved for the header whatever its data. A null item, or an item without
        // an itemType, also yields -1, the same value as the header type.
        if (dataPosition == 0){
            return getHeaderType()
        }
        if (data == null){
            return -1
        }
        return (data as FloatPkResult).itemType?:-1
    }

    override fun getHeaderViewHolder(parent: ViewGroup?): BaseCardItemViewHolder<*> {
        if (inflater == null){
            // The inflater is built from the first parent's context and kept for every later
            // inflate in this card.
            inflater = LayoutInflater.from(parent?.context)
        }
        // Because this inflates with a null root, layout attributes on the layout's root element
        // are not applied.
        val header = inflater?.inflate(LayoutIds.item_tab_title, null)!!
        return TabTitleViewHolder(header)
    }

    override fun getViewHolderByType(parent: ViewGroup?, itemType: Int): BaseCardItemViewHolder<*>? {
        return if (itemType == getHeaderType()){
            getHeaderViewHolder(parent)
        } else if (isSupportedType(itemType)) {
            createItemViewHolder(parent, itemType)
        } else {
            null
        }
    }

    override fun getItemViewHolder(parent: ViewGroup?): BaseCardItemViewHolder<*>? {
        return null
    }

    override fun getItemType(): Int {
        return 0
    }

    private fun createItemViewHolder(parent: ViewGroup?, itemType: Int?): BaseCardItemViewHolder<*> {
        val itemViewHolder: BaseCardItemViewHolder<*>
        // Types 1, 2 and 3 share the invite layout, and every other type falls back to the default
        // card.
        when (itemType) {
            firstItemType, secondItemType, thirdItemType -> {
                if (inflater == null){
                    inflater = LayoutInflater.from(parent?.context)
                }
                val itemView = inflater?.inflate(LayoutIds.item_float_pk_invite, null)!!
                itemViewHolder = FloatPkInviteHolder(itemView)
            }
            else -> {
                if (inflater == null){
                    inflater = LayoutInflater.from(parent?.context)
                }
                val defaultView = inflater?.inflate(LayoutIds.item_default_card, null)!!
                itemViewHolder = DefaultCardViewHolder(defaultView)
            }
        }
        return itemViewHolder
    }

    override fun getDefaultViewHolder(parent: ViewGroup?): BaseCardItemViewHolder<*> {

        if (inflater == null){
            inflater = LayoutInflater.from(parent?.context)
        }
        val defaultView = inflater?.inflate(LayoutIds.item_default_card,null)!!
        return DefaultCardViewHolder(defaultView)
    }
}
