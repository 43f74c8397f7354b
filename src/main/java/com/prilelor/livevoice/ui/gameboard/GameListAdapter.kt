/*
 * Shows a grid of games with a player count and a name. The first entry is a wider top card, and
 * the rest fill a two-column grid. The view type is the position, so position 0 inflates the top
 * layout and every other position uses the normal layout. onAttachedToRecyclerView installs the
 * span lookup that makes position 0 full-width. setData replaces the list and stores the match
 * listener. A tap reports a click event with the 1-based position and game id, then passes the
 * game id and match type to that listener when both are present.
 */
package com.prilelor.livevoice.ui.gameboard

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.res.IdRes
import app.res.LayoutIds

import com.bumptech.glide.request.target.SimpleTarget
import com.prilelor.livevoice.model.game.board.ItemGameBoardGameList
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.ScreenUtils2

class GameListAdapter : RecyclerView.Adapter<GameListAdapter.GameViewHolder>() {

    private var matchCallback: MatchListener? = null
    private var games = arrayListOf<ItemGameBoardGameList>()

    fun interface MatchListener {
        fun onMatch(gameId: Int, matchType: Int)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        // The cast fails unless the RecyclerView already has a GridLayoutManager when the adapter
        // is attached, so that layout manager is a precondition.
        val manager = layoutManager as GridLayoutManager
        manager.spanSizeLookup = GameSpanSizeLookup()
        manager.spanCount = manager.spanCount
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, which lets onCreateViewHolder tell the top card
        // (type 0) from the rest. A holder is therefore only reused for the same position.
        return position
    }

    // The first item spans the full two-column row
    class GameSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        /**
         * The value 2 assumes a two-span grid. With two spans, items 1 and 2 share the row below
         * the top card.
         */
        override fun getSpanSize(position: Int): Int {
            return if (position == 0) {
                2
            } else {
                1
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        return if (viewType == 0) {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    LayoutIds.game_list_top_item, parent, false
                )
            GameViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    LayoutIds.game_list_item, parent, false
                )
            GameViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        val item = games[position]
        val context = holder.itemView.context
        holder.num.text = "${item.users}"
        holder.name.text = item.gameName

        if (position == 0) {
            // Card width is the cached screen width minus 28dp. The top image keeps a 352:142
            // ratio: a 1080px screen at 3x density gives 1080 - 84 = 996px, and 996 * 142 / 352 =
            // 401px of height after integer division.
            val width = ScreenUtils2.getCachedWidth(context) - ScreenUtils2.dpToPx(context, 28f)
            val height = width * 142 / 352
            holder.icon.layoutParams.height = height

            // The top image goes through GameIconTarget, which marks the drawable auto-mirrored
            // before showing it.
            GlideImageLoader.loadDrawableIntoTarget(context, item.url, GameIconTarget(holder))
        } else {
            val width = ScreenUtils2.getCachedWidth(context) - ScreenUtils2.dpToPx(context, 28f)
            // Other cards use a 354:114 ratio of the same width, so 996px wide gives 996 * 114 /
            // 354 = 320px.
            val height = width * 114 / 354
            holder.icon.layoutParams.height = height

            GlideImageLoader.loadFallbackView(context, item.url, holder.icon)
        }
        holder.itemView.setOnClickListener {
            // position and item are captured at bind time, and the report uses these values.
            reportFastMatch(context, position, item, this@GameListAdapter, it)
        }
    }

    /**
     * The listener is replaced before the data, so any later tap uses it. A null list leaves the
     * grid empty.
     */
    fun setData(list: List<ItemGameBoardGameList>?, matchListener: MatchListener) {
        matchCallback = matchListener
        games.clear()
        if (list != null) {
            games.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return games.size
    }

    class GameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(IdRes.game_icon)
        val name: TextView = itemView.findViewById(IdRes.game_name)
        val num: TextView = itemView.findViewById(IdRes.game_num)
    }

    class GameIconTarget(private val holder: GameViewHolder) : SimpleTarget<Drawable>() {
        override fun onResourceReady(
            resource: Drawable,
            transition: com.bumptech.glide.request.transition.Transition<in Drawable>?
        ) {
            // Auto-mirroring lets the drawable flip in right-to-left layouts.
            resource.setAutoMirrored(true)
            holder.icon.setImageDrawable(resource)
        }
    }

    private fun reportFastMatch(
        context: Context,
        position: Int,
        item: ItemGameBoardGameList,
        adapter: GameListAdapter,
        view: View
    ) {
        // The reported position is 1-based, so the third card with game id 15 reports "3_15".
        val pos: Int = position + 1
        UsageApiImpl.get().report(
            context, "event_game_fast_match_click",
            "${pos}_${item.gameId}"
        )
        // Both ids are converted with toInt(), and the listener runs only when gameId and
        // matchType are both non-null.
        val id: Int? = item.gameId?.toInt()
        if (id != null) {
            val matchType: Int? = item.matchType?.toInt()
            if (matchType != null) {
                adapter.matchCallback?.onMatch(id, matchType)
            }
        }
    }
}
