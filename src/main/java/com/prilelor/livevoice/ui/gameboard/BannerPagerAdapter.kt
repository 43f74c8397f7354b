/*
 * Feeds a ViewPager with rounded banner images from a copied list of ItemActive entries. With more
 * than one banner it loops them by reporting a large page count and mapping each page position
 * back into the list with a modulo. Each page is a new ImageView that is added to the pager
 * container when created and removed when destroyed. A tap passes the banner's action and its
 * default action to ActionRouter.
 */
package com.prilelor.livevoice.ui.gameboard

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.prilelor.livevoice.model.liveroom.common.active.ItemActive
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.router.ActionRouter

class BannerPagerAdapter(banners: List<ItemActive>) : PagerAdapter() {

    /**
     * Holds its own copy of the list, so later changes to the caller's list do not reach the
     * pager.
     */
    private val banners = mutableListOf<ItemActive>()

    init {
        this.banners.addAll(banners)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // A single banner stays put; otherwise a large count lets the pager loop
        return  if (banners.size <= 1) {
             banners.size
        } else  10000;
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Pages are keyed by the view itself, because instantiateItem returns the ImageView it
        // added.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var imageView: ImageView? = null;
        if (banners.size > 0) {
            imageView = ImageView(container.context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.setBackgroundColor(Color.TRANSPARENT)
            // The modulo maps a looping page position into the list. With 3 banners, page 7 shows
            // banners[1].
            val item: ItemActive = banners[position % banners.size]
            GlideImageLoader.loadRounded(
                imageView.context,
                item.imgUrl,
                imageView,
                12
            )
            imageView.setOnClickListener {
                onBannerClick(
                    imageView, item, it
                )
            }
            container.addView(imageView)
        }
        // The base implementation is used only when the list is empty, and in that case getCount
        // already reports zero pages.
        return imageView ?: super.instantiateItem(container, position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast matches the ImageView that instantiateItem adds for every page.
        container.removeView(obj as ImageView)
    }

    private fun onBannerClick(imageView: ImageView, item: ItemActive, view: View) {
        ActionRouter.startActionUrl(
            imageView.context,
            item.action,
            item.defaultAction
        )
    }
}
