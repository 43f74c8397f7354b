/*
 * Lists game entrances in a RecyclerView, where setData replaces the whole list and rebinds every
 * row. Each row shows one of three kinds of artwork, tried in this order: an SVGA animation from
 * the assets keyed by the entrance name, an SVGA from the entrance URL, or a still image loaded
 * through Glide. The row also shows a new-game badge, a param text, a title and a lucky-number
 * button. The svgaView tag records which SVGA source the view last started loading, so a rebind
 * with the same source skips the reload. When an SVGA load finishes, its listener applies the
 * entrance's SVGA properties and starts playback, and row clicks pass the adapter's callback to
 * GameEntranceClickListener.
 */
package com.prilelor.livevoice.ui.entrance

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.res.IdRes
import app.res.LayoutIds

import com.prilelor.livevoice.model.game.GameApiImpl
import com.prilelor.livevoice.model.liveroom.common.entrance.Entrance
import com.prilelor.livevoice.net.message.GameId
import com.prilelor.livevoice.net.message.NtVoiceRoom
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.LogUtils2
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.livevoice.utils.RoomStateHolder
import com.prilelor.livevoice.utils.SvgaUtils
import com.prilelor.livevoice.utils.game.GameEntranceClickListener
import com.prilelor.uikit.svgaplayer.SVGADrawable
import com.prilelor.uikit.svgaplayer.SVGADynamicEntity
import com.prilelor.uikit.svgaplayer.SVGAImageView
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity

class EntranceAdapter(private val activity: Activity, private val callBack: ItemClickCallback) : RecyclerView.Adapter<EntranceAdapter.EntranceViewHolder>() {
    private val entrances: ArrayList<Entrance>
    private var inflater: LayoutInflater? = null

    /**
     * Implementers only need onItemClick, because onEntranceAction falls back to it unless
     * overridden.
     */
    interface ItemClickCallback {
        fun onItemClick()
        /** A game entrance acted (GameEntranceClickListener). */
        fun onEntranceAction() = onItemClick()
    }

    init {
        entrances = ArrayList()
    }

    inner class EntranceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val svgaView: SVGAImageView
        val iconView: ImageView
        val paramText: TextView
        val titleText: TextView
        val luckyButton: TextView
        val newGameBadge: TextView

