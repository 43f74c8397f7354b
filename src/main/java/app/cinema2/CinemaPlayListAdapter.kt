/*
 * Shows a cinema playlist in a RecyclerView. setData replaces the rows and the footer message.
 * onBindViewHolder fills each row and wires its clicks to API calls for the current room. The
 * owner's refresh callback runs only after the play button's request succeeds. The row whose id
 * matches the room's current cinema id is highlighted, and only the last row shows the footer.
 */
package app.cinema2

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.res.ColorIds
import app.res.DrawableIds
import app.res.ViewIds
import app.ui.binding.LiveSeatBinding
import com.prilelor.livevoice.model.cinema.CinemaInfo
import com.prilelor.livevoice.model.game.GameApiImpl
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.livevoice.utils.ToastUtils

class CinemaPlayListAdapter : RecyclerView.Adapter<CinemaPlayListAdapter.ViewHolder>() {
  private val items = ArrayList<CinemaInfo>()
  private var footerText: String? = null
  private var refreshCallback: Runnable? = null

  fun setData(data: List<CinemaInfo>?, message: String?) {
    footerText = message
    // A null or empty list returns early, keeping the previous rows and skipping
    // notifyDataSetChanged. The footer message set above is still stored and appears on the next
    // bind of the last row.
    if (data == null || data.isEmpty()) return
    items.clear()
    items.addAll(data!!)
    notifyDataSetChanged()
  }

  fun setRefreshCallback(callback: Runnable) {
    refreshCallback = callback
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    // Only the binding's root is kept; the ViewHolder finds its views by id.
    val binding = LiveSeatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding.root)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // Guards against a position beyond the current list, leaving the holder as it was.
    if (items.size <= position) return
    val context = holder.itemView.context
    val item = items[position]
    // The index is one-based, so position 0 shows "1".
    holder.indexView.text = (position + 1).toString()
    holder.durationView.text = item.durationText
    holder.titleView.text = item.title
    ImageLoader.loadFallbackView(context, item.thumbnail, holder.thumbnailView)
    ImageLoader.loadPlaceholderView(context, item.user?.avatar, DrawableIds.defaultAvatar, holder.avatarView)
    holder.userNameView.text = item.user?.name

    holder.playButton.setOnClickListener {
      // With no current room the click does nothing.
      val room = RoomManager.getInstance().room ?: return@setOnClickListener
      GameApiImpl.get().controlCinemaPlayList(room.id, 2, item.id).subscribe(
        {
          // The server message is toasted whether or not the call succeeded. Only an ok response
          // runs the refresh callback so the owner can reload the list.
          if (!TextUtils.isEmpty(it?.message)) ToastUtils.show(context, it?.message)
          if (it != null && it.isOk) refreshCallback?.run()
        },
        { it.printStackTrace() }
      )
    }

    holder.itemView.setOnClickListener {
      val room = RoomManager.getInstance().room ?: return@setOnClickListener
      // Tapping the row itself only toasts the response message and never triggers a refresh.
      GameApiImpl.get().controlPlay(room.id, 1, "", item.id).subscribe(
        { if (!TextUtils.isEmpty(it?.message)) ToastUtils.show(context, it?.message) },
        { it.printStackTrace() }
      )
    }

    // The highlight is decided at bind time, so it changes only when the row is rebound.
    if (RoomManager.getInstance().currentCinemaId == item.id) {
      holder.playingIndicator.visibility = View.VISIBLE
      holder.titleView.setTextColor(ContextCompat.getColor(context, ColorIds.selectedText))
    } else {
      holder.playingIndicator.visibility = View.GONE
      holder.titleView.setTextColor(ContextCompat.getColor(context, ColorIds.normalText))
    }

    // Every title is drawn underlined; the flags field is assigned, so this becomes the only paint
    // flag set.
    holder.titleView.paint.flags = Paint.UNDERLINE_TEXT_FLAG

    // Only the last row shows the footer container. With 5 items, position 4 shows it, and the
    // container stays visible even when the message is empty.
    if (items.size - 1 == position) {
      if (!TextUtils.isEmpty(footerText)) {
        holder.footerView.text = footerText
        holder.footerView.visibility = View.VISIBLE
      } else {
        holder.footerView.text = ""
        holder.footerView.visibility = View.GONE
      }
      holder.footerContainer.visibility = View.VISIBLE
    } else {
      // Both footer views are hidden explicitly because a recycled holder may have been the last
      // row before.
      holder.footerView.visibility = View.GONE
      holder.footerContainer.visibility = View.GONE
    }
  }

  override fun getItemCount(): Int = items.size

  /**
   * Looks each child view up once per holder so binding does not repeat findViewById.
   */
  inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val thumbnailView: ImageView = view.findViewById(ViewIds.thumbnail)
    val indexView: TextView = view.findViewById(ViewIds.index)
    val durationView: TextView = view.findViewById(ViewIds.duration)
    val titleView: TextView = view.findViewById(ViewIds.title)
    val avatarView: ImageView = view.findViewById(ViewIds.avatar)
    val userNameView: TextView = view.findViewById(ViewIds.userName)
    val playButton: View = view.findViewById(ViewIds.playButton)
    val playingIndicator: View = view.findViewById(ViewIds.playingIndicator)
    val footerView: TextView = view.findViewById(ViewIds.footerText)
    val footerContainer: View = view.findViewById(ViewIds.footerContainer)
  }
}
