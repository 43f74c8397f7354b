/*
 * Specialises StoreGoodsAdapter with its own row and dialog layouts. It resizes each row's cover
 * to 110 by 32 dp. It fills the preview dialog's background, goods image and SVGA effect before
 * handing the view to the base class, which builds the dialog.
 */
package com.prilelor.livevoice.ui.adapter

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.res.IdRes
import app.res.LayoutIds
import com.prilelor.livevoice.model.bean.ItemStoreGoods
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.ScreenUtils2
import com.prilelor.livevoice.utils.SvgaUtils
import com.prilelor.uikit.svgaplayer.SVGADrawable
import com.prilelor.uikit.svgaplayer.SVGAImageView
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity

class StoreGoodsDialogAdapter(isMine: Boolean, userProfile: Int, listener: StoreGoodsAdapter.PurchaseListener?) :
    StoreGoodsAdapter(isMine, userProfile, listener) {

    override fun getLayoutRes(): Int {
        return LayoutIds.store_goods_layout
    }

    /**
     * Each of the three goods fields is loaded only when it is non-empty. Background and resUrl go
     * through Glide, while the effect is fetched over the network and shown later by
     * SvgaLoadCallback. A non-empty effect needs a non-null activity, since activity!! throws
     * otherwise.
     */
    override fun createGoodsDialog(activity: Activity?, dialogType: Int, view: View?, goods: ItemStoreGoods?): Dialog {
        val content: ImageView? = view?.findViewById(IdRes.goods_background)
        val avatar: ImageView? = view?.findViewById(IdRes.goods_image)
        val svga: SVGAImageView? = view?.findViewById(IdRes.goods_effect)
        if (!TextUtils.isEmpty(goods?.background)) {
            GlideImageLoader.loadFallbackActivity(activity, goods?.background, content)
        }
        if (!TextUtils.isEmpty(goods?.resUrl)) {
            GlideImageLoader.loadFallbackActivity(activity, goods?.resUrl, avatar)
        }
        if (!TextUtils.isEmpty(goods?.effect)) {
            SvgaUtils.loadSvgaFromNet(activity!!, goods?.effect, SvgaLoadCallback(svga))
        }
        // Always passes 50 as the dialog margin (dp), whatever the caller gave.
        return super.createGoodsDialog(activity, 50, view, goods)
    }

    override fun getDialogLayoutRes(): Int {
        return LayoutIds.store_goods_dialog
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_store_goods, parent, false)
        val cover = itemView.findViewById<ImageView>(IdRes.goods_cover)
        // The cover size is written into the inflated layout params before the row is attached, so
        // every row gets the same fixed box.
        cover.layoutParams.height = ScreenUtils2.dpToPx(parent.context, 32f)
        cover.layoutParams.width = ScreenUtils2.dpToPx(parent.context, 110f)
        return GoodsViewHolder(itemView)
    }

    /**
     * Makes the effect view visible and starts playback only after loading succeeds. On failure
     * the view keeps whatever visibility the layout gave it.
     */
    class SvgaLoadCallback(private val view: SVGAImageView?) :
        SvgaUtils.LoadListener {
        override fun loadFinished(svgaVideoEntity: SVGAVideoEntity, svgaDrawable: SVGADrawable) {
            view?.visibility = View.VISIBLE
            view?.setImageDrawable(svgaDrawable)
            view?.startAnimation()
        }

        override fun loadFailed() {
        }
    }
}