        init {
            svgaView = itemView.findViewById(IdRes.entrance_svga)
            iconView = itemView.findViewById(IdRes.entrance_icon)
            paramText = itemView.findViewById(IdRes.entrance_param)
            titleText = itemView.findViewById(IdRes.entrance_title)
            luckyButton = itemView.findViewById(IdRes.lucky_number_button)
            newGameBadge = itemView.findViewById(IdRes.new_game_badge)
            // Holders are not put back into the recycled pool, so a holder leaving the screen is
            // dropped rather than reused for another position.
            setIsRecyclable(false)
        }
    }

    override fun onBindViewHolder(holder: EntranceViewHolder, position: Int) {
        // Positions past the list are left unbound rather than read out of range.
        if (position < entrances.size) {
            val entrance: Entrance = entrances[position]
            if (entrance.isNewGame) {
                holder.newGameBadge.visibility = View.VISIBLE
            } else {
                holder.newGameBadge.visibility = View.GONE
            }
            val svgaName: String = LogUtils2.getEntranceSvgaName(entrance.getName())
            // The SVGA view is the default. Only the still-image branch swaps it for iconView, and
            // when both the asset name and the URL are empty the view keeps whatever it already
            // showed.
            holder.svgaView.visibility = View.VISIBLE
            holder.iconView.visibility = View.GONE
            if (!TextUtils.isEmpty(svgaName)) {
                // Skips reloading when this name is already the tag. For example, a rebind with
                // the same asset keeps the running animation instead of stopping and reloading it.
                if (holder.svgaView.getTag() == null || holder.svgaView.getTag() != svgaName) {
                holder.svgaView.setTag(svgaName)
                holder.svgaView.stopAnimation()
                SvgaUtils.loadSvgaFromAssert(holder.itemView.getContext(), svgaName,
                        SvgaLoadListener(entrance, this, holder))
                }
            } else if (!TextUtils.isEmpty(entrance.getUrl())) {
                val location = entrance.getUrl()
                // Any URL that contains ".svga" anywhere, such as one ending in "/x.svga", is
                // treated as an animation. Every other URL is loaded as a still image.
                if (location != null && location.contains(".svga")) {
                    if (holder.svgaView.getTag() == null || holder.svgaView.getTag() != entrance.getUrl()) {
                    holder.svgaView.setTag(entrance.getUrl())
                    holder.svgaView.stopAnimation()
                    SvgaUtils.loadSvgaFromNet(holder.itemView.getContext(), entrance.getUrl(),
                            SvgaReloadListener(entrance, this, holder))
                    }
                } else {
                    // Playback stops before the view is hidden, so a hidden animation does not
                    // keep running.
                    holder.svgaView.stopAnimation()
                    holder.svgaView.visibility = View.GONE
                    holder.iconView.visibility = View.VISIBLE
                    GlideImageLoader.loadFallbackActivity(activity, entrance.getUrl(),
                            holder.iconView)
                }
            }
            if (!TextUtils.isEmpty(entrance.getParam())) {
                holder.paramText.setText(entrance.getParam())
                holder.paramText.visibility = View.VISIBLE
            } else {
                holder.paramText.visibility = View.GONE
            }
            // The lucky-number button shows only when the entrance is a lucky-number game and the
            // room state reports muted.
            if (LogUtils2.isLuckyNumberGame(entrance.getName())
                            && RoomStateHolder.getInstance().getMuted()) {
                holder.luckyButton.visibility = View.VISIBLE
                holder.luckyButton.setOnClickListener(LuckyNumberClickListener(entrance))
            } else {
                // INVISIBLE keeps the button's layout space, so rows line up whether or not it
                // shows. Clearing the listener stops a hidden button from reacting to taps.
                holder.luckyButton.visibility = View.INVISIBLE
                holder.luckyButton.setOnClickListener(null)
            }
            // The title comes from the entrance text first, then from a string resource tied to
            // the game type. Otherwise it is cleared, so no earlier text is left behind.
            if (!TextUtils.isEmpty(entrance.getText())) {
                holder.titleText.setText(entrance.getText())
            } else if (LogUtils2.getGameTypeResource(entrance.getName()) != 0) {
                holder.titleText.setText(
                        LogUtils2.getGameTypeResource(entrance.getName()))
            } else {
                holder.titleText.setText("")
            }
            holder.itemView.setOnClickListener(GameEntranceClickListener(entrance, callBack,
                    "BottomEntrance"))
        }
    }

    override fun getItemCount(): Int {
        return entrances.size
    }

    /**
     * The inflater is made once from the first parent's context and reused. Inflating with a null
     * parent means the row's root layout params are not taken from the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntranceViewHolder {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext())
        val rootView: View? = inflater?.inflate(LayoutIds.item_entrance, null)
        return EntranceViewHolder(rootView!!)
    }

    private class SvgaLoadListener internal constructor(private val entrance: Entrance, private val adapter: EntranceAdapter, private val holder: EntranceViewHolder) : SvgaUtils.LoadListener {
        override fun loadFinished(svgaVideoEntity: SVGAVideoEntity, svgaDrawable: SVGADrawable) {
            val entity = SVGADynamicEntity()
            if (entrance.getSvgaPropertyList() != null && entrance.getSvgaPropertyList()
                            .size > 0) {
                // The entrance's SVGA properties fill the dynamic entity, with 0 passed as the
                // last argument, before the drawable is built from it.
                SvgaUtils.applyDynamicImages(adapter.activity, entity,
                        entrance.getSvgaPropertyList(), 0)
            }
            holder.svgaView.setImageDrawable(SVGADrawable(svgaVideoEntity, entity))
            holder.svgaView.startAnimation()
        }

        /**
         * A failed load changes nothing, and the tag stays set, so a rebind with the same source
         * does not try again.
         */
        override fun loadFailed() {}
    }

    /**
     * Does the same work as SvgaLoadListener, but is the listener used for SVGAs loaded from the
     * network.
     */
    private class SvgaReloadListener internal constructor(private val entrance: Entrance, private val adapter: EntranceAdapter, private val holder: EntranceViewHolder) : SvgaUtils.LoadListener {
        override fun loadFinished(svgaVideoEntity: SVGAVideoEntity, svgaDrawable: SVGADrawable) {
            val entity = SVGADynamicEntity()
            if (entrance.getSvgaPropertyList() != null && entrance.getSvgaPropertyList()
                            .size > 0) {
                SvgaUtils.applyDynamicImages(adapter.activity, entity,
                        entrance.getSvgaPropertyList(), 0)
            }
            holder.svgaView.setImageDrawable(SVGADrawable(svgaVideoEntity, entity))
            holder.svgaView.startAnimation()
        }

        override fun loadFailed() {}
    }

    private class LuckyNumberClickListener internal constructor(private val entrance: Entrance) : View.OnClickListener {
        override fun onClick(v: View?) {
            val context = v?.getContext() as Activity
            // The button only acts when the entrance name equals the decimal text of the
            // lucky-number game id.
            if (entrance.getName() == GameId.LuckyNumber.getNumber().toString()) {
                val room: NtVoiceRoom? = RoomManager.getInstance().getCurrentRoom()
                // Loads the lucky number config of the current room and shows it in a dialog
                GameApiImpl.get().getLuckyNumbConfig(room?.getId())
                        .subscribe(
                                { response ->
                                    if (response?.data != null) {
                                        // The dialog opens only when the response carries data.
                                        // Errors are only printed.
                                        DialogHelper.showLuckyNumber(context,
                                                response?.data)
                                    }
                                },
                                { throwable -> throwable.printStackTrace() }
                        )
            }
        }
    }

    /**
     * Copies the given list instead of keeping it, so later changes to the caller's list do not
     * reach the adapter until setData is called again.
     */
    fun setData(entrances: List<Entrance>) {
        this.entrances.clear()
        this.entrances.addAll(entrances)
        notifyDataSetChanged()
    }
}
