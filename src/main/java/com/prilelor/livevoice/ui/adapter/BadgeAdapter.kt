/*
 * Shows a list of badge icons and, when one is tapped, opens a full-screen detail dialog for that
 * badge. setData replaces the whole backing list and redraws it. onBindViewHolder loads each icon
 * and wires its click to the companion's onBadgeClick, which calls back into the adapter's private
 * showBadgeDialog with the row's context. The dialog fills in the name, the description and two
 * optional time fields, shows the larger image as an SVGA animation or as a still image, and
 * closes on an outside touch or through its close button.
 */
package com.prilelor.livevoice.ui.adapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ColorRes
import app.res.IdRes
import app.res.LayoutIds
import com.prilelor.livevoice.model.badge.ItemBadgeDetail
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.utils.AndroidUtils
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.LogUtils2
import com.prilelor.livevoice.utils.ScreenUtils2
import com.prilelor.livevoice.utils.SvgaUtils
import com.prilelor.uikit.svgaplayer.SVGADrawable
import com.prilelor.uikit.svgaplayer.SVGAImageView
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity

class BadgeAdapter : RecyclerView.Adapter<BadgeAdapter.BadgeViewHolder>() {

    /**
     * Backing list owned by the adapter. Only setData changes it, so the positions given to
     * onBindViewHolder index it directly.
     */
    private val items = arrayListOf<ItemBadgeDetail>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(LayoutIds.item_badge, null)
        return BadgeViewHolder(view)
    }

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        val item = items[position]
        GlideImageLoader.loadFallbackView(holder.itemView.context, item.icon, holder.badgeIcon)
        // The item is captured at each bind, so a recycled holder gets a new listener for the
        // badge it shows now, not the one it showed before.
        holder.badgeIcon.setOnClickListener { onBadgeClick(this, holder, item, it) }
    }

    companion object {
        private fun onBadgeClick(
            adapter: BadgeAdapter,
            holder: BadgeViewHolder,
            item: ItemBadgeDetail,
            view: View
        ) {
            // The row's context is normally the hosting Activity, which lets showBadgeDialog take
            // its Activity-only checks and show path.
            val activity: Context = holder.itemView.context
            adapter.showBadgeDialog(activity, item)
        }
    }

    private fun showBadgeDialog(activity: Context?, badgeInfo: ItemBadgeDetail) {
        // No dialog is built when there is no context or when the Activity is already finishing,
        // so no window is shown over an Activity that is closing.
        if (activity == null || activity is Activity && activity.isFinishing) {
            return
        }
        // The show event is reported once for each dialog that gets past the guard above.
        UsageApiImpl.get().reportVn("show_pop_badge", null, true)
        val dialog = Dialog(activity)
        val view = LayoutInflater.from(activity).inflate(LayoutIds.dialog_honor_medal, null)
        view.findViewById<TextView>(IdRes.badge_name).text = badgeInfo.name
        view.findViewById<TextView>(IdRes.badge_desc).text = badgeInfo.desc
        val getTime = view.findViewById<TextView>(IdRes.obtained_time)
        // Each time field is hidden when its string is null or empty, so the layout collapses
        // instead of leaving a blank line.
        if (!TextUtils.isEmpty(badgeInfo.obtainedTime)) {//领取时间
            getTime.visibility = View.VISIBLE
            getTime.text = badgeInfo.obtainedTime
        } else {
            getTime.visibility = View.GONE
        }
        val effectTime = view.findViewById<TextView>(IdRes.valid_time)
        if (!TextUtils.isEmpty(badgeInfo.validTime)) {//过期时间
            effectTime.visibility = View.VISIBLE
            effectTime.text = badgeInfo.validTime
        } else {
            effectTime.visibility = View.GONE
        }
        val iv = view.findViewById<SVGAImageView>(IdRes.icon)
        // newUrl picks the renderer. If LogUtils2.isSvgaFile accepts it, the file is fetched and
        // played through BadgeSvgaLoadCallback. Otherwise it is loaded as a plain image into the
        // same view.
        if (LogUtils2.isSvgaFile(badgeInfo.newUrl)) {
            SvgaUtils.loadSvgaFromNet(activity, badgeInfo.newUrl, BadgeSvgaLoadCallback(iv))
        } else {
            GlideImageLoader.loadFallbackView(activity, badgeInfo.newUrl, iv)
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) //隐藏标题
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true) //外部点击取消
        // Sizing is applied after setContentView. dialog.window can be null, so each step is
        // null-safe and is skipped when there is no window.
        val window = dialog.window
        val lp = window?.attributes
        lp?.width = ScreenUtils2.getCachedWidth(activity)
        lp?.height = ScreenUtils2.getCachedHeight(activity)
        window?.attributes = lp
        window?.setBackgroundDrawableResource(ColorRes.dialog_background)
        // The fullscreen flag, hidden navigation and immersive mode together let the dialog cover
        // the system bars, and the 0.9 dim darkens the content behind it.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
        window?.setDimAmount(0.9f)
        // An Activity context goes through AndroidUtils.showDialogSafely. Any other context shows
        // the dialog directly.
        if (activity is Activity) {
            AndroidUtils.showDialogSafely(dialog, activity)
        } else {
            dialog.show()
        }
        val closeBtn = view.findViewById<View>(IdRes.btn_close)
        closeBtn.setOnClickListener { dismissDialog(dialog, it) }
    }

    private fun dismissDialog(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class BadgeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val badgeIcon: ImageView = itemView.findViewById(IdRes.badge_icon)
    }

    /**
     * Replaces the whole list and redraws every row. An empty list clears it.
     */
    fun setData(data: List<ItemBadgeDetail>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Plays the SVGA as soon as its drawable is ready. loadFailed does nothing, so on failure the
     * view is left as it was.
     */
    private class BadgeSvgaLoadCallback(private val view: SVGAImageView) : SvgaUtils.LoadListener {
        override fun loadFinished(svgaVideoEntity: SVGAVideoEntity, svgaDrawable: SVGADrawable) {
            view.setImageDrawable(svgaDrawable)
            view.startAnimation()
        }

        override fun loadFailed() {}
    }
}
