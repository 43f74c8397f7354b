/*
 * Shows game entrances as rows in a RecyclerView, taking a mixed list whose elements are cast to
 * Entrance only when a row is bound. setData replaces the list and refreshes every row, and
 * onBindViewHolder hands each row to bindEntrance. bindEntrance picks between an animation loaded
 * by resolved name, an animation loaded by URL, or a static image, then fills the parameter text,
 * the lucky-number entry, the label and the row click. The animation view's tag records the last
 * animation source loaded into it, so a rebind with the same source does not restart it. A tap on
 * the lucky-number entry fetches that game's config for the current room and shows a dialog when
 * data arrives.
 */
package game.entrance

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds2
import app.res.ResourceIds3
import com.prilelor.livevoice.model.game.GameApiImpl
import com.prilelor.livevoice.model.liveroom.common.entrance.Entrance
import com.prilelor.livevoice.model.liveroom.common.entrance.luckynumber.LuckyNumExt
import com.prilelor.livevoice.net.message.GameId
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.utils.AccountManager
import com.prilelor.livevoice.utils.ImageDownloader
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.livevoice.utils.ViewUtils
import com.prilelor.livevoice.utils.game.GameEntranceClickListener
import com.prilelor.livevoice.utils.retrofit.BasicResponse
import com.prilelor.uikit.svgaplayer.SVGADrawable
import com.prilelor.uikit.svgaplayer.SVGADynamicEntity
import com.prilelor.uikit.svgaplayer.SVGAImageView
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity
import io.reactivex.functions.Consumer

