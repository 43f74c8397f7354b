/*
 * Shows a looping image banner in a ViewPager, one rounded ImageView per page, and routes a tapped
 * banner's action. The adapter reports a very large page count when there are several banners.
 * instantiateItem folds each page position back onto the banner list by remainder, so paging keeps
 * cycling through the same banners.
 */
package app.ui.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.prilelor.livevoice.model.liveroom.common.active.ItemActive
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.router.ActionRouter

class BannerPagerAdapter(list: List<ItemActive>) : PagerAdapter() {
    private val items = ArrayList<ItemActive>()

    init {
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * instantiateItem returns the ImageView itself as the page key, so a page matches its key only
     * when both are the same view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    // A large count lets several banners loop; a single banner does not scroll.
    override fun getCount(): Int {
        return if (items.size <= 1) items.size else 10000
    }

    /**
     * Every page built here is an ImageView, which is what makes this cast hold.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as ImageView)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var page: View? = null
        if (items.size > 0) {
            val imageView = ImageView(container.context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.setBackgroundColor(Color.TRANSPARENT)

            // The remainder maps any virtual page onto a real banner: with 3 banners, page 7 shows
            // banners[1].
            val active = items[position % items.size]
            ImageLoader.loadRounded(imageView.context, active.imgUrl, imageView, 12)

            imageView.setOnClickListener { handleBannerClick(imageView, active, it) }
            container.addView(imageView)
            page = imageView
        }
        return page ?: super.instantiateItem(container, position)
    }

    private fun handleBannerClick(imageView: ImageView, active: ItemActive, view: View) {
        ActionRouter.startActionUrl(imageView.context, active.action, active.defaultAction)
    }
}
