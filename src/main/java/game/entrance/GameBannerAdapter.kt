/*
 * Supplies the pages of a ViewPager banner, each an EntranceView built from one entrance, with
 * page positions wrapped modulo the list size so that the pages repeat. The list is copied once,
 * at construction, and tapping a page goes to the shared click listener with no callback and the
 * source "Banner".
 */
package game.entrance

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.prilelor.livevoice.model.liveroom.common.entrance.Entrance
import com.prilelor.livevoice.utils.ViewUtils
import com.prilelor.livevoice.utils.game.GameEntranceClickListener
import widget.EntranceView

class GameBannerAdapter(private val context: Context, listData: List<Any?>) : PagerAdapter() {
  private val entrances = ArrayList<Any?>()

  fun getEntrances(): List<Any?> {
    return entrances
  }

  fun getEntrance(position: Int): Entrance {
    // With 3 entries, position 7 maps to entry 1, and an empty list makes the modulo throw.
    return entrances[position % entrances.size] as Entrance
  }

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    container.removeView(obj as View)
  }

  // A large count lets a banner with several entries scroll on and on
  override fun getCount(): Int {
    // A single entry gives one page, so that banner does not scroll.
    val count = if (entrances.size <= 1) entrances.size else 10000
    ViewUtils.debugLog("GameEntranceDebug", "Count : $count")
    return count
  }

  override fun getItemPosition(obj: Any): Int {
    // Returning POSITION_NONE makes notifyDataSetChanged rebuild every page.
    return POSITION_NONE
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    // The same modulo wrap as getEntrance maps a large page index back onto the list.
    val entrance = entrances[position % entrances.size] as Entrance
    val entranceView = EntranceView(context, entrance)
    entranceView.setOnClickListener(GameEntranceClickListener(entrance, null, "Banner"))
    container.addView(entranceView)
    return entranceView
  }

  override fun isViewFromObject(view: View, obj: Any): Boolean {
    return view == obj
  }

  init {
    entrances.clear()
    entrances.addAll(listData)
  }
}
