/*
 * Shows mic emojis in a RecyclerView and sends the tapped one to the room. setDatas appends
 * entries, and each bind loads the icon and an optional small icon and reports a display event. A
 * bind also shows a cover unless the emoji name matches a local emotion or the animation URL has a
 * cache entry. updateEmojiByUrl rebinds a single item so that this cover check runs again.
 */
package com.prilelor.livevoice.ui.adapter.micemoji

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.res.IdRes
import app.res.LayoutIds

import com.prilelor.livevoice.model.micemoji.MicEmoji
import com.prilelor.livevoice.utils.EmojiConstants
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.ScreenUtils2
import com.prilelor.livevoice.utils.analytics2.AnalyticsHelper
import com.prilelor.uikit.svgaplayer.SVGACache

class MicEmojiAdapter(listener: MicEmojiClickListener) : RecyclerView.Adapter<MicEmojiAdapter.MicEmojiViewHolder>() {
    /**
     * Called after a tapped emoji has been sent; it takes no arguments, so the receiver learns
     * only that a send happened.
     */
    interface MicEmojiClickListener {
        fun onClick()
    }

    /**
     * Grown only by setDatas and never cleared here, so positions stay the same between binds.
     */
    private val emojis: ArrayList<MicEmoji?> = ArrayList()
    /**
     * Created from the first parent's context and reused for every later holder.
     */
    private var inflater: LayoutInflater? = null
    private var listener: MicEmojiClickListener? = listener
    /**
     * Appends rather than replaces, so passing the same list twice shows each emoji twice.
     */
    fun setDatas(list: List<MicEmoji?>) {
        this.emojis.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Matches by substring and stops at the first hit, so "a.svga" also matches ".../a.svga?x=1".
     * Null entries are skipped.
     */
    fun updateEmojiByUrl(url: String) {
        for ((i, emoji) in emojis.withIndex()) {
            if (emoji != null && emoji.emojiUrl!!.contains(url)) {
                notifyItemChanged(i)
                break
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicEmojiViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        val view = inflater!!.inflate(LayoutIds.micEmojiItem, null)
        return MicEmojiViewHolder(view)
    }

    override fun onBindViewHolder(holder: MicEmojiViewHolder, position: Int) {
        if (position < emojis.size) {
            val emoji = emojis[position]
            GlideImageLoader.loadFallbackView(holder.itemView?.context, emoji!!.icon, holder.iconView)
            // The small icon is optional, and a null or empty value hides its view. Both branches
            // set visibility because recycled holders keep their last state.
            if (TextUtils.isEmpty(emoji.smallIcon)) {
                holder.smallIconView?.visibility = View.GONE
            } else {
                GlideImageLoader.loadFallbackView(holder.itemView?.context, emoji.smallIcon, holder.smallIconView)
                holder.smallIconView?.visibility = View.VISIBLE
            }
            // An emoji is local only when its name exactly equals one entry of
            // EmojiConstants.emotions. A null or empty name is never local.
            var isLocalEmoji = false
            if (!TextUtils.isEmpty(emoji.emojiName)) {
                for (localEmojiName in EmojiConstants.emotions) {
                    if (localEmojiName.contentEquals(emoji.emojiName!!)) {
                        isLocalEmoji = true
                        break
                    }
                }
            }

            // Fires on every bind, so an item scrolled back into view is reported again.
            AnalyticsHelper.reportEvent(holder.itemView?.context, "event_mic_emoji_item_display", emoji.emojiName)

            // The cover is hidden for local emojis and for animations that are already cached
            if (isLocalEmoji) {
                holder.coverView!!.visibility = View.GONE
            } else {
                // The cache key is built from the animation URL, and the check runs again when
                // updateEmojiByUrl rebinds the item.
                if (SVGACache.isCached(SVGACache.buildCacheKey(emoji.emojiUrl!!))) {
                    holder.coverView!!.visibility = View.GONE
                } else {
                    holder.coverView!!.visibility = View.VISIBLE
                }
            }
            // Positions 0 to 3 get a 16dp top padding, converted to pixels. The else branch resets
            // padding left over on a recycled holder.
            if (position < 4) {
                holder.itemView.setPadding(0, ScreenUtils2.dpToPx(holder.itemView.context, 16f), 0, 0)
            } else {
                holder.itemView.setPadding(0, 0, 0, 0)
            }
            // The listener is checked at tap time, not at bind time, and with no listener a tap
            // sends nothing.
            holder.itemView.setOnClickListener { v: View? ->
                if (listener != null) {
                    RoomCommandSender.sendMicEmoji(emoji.emojiName)
                    listener?.onClick()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return emojis.size
    }

    inner class MicEmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView? = itemView.findViewById(IdRes.emojiIcon)
        val smallIconView: ImageView? = itemView.findViewById(IdRes.emojiSmallIcon)
        val coverView: View? = itemView.findViewById(IdRes.emojiCover)
    }
}
