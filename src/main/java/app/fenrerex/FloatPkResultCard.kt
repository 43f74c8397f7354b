/*
 * Supplies a card of PK results to the BaseCard list framework. Position 0 is always the header,
 * and later positions take their view type from each result's itemType. View holders are inflated
 * on demand from a LayoutInflater created once from the first parent seen and then reused. Results
 * enter only through addCardData and are exposed by getCardData.
 */
package app.fenrerex

import android.view.LayoutInflater
import android.view.ViewGroup
import app.card.DefaultCardViewHolder
import app.res.LayoutIds
import com.prilelor.livevoice.model.game.pk.FloatPkResult
import com.prilelor.uikit.view.cardbase.BaseCard
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class FloatPkResultCard(cardsLocation: Int, private val mExtras: String?) : BaseCard() {
  private val mCardData = ArrayList<FloatPkResult>()
  private var mCardsLocation: Int? = cardsLocation

  @Volatile private var pendingCards = ArrayList<FloatPkResult>()

  private var mInflater: LayoutInflater? = null
  private var viewTypeFirst = 1
  private var viewTypeSecond = 2
  private var viewTypeThird = 3

  override fun getCurrentItemType(data: Any?, position: Int): Int {
    // Position 0 is the header regardless of its data.
    if (position == 0) return headerType
    if (data == null) return -1
    // Null data or a missing itemType yields -1, the same value getHeaderType returns. Such a row
    // is therefore built with the header holder.
    return (data as FloatPkResult).itemType ?: -1
  }

  override fun isTypeHere(viewType: Int): Boolean {
    // Because isItemType returns true for everything, every view type is accepted here.
    return viewType == headerType || isItemType(viewType)
  }

  // Every view type other than the header is handled by this card.
  private fun isItemType(viewType: Int): Boolean {
    return true
  }

  override fun getViewHolderByType(parentView: ViewGroup?, viewType: Int): BaseCardItemViewHolder? {
    return when (viewType) {
      headerType -> getHeaderViewHolder(parentView)
      else ->
        if (isItemType(viewType)) {
          createTypedViewHolder(parentView, viewType)
        } else {
          null
        }
    }
  }

  override fun getDefaultViewHolder(parentView: ViewGroup?): BaseCardItemViewHolder {
    if (mInflater == null) {
      mInflater = LayoutInflater.from(parentView?.context)
    }
    // The layout is inflated with no parent, so the holder is not attached here.
    return DefaultCardViewHolder(mInflater?.inflate(LayoutIds.pk_card_default_view,null)!!)
  }

  override fun getItemType(): Int = 0

  override fun getCardData(): List<FloatPkResult> = mCardData

  /**
   * Incoming data is ignored; the card's list changes only through addCardData.
   */
  override fun setCardData(datas: List<Any>?) {
  }

  fun addCardData(datas: List<FloatPkResult>) {
    // Appends without clearing, so repeated calls keep earlier results and any duplicates.
    mCardData.addAll(datas)
  }

  /**
   * A null mExtras becomes the text "null" here.
   */
  override fun getExtras(): Array<String> = arrayOf(mExtras.toString(), mCardsLocation.toString())

  override fun setExtras(vararg extras: String) {
  }

  /**
   * Falls back to 0 when no location is set.
   */
  override fun getCardsLocation(): Int = mCardsLocation ?: 0

  override fun setCardsLocation(cardsLocation: Int) {
    mCardsLocation = cardsLocation
  }

  override fun getHeaderType(): Int = -1

  override fun getHeaderViewHolder(parentView: ViewGroup?): BaseCardItemViewHolder {
    if (mInflater == null) {
      mInflater = LayoutInflater.from(parentView?.context)
    }
    return PkHeaderViewHolder(mInflater?.inflate(LayoutIds.pk_float_card_header_layout,null)!!)
  }

  override fun getItemViewHolder(parentView: ViewGroup?): BaseCardItemViewHolder? {
    return null
  }

  private fun createTypedViewHolder(parentView: ViewGroup?, viewType: Int):
    BaseCardItemViewHolder {
    if (mInflater == null) {
      mInflater = LayoutInflater.from(parentView?.context)
    }
    return when (viewType) {
      // Types 1, 2 and 3 share the PK item layout, and any other type gets the default view.
      viewTypeFirst, viewTypeSecond, viewTypeThird ->
        PkItemViewHolder(mInflater?.inflate(LayoutIds.pk_float_card_item_layout,null)!!)
      else -> DefaultCardViewHolder(mInflater?.inflate(LayoutIds.pk_card_default_view,null)!!)
    }
  }
}
