/*
 * Lists animation paths and shows whether each one has a local cache file, letting the user
 * preview it or delete the cache. Paths ending in ".svga" are checked through SVGACache keys, and
 * paths ending in ".mp4" by an MD5-named file under the app cache's "mp4" folder. Every bind reads
 * the cache status from disk again, so a delete only has to rebind that row. Tapping the name
 * opens a full-screen dialog that plays the media or falls back to a static image.
 */
package com.prilelor.livevoice.ui.adapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.res.ColorRes
import app.res.DrawableRes
import app.res.IdRes
import app.res.LayoutIds
import com.prilelor.apisdk.cachewebviewlib.utils.MD5Utils
import com.prilelor.livevoice.utils.AndroidUtils
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.MediaTypeHelper
import com.prilelor.livevoice.utils.ScreenUtils2
import com.prilelor.uikit.animplayer.AnimView
import com.prilelor.uikit.svgaplayer.SVGACache
import com.prilelor.uikit.svgaplayer.SVGAImageView

import java.io.File

class CacheListAdapter : RecyclerView.Adapter<CacheListAdapter.CacheViewHolder>() {
    private val paths = ArrayList<String>()

    override fun onBindViewHolder(holder: CacheViewHolder, position: Int) {
        val path = paths[position]
        val context = holder.itemView.context
        holder.nameView.text = path

        // Stays false for any path that is neither ".svga" nor ".mp4", so those rows always read
        // "no cache".
        var isCached = false
        if (path.endsWith(".svga")) {
            isCached = SVGACache.isCached(SVGACache.buildCacheKey(path))
        }else if (path.endsWith(".mp4")) {
            // The MP4 cache file is named by the MD5 of the full path string, and the delete
            // handler below must build the same name or it removes nothing.
            val md5 = MD5Utils.getMD5(path)
            isCached = File(context.cacheDir.absolutePath + "/mp4/" + md5).exists()
        }

        holder.statusView.text = if (isCached) {
            "cached"
        } else {
            "no cache"
        }
        holder.statusView.background = context.getDrawable(if (isCached) DrawableRes.bg_cached else DrawableRes.bg_no_cache)

        holder.nameView.setOnClickListener { v ->
            showPreviewDialog(context, path)
        }
        // For paths with other extensions nothing is deleted, but the row is still rebound.
        holder.deleteView.setOnClickListener {
            if (path.endsWith(".svga")) {
                val cacheKey = SVGACache.buildCacheKey(path)
                val svgaFile = SVGACache.buildSvgaFile(cacheKey)
                svgaFile.delete()
            }else if (path.endsWith(".mp4")) {
                val md5 = MD5Utils.getMD5(path)
                val mp4  = File(holder.itemView.context.cacheDir.absolutePath + "/mp4/" + md5)
                mp4.delete()
            }
            // Rebinding runs the disk check again, so the badge switches to "no cache" once the
            // file is gone.
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CacheViewHolder {
        // Inflated with a null parent, so the RecyclerView does not supply layout params for the
        // item root.
        val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_cache_list, null)
        return CacheViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return paths.size
    }

    /**
     * Returns without a dialog when the context is null or is an Activity that is finishing. A
     * context that is not an Activity is shown with a plain Dialog.show.
     */
    private fun showPreviewDialog(context: Context?, path: String) {
        if (context == null) {
            return
        }

        val isActivity = context is Activity
        if (!isActivity || !(context as Activity).isFinishing) {
            val previewDialog = Dialog(context)
            val contentView = LayoutInflater.from(context).inflate(LayoutIds.dialog_test_anim, null)
            val svgaView = contentView.findViewById<SVGAImageView>(IdRes.svga_view)
            val animView = contentView.findViewById<AnimView>(IdRes.anim_view)
            val urlText = contentView.findViewById<TextView>(IdRes.anim_tip)
            // Playable paths go to MediaTypeHelper with both callbacks, so the view that matches
            // the media type gets the loaded result. Any other path gets an error tip and an image
            // load into the SVGA view.
            if (MediaTypeHelper.isPlayableMedia(path)) {
                MediaTypeHelper.playMedia(context, path, SvgaLoadCallback(svgaView), AnimLoadCallback(animView))
            }else {
                urlText.text = "Error: no animation"
                GlideImageLoader.loadFallbackView(context, path, svgaView)
            }
            // Android requires the no-title feature to be requested before setContentView,
            // otherwise Dialog throws.
            previewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            previewDialog.setContentView(contentView)
            previewDialog.setCanceledOnTouchOutside(true)
            val win = previewDialog.window
            val params = win?.attributes
            // The dialog is sized from ScreenUtils2's cached width and height. If the dialog has
            // no window, all of these window changes are skipped.
            params?.width = ScreenUtils2.getCachedWidth(context)
            params?.height = ScreenUtils2.getCachedHeight(context)
            win?.attributes = params
            win?.setBackgroundDrawableResource(ColorRes.dialog_background)
            win?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            win?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE
            win?.setDimAmount(0.9f)
            if (isActivity) {
                AndroidUtils.showDialogSafely(previewDialog, context as Activity?)
            } else {
                previewDialog.show()
            }
            // The close button only dismisses the dialog and is wired up after the dialog is
            // shown.
            contentView.findViewById<View>(IdRes.close).setOnClickListener { previewDialog.dismiss() }
        }
    }

    class CacheViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView
        val statusView: TextView
        val deleteView: TextView

        init {
            nameView = itemView.findViewById(IdRes.name)
            statusView = itemView.findViewById(IdRes.cache_status)
            deleteView = itemView.findViewById(IdRes.delete)
        }
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setData(data: List<String>) {
        paths.clear()
        paths.addAll(data)
        notifyDataSetChanged()
    }
}
