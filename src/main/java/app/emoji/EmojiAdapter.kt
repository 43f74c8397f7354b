/*
 * Shows a list of MicEmoji items, loading each icon and optional small icon through ImageLoader
 * and deciding per item whether a badge is shown. Items arrive through setDatas and are bound in
 * bindEmoji. A tap records the emoji's name through RoomNavigator and then notifies the
 * EmojiClickListener. refreshEmojiByUrl rebinds one item so its badge is checked against the SVGA
 * cache again.
 */
package app.emoji

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds2
import app.res.ResourceIds3
import com.prilelor.livevoice.model.micemoji.MicEmoji
import com.prilelor.livevoice.utils.EmojiConstants
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.RoomNavigator
import com.prilelor.livevoice.utils.ScreenUtils
import com.prilelor.uikit.svgaplayer.SVGACache

class EmojiAdapter (listener: EmojiAdapter.EmojiClickListener) :
    RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder>() {
    /**
     * Owned by the adapter; setDatas appends to it, so items from earlier calls stay.
     */
    private val emojis: ArrayList<MicEmoji> = ArrayList<MicEmoji>()
    /**
     * Created from the first parent's context and reused for every later view holder.
     */
    private var inflater: LayoutInflater? = null
    private var listener: EmojiClickListener? = listener

    fun setDatas(emojis: List<MicEmoji>) {
        this.emojis.addAll(emojis)
        notifyDataSetChanged()
    }

    override fun getItemCount() = emojis.size

    override fun onBindViewHolder(viewHolder: EmojiViewHolder, position: Int) {
        bindEmoji(viewHolder, position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): EmojiViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.context)
        }
        return EmojiViewHolder(
            inflater?.inflate(ResourceIds3.item_mic_emoji, null)!!
        )
    }

    fun bindEmoji(vh: EmojiViewHolder, position: Int) {
        // Positions past the end of the list are ignored instead of throwing.
        if (position >= emojis.size) return

        val emoji = emojis[position]
        val itemView: View = vh.itemView
        ImageLoader.loadFallbackView(itemView.context, emoji.icon, vh.iconView)
        if (TextUtils.isEmpty(emoji.smallIcon)) {
            vh.smallIconView?.visibility = View.GONE
        } else {
            ImageLoader.loadFallbackView(vh.itemView.context, emoji.smallIcon, vh.smallIconView)
            vh.smallIconView?.visibility = View.VISIBLE
        }

        // Built-in emojis and animations already in the SVGA cache show no badge
        var isDefault = false
        // A name is built-in only if it exactly matches an entry in EmojiConstants.emojiNames; an
        // empty name never is.
        if (!TextUtils.isEmpty(emoji.emojiName)) {
            for (name in EmojiConstants.emojiNames) {
                if (name.contentEquals(emoji.emojiName)) {
                    isDefault = true
                    break
                }
            }
        }
        if (isDefault) {
            vh.badgeView.visibility = View.GONE
        } else {
            // For any other emoji, the badge is shown only while the key built from emojiUrl is
            // missing from SVGACache.
            if (!SVGACache.isCached(SVGACache.buildCacheKey(emoji.emojiUrl))) {
                vh.badgeView.visibility = View.VISIBLE
            } else {
                vh.badgeView.visibility = View.GONE
            }
        }
        // Positions 0 to 3 get 16dp of top padding. Every other item is reset to zero because
        // recycled views keep their old padding.
        if (position < 4){
            itemView.setPadding(0, ScreenUtils.dpToPx(itemView.context, 16f), 0, 0)
        } else {
            itemView.setPadding(0, 0, 0, 0)
        }
        itemView.setOnClickListener {
            onEmojiClick(emoji, it)
        }
    }

    private fun onEmojiClick(emoji: MicEmoji, view: View) {
        if (listener != null) {
            RoomNavigator.saveClickedEmojiName(emoji.emojiName)
            listener?.onClick()
        }
    }

    /**
     * Rebinds only the first item whose emojiUrl contains url as a substring, which reruns the
     * badge check. Once that animation is in SVGACache, the badge disappears.
     */
    public fun refreshEmojiByUrl(url: String) {
        emojis.forEachIndexed { index, micEmoji ->
            if (micEmoji != null && micEmoji.emojiUrl.contains(url)) {
                notifyItemChanged(index)
                return
            }
        }
    }

    interface EmojiClickListener {
        fun onClick()
    }

    inner class EmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView? = itemView.findViewById(ResourceIds2.emoji_icon)
        val smallIconView: ImageView? = itemView.findViewById(ResourceIds2.emoji_small_icon)
        val badgeView = itemView.findViewById<View>(ResourceIds2.emoji_badge)
    }
}
