/*
 * Shows a ranked list of friend cards. setData replaces the backing list and redraws every row.
 * Each bind either shows an empty placeholder, when the entry has no uid, or fills in the avatar,
 * name, days, a progress bar and a frame. Frames that are SVGA files load asynchronously through
 * SvgaUtils. The SVGA view's tag holds the callback of the latest bind, so a late result for a
 * recycled row is dropped. Tapping a filled card opens that user's page.
 */
package com.prilelor.livevoice.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prilelor.livevoice.R
import com.prilelor.livevoice.model.bean.ItemUserFriendCard
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.LogUtils2
import com.prilelor.livevoice.utils.SvgaUtils
import com.prilelor.livevoice.utils.router.AppNavigator
import com.prilelor.uikit.svgaplayer.SVGADrawable
import com.prilelor.uikit.svgaplayer.SVGAImageView
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity

class FriendCardAdapter : RecyclerView.Adapter<FriendCardAdapter.FriendCardViewHolder>() {

    /**
     * Rows in display order; the position alone decides which of the first three rank flags a card
     * gets.
     */
    private val items: MutableList<ItemUserFriendCard> = mutableListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_user_friend_card, null)
        return FriendCardViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: FriendCardViewHolder, position: Int) {
        val item = items[position]
        // A null uid marks an empty slot: only the placeholder shows, and clearing the tag makes
        // any pending SVGA load for this holder ignore its result.
        if (item.uid==null) {
            holder.emptyImage.visibility = View.VISIBLE
            holder.headImage.visibility = View.INVISIBLE
            holder.frameImage.visibility = View.INVISIBLE
            holder.nameText.visibility = View.INVISIBLE
            holder.daysText.visibility = View.INVISIBLE
            holder.bottomLayout.visibility = View.INVISIBLE
            holder.topFlagImage.visibility = View.INVISIBLE
            holder.frameSvga.visibility = View.INVISIBLE
            holder.frameSvga.tag = null
            return
        }else {
            holder.emptyImage.visibility = View.GONE
            holder.headImage.visibility = View.VISIBLE
            holder.frameImage.visibility = View.VISIBLE
            holder.nameText.visibility = View.VISIBLE
            holder.daysText.visibility = View.VISIBLE
            holder.bottomLayout.visibility = View.VISIBLE
            holder.topFlagImage.visibility = View.VISIBLE
        }
        //前三名显示排名标记
        when(position) {
            0 ->holder.topFlagImage.setImageResource(R.drawable.top_flag_first)
            1 ->holder.topFlagImage.setImageResource(R.drawable.top_flag_second)
            2 ->holder.topFlagImage.setImageResource(R.drawable.top_flag_third)
            else ->holder.topFlagImage.visibility = View.INVISIBLE
        }

        GlideImageLoader.loadFallbackView(holder.itemView.context, item.intimateAvatar, holder.headImage)
        holder.nameText.text = item.intimateName
        holder.daysText.text = item.days

        val apiProgressItem = item.apiProgressItem
        holder.lvStartText.text = apiProgressItem?.minLabel
        holder.lvEndText.text = apiProgressItem?.maxLabel
        // Percent of the level filled. For example, current 30 of max 120 gives 3000 / 120 = 25.
        // If the progress item or its max is null, the bar falls back to 0.
        val percent = apiProgressItem?.maxValue?.toLong()?.let { maxValue ->
            apiProgressItem.currentValue?.times(100)?.div(maxValue)
        }?.toInt()
        holder.progressBar.progress = percent ?: 0
        holder.numberText.text = apiProgressItem?.currentValue.toString()
        holder.totalText.text = "/" + apiProgressItem?.maxValue?.toString()

        //加载 svga 图片
        if (LogUtils2.isSvgaFile(item.intimateFrame)) {
            // Both frame views stay hidden until the animation arrives. The callback is stored in
            // the tag so loadFinished can tell whether this holder was rebound in the meantime.
            holder.frameImage.visibility = View.GONE
            holder.frameSvga.visibility = View.GONE
            val frameCallback = FrameLoadCallback(holder)
            holder.frameSvga.tag = frameCallback
            SvgaUtils.loadSvgaFromNet(
                holder.itemView.context,
                item.intimateFrame,
                frameCallback
            )
        } else {
            // The static frame path clears the tag, so an SVGA load started for an earlier item in
            // this holder cannot show over the image.
            holder.frameImage.visibility = View.VISIBLE
            holder.frameSvga.visibility = View.GONE
            holder.frameSvga.tag = null
            GlideImageLoader.loadFallbackView(holder.itemView.context, item.intimateFrame, holder.frameImage)
        }

        // The listener is replaced on each filled bind so it captures the current item's uid and
        // avatar.
        holder.itemView.setOnClickListener {
            AppNavigator.openUserPage(holder.itemView.context, item.uid, "user_friend_card", item.intimateAvatar)
        }
    }


    /**
     * Looks up each child view once per inflated row, so binding does not repeat findViewById.
     */
    class FriendCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headImage: ImageView = itemView.findViewById(R.id.head)
        val frameImage: ImageView = itemView.findViewById(R.id.frame)
        val frameSvga: SVGAImageView = itemView.findViewById(R.id.frame_svga)
        val topFlagImage: ImageView = itemView.findViewById(R.id.top_flag)
        val emptyImage: ImageView = itemView.findViewById(R.id.empty_img)
        val nameText: TextView = itemView.findViewById(R.id.name)
        val daysText: TextView = itemView.findViewById(R.id.days)
        val lvStartText: TextView = itemView.findViewById(R.id.lv_start)
        val lvEndText: TextView = itemView.findViewById(R.id.lv_end)
        val numberText: TextView = itemView.findViewById(R.id.number)
        val totalText: TextView = itemView.findViewById(R.id.total)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        val bottomLayout: View = itemView.findViewById(R.id.bottom_layout)
    }

    /**
     * Receives the network SVGA result for one bind. It applies the drawable only while it is
     * still the holder's current tag, because RecyclerView may have rebound the holder to another
     * item.
     */
    private class FrameLoadCallback(val holder: FriendCardViewHolder) : SvgaUtils.LoadListener {

        override fun loadFinished(svgaVideoEntity: SVGAVideoEntity, svgaDrawable: SVGADrawable) {
            if (holder.frameSvga.tag !== this) return
            holder.frameSvga.visibility = View.VISIBLE
            holder.frameSvga.setImageDrawable(svgaDrawable)
            holder.frameSvga.startAnimation()
        }

        /**
         * Nothing happens on failure, so the card shows neither frame view.
         */
        override fun loadFailed() {

        }
    }

    /**
     * Copies the entries into the adapter's own list, so later adding or removing in data does not
     * affect the adapter, then redraws all rows.
     */
    fun setData(data: MutableList<ItemUserFriendCard>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

}