class GameEntranceAdapter(private var activity: Activity, private val callback: EntranceCallback) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Created lazily from the first parent's context and reused for every later row.
   */
  private var inflater: LayoutInflater? = null
  /**
   * bindEntrance casts each element to Entrance, so only Entrance or null elements are expected,
   * and a null element leaves its row unbound.
   */
  private val entrances = ArrayList<Any?>()

  /**
   * Elements are copied into the adapter's own list, so later changes to the caller's list have no
   * effect until setData is called again.
   */
  fun setData(entrances: List<Any?>) {
    this.entrances.clear()
    this.entrances.addAll(entrances)
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntranceViewHolder {
    if (inflater == null) {
      inflater = LayoutInflater.from(parent.context)
    }
    // The item is inflated with no parent, so the RecyclerView supplies its layout params when it
    // attaches the view.
    return EntranceViewHolder(inflater?.inflate(ResourceIds3.gameEntranceItem, null)!!)
  }

  /**
   * Positions at or past the list size, and null elements, leave the holder as it was.
   */
  fun bindEntrance(holder: EntranceViewHolder, position: Int) {
    if (position < entrances.size) {
      val entrance = entrances[position] as Entrance? ?: return
      if (entrance.isNewGame) {
        holder.badgeView.visibility = View.VISIBLE
      } else {
        holder.badgeView.visibility = View.GONE
      }
      // A non-empty resolved name is loaded by name unless the tag already holds it; otherwise the URL
      // decides. For example, on the first bind the tag is null, so name "x" loads and the tag
      // becomes "x".
      val svgaName = ViewUtils.resolveSvgaName(entrance.name)
      // The animation view is shown by default, and only the static-image branch swaps it for the
      // image view.
      holder.svgaView.visibility = View.VISIBLE
      holder.imageView.visibility = View.GONE
      // The tag keeps an animation that is already shown from being loaded again
      if (!TextUtils.isEmpty(svgaName) && (holder.svgaView.tag == null || holder.svgaView.tag != svgaName)) {
        holder.svgaView.tag = svgaName
        // Stopping first keeps the previous animation from playing while the new one loads.
        holder.svgaView.stopAnimation()
        ImageDownloader.svgaLoader.loadSvgaByName(holder.itemView.context, svgaName,
          object : ImageDownloader.SvgaLoadCallback {
            // A failed load leaves the view unchanged, and because the tag is already set, a
            // rebind with the same name does not retry.
            override fun loadFailed() {}
            override fun loadFinished(video: SVGAVideoEntity, drawable: SVGADrawable) {
              val dynamicEntity = SVGADynamicEntity()
              // Dynamic properties are applied only when the list is non-empty, starting at index
              // 0.
              if (entrance.svgaPropertyList != null && entrance.svgaPropertyList.size > 0) {
                ImageDownloader.svgaLoader
                  .applyDynamicProperties(activity, dynamicEntity, entrance.svgaPropertyList, 0)
              }
              // The drawable is rebuilt from the video with the dynamic entity, so the applied
              // properties show, rather than using the drawable the loader supplies.
              holder.svgaView.setImageDrawable(SVGADrawable(video, dynamicEntity))
              holder.svgaView.startAnimation()
            }
          })
      } else if (TextUtils.isEmpty(svgaName) && !TextUtils.isEmpty(entrance.url)) {
        // A URL containing ".svga" anywhere is treated as an animation, and here the tag holds the
        // URL.
        if (entrance.url.contains(".svga") && (holder.svgaView.tag == null || holder.svgaView.tag != entrance.url)) {
          holder.svgaView.tag = entrance.url
          holder.svgaView.stopAnimation()
          ImageDownloader.svgaLoader.loadSvgaByUrl(holder.itemView.context, entrance.url,
            object : ImageDownloader.SvgaLoadCallback {
              override fun loadFailed() {}
              override fun loadFinished(video: SVGAVideoEntity, drawable: SVGADrawable) {
                val dynamicEntity = SVGADynamicEntity()
                if (entrance.svgaPropertyList != null && entrance.svgaPropertyList.size > 0) {
                  ImageDownloader.svgaLoader.applyDynamicProperties(activity,
                    dynamicEntity, entrance.svgaPropertyList, 0)
                }
                holder.svgaView.setImageDrawable(SVGADrawable(video, dynamicEntity))
                holder.svgaView.startAnimation()
              }
            })
        } else {
          // Any other URL is shown as a static image, with the animation stopped and hidden.
          holder.svgaView.stopAnimation()
          holder.svgaView.visibility = View.GONE
          holder.imageView.visibility = View.VISIBLE
          ImageLoader.loadFallbackView(activity, entrance.url, holder.imageView)
        }
      }
      if (!TextUtils.isEmpty(entrance.param)) {
        holder.paramView.text = entrance.param
        holder.paramView.visibility = View.VISIBLE
      } else {
        holder.paramView.visibility = View.GONE
      }
      // The entry appears only for a lucky-number name while the feature is enabled, and INVISIBLE
      // keeps its space in the layout.
      if (ViewUtils.isLuckyNumberName(entrance.name) && AccountManager.get()
          .isLuckyNumberEnabled()) {
        holder.clickView.visibility = View.VISIBLE
        holder.clickView.setOnClickListener(LuckyNumberClickListener(entrance))
      } else {
        holder.clickView.visibility = View.INVISIBLE
        // Clearing the listener stops an earlier bind's lucky-number action from firing on this
        // row.
        holder.clickView.setOnClickListener(null)
      }
      // The label uses the entrance's own text, then a string resource looked up from the name
      // when its id is non-zero, and otherwise it is empty.
      if (!TextUtils.isEmpty(entrance.text)) {
        holder.textView.text = entrance.text
      } else if (ViewUtils.getNameResId(entrance.name) != 0) {
        holder.textView.setText(ViewUtils.getNameResId(entrance.name))
      } else {
        holder.textView.text = ""
      }
      // The whole row reports its clicks through the shared listener, tagged "BottomEntrance" and
      // carrying the adapter's callback.
      holder.itemView.setOnClickListener(GameEntranceClickListener(entrance, callback,
        "BottomEntrance"))
    }
  }

  override fun getItemCount(): Int {
    return entrances.size
  }

  /**
   * The cast holds because onCreateViewHolder only ever creates EntranceViewHolder.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    bindEntrance(holder as EntranceViewHolder, position)
  }

  interface EntranceCallback {
    fun onEntranceAction()
  }

  inner class EntranceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val svgaView: SVGAImageView = itemView.findViewById(ResourceIds2.svgaImage)
    val imageView: ImageView = itemView.findViewById(ResourceIds2.iconImage)
    val paramView: TextView = itemView.findViewById(ResourceIds2.paramText)
    val textView: TextView = itemView.findViewById(ResourceIds2.nameText)
    val clickView: TextView = itemView.findViewById(ResourceIds2.luckyNumberEntry)
    val badgeView: TextView = itemView.findViewById(ResourceIds2.newBadge)

    init {
      // Holders are never recycled, so each row keeps its own animation and tag, and the
      // RecyclerView creates new holders instead of reusing old ones.
      setIsRecyclable(false)
    }
  }

  private class LuckyNumberClickListener(private val entrance: Entrance) : View.OnClickListener {
    override fun onClick(view: View?) {
      // The dialog needs an Activity, so the clicked view's context is cast to one.
      val activity = view?.context as Activity
      // The request is made only when the name equals the LuckyNumber game id's number written as
      // a decimal string.
      if (entrance.name == GameId.LuckyNumber.getNumber().toString()) {
        // The current room id may be null when there is no current room.
        GameApiImpl.get().getLuckyNumbConfig(RoomManager.getInstance().currentRoom?.id).subscribe(
          Consumer<BasicResponse<LuckyNumExt>?> { onConfigLoaded(activity, it) },
          Consumer<Throwable> { onConfigError(it) }
        )
      }
    }

    private fun onConfigLoaded(activity: Activity, response: BasicResponse<LuckyNumExt>?) {
      val config: LuckyNumExt? = response?.data
      // The dialog opens only when both the response and its data are non-null, and errors are
      // only printed.
      if (config != null) {
        DialogHelper.showLuckyNumber(activity, response?.data)
      }
    }
    private fun onConfigError(throwable: Throwable?) {
      throwable?.printStackTrace()
    }
  }
}
