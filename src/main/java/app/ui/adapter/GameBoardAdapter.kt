/*
 * Shows game cards in a grid, with a wide first card and smaller cards after it, and turns a tap
 * into a fast-match request. setItems supplies both the data and the OnGameClickListener. Binding
 * sizes each card image from the screen width and loads it. The click handler reports a usage
 * event and then passes the game's id and match type to the listener. onAttachedToRecyclerView
 * requires a GridLayoutManager and sets the first position to span two columns.
 */
package app.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds2
import app.res.ResourceIds3
import com.prilelor.livevoice.model.game.board.ItemGameBoardGameList
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.ScreenUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class GameBoardAdapter : RecyclerView.Adapter<GameBoardAdapter.GameViewHolder>() {
    private val items = ArrayList<ItemGameBoardGameList>()
    private var listener: OnGameClickListener? = null

    interface OnGameClickListener {
        fun onFastMatch(gameId: Int, matchType: Int)
    }

    /**
     * Each position gets its own view type, so onCreateViewHolder sees 0 only for the first row
     * and inflates the large layout there. Every other row uses the small layout, and holders are
     * never shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val helper =
            if (viewType == 0) {
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(ResourceIds3.itemGameBoardLarge, parent, false)
                GameViewHolder(inflate)
            } else {
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(ResourceIds3.itemGameBoardSmall, parent, false)
                GameViewHolder(inflate)
            }
        return helper
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        bindGame(holder, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val lm = recyclerView.layoutManager as GridLayoutManager
        // The first game spans the full row.
        lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (position) {
                    0 -> 2
                    else -> 1
                }
            }
        }
        lm.spanCount = lm.spanCount
    }

    /**
     * Replaces the listener and all items; a null list leaves the adapter empty.
     */
    fun setItems(list: List<ItemGameBoardGameList>?, callback: GameBoardAdapter.OnGameClickListener) {
        listener = callback
        this.items.clear()
        if (list != null) {
            this.items.addAll(list)
        }
        notifyDataSetChanged()
    }

    private fun bindGame(holder: GameViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context

        holder.usersView.text = item.users.toString()
        holder.nameView.text = item.gameName

        if (position == 0) {
            // The card width is the screen width minus 28dp, and the height keeps a 352:142 ratio
            // using integer division. For example, 1080px minus 84px (28dp at density 3) gives
            // 996, and 996*142/352 = 401px.
            val width = (ScreenUtils.getScreenWidthPx(context) - ScreenUtils.dpToPx(context, 28.0f))
            var param = holder.imageView.layoutParams
            param.height = (width * 142) / 352
            ImageLoader.loadDrawableIntoTarget(
                context,
                item.url,
                object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // Lets the loaded drawable flip in right-to-left layouts.
                        resource.isAutoMirrored = true
                        holder.imageView.setImageDrawable(resource)
                    }
                }
            )
        } else {
            val width = (ScreenUtils.getScreenWidthPx(context) - ScreenUtils.dpToPx(context, 28.0f))
            var param = holder.imageView.layoutParams
            // Small cards use a 354:114 ratio, so 996px wide gives 996*114/354 = 320px high.
            param.height = (width * 114) / 354
            ImageLoader.loadFallbackView(context, item.url, holder.imageView)
        }

        // The event label pairs the 1-based position captured at bind time with the gameId. The
        // listener is called only when both gameId and matchType are non-null; both are converted
        // to Int.
        holder.itemView.setOnClickListener {
             UsageApiImpl.get().report(context, "event_game_fast_match_click", "${position + 1}_${item.gameId}")
             val gameId = item.gameId
             if (gameId != null) {
                 val matchType = item.matchType
                 if (matchType != null) {
                     listener?.onFastMatch(gameId.toInt(), matchType.toInt())
                 }
             }
        }
    }

    class GameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(ResourceIds2.gameImage)
        val nameView: TextView = itemView.findViewById(ResourceIds2.gameName)
        val usersView: TextView = itemView.findViewById(ResourceIds2.gameUsers)
    }
}
