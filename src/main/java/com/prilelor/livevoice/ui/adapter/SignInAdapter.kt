/*
 * Draws a grid of daily sign-in tiles, each styled by its state and given a day number and crystal
 * count. Only a tile in state 1 pulses and takes clicks. A click reports a usage event, marks the
 * tile signed at once, and posts the sign-in. On success it sends an EventBus event and shows the
 * reward dialog. On a failed or refused answer it puts the tile back to state 1. When attached to
 * a GridLayoutManager, the adapter makes the seventh tile two columns wide.
 */
package com.prilelor.livevoice.ui.adapter

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.game.board.GameMainApi
import com.prilelor.livevoice.model.game.task.ItemGameSign
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.utils.events.EventMessage

import app.res.DrawableRes
import app.res.IdRes
import app.res.LayoutIds

import java.util.HashMap

class SignInAdapter : RecyclerView.Adapter<SignInAdapter.SignInViewHolder>() {

    /**
     * setData replaces the whole list, and onSignInClick changes an item's state in place.
     */
    private val signs = mutableListOf<ItemGameSign>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignInViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_game_sign, null)
        return SignInViewHolder(view)
    }

    override fun onBindViewHolder(holder: SignInViewHolder, position: Int) {
        val sign = signs[position]
        holder.signTag.text = sign.day.toString()
        holder.coinNum.text = sign.crystal.toString()
        // Recycled holders may still carry a click listener and a running pulse from a state-1
        // tile, so both are cleared first. The scale is then reset to 1 because cancelling leaves
        // the last animated value.
        holder.itemView.setOnClickListener(null)
        (holder.itemBg.getTag(IdRes.item_bg) as? ValueAnimator)?.cancel()
        holder.itemBg.scaleX = 1f
        holder.itemBg.scaleY = 1f
        // 0: not yet available, 1: can be signed now, 2: already signed
        when (sign.state) {
            // Day 7 uses the big gift icon in every state, and every other day uses the small one.
            0 -> {
                holder.icon.setImageResource(
                    if (sign.day == 7) {
                        DrawableRes.sign_gift_big
                    } else {
                        DrawableRes.sign_gift
                    }
                )
                holder.coinNum.setTextColor(Color.parseColor("#38311f"))
                holder.itemBg.background = holder.itemView.context.getDrawable(DrawableRes.sign_bg_pending)
            }
            1 -> {
                // The pulse starts on each bind in this state, and the cancel above stops the
                // earlier one.
                startPulse(holder.itemBg)
                holder.icon.setImageResource(
                    if (sign.day == 7) {
                        DrawableRes.sign_gift_big
                    } else {
                        DrawableRes.sign_gift
                    }
                )
                holder.coinNum.setTextColor(Color.parseColor("#ffffff"))
                holder.itemBg.background = holder.itemView.context.getDrawable(DrawableRes.sign_bg_active)

                holder.itemView.setOnClickListener {
                    onSignInClick(sign, this, holder, it)
                }
            }
            // The eight-digit colour includes an alpha byte, so the text is a translucent form of
            // the state-0 colour.
            2 -> {
                holder.icon.setImageResource(
                    if (sign.day == 7) {
                        DrawableRes.sign_gift_big_done
                    } else {
                        DrawableRes.sign_gift_done
                    }
                )
                holder.coinNum.setTextColor(Color.parseColor("#9938311f"))
                holder.itemBg.background = holder.itemView.context.getDrawable(DrawableRes.sign_bg_done)
            }
        }
    }

    override fun getItemCount(): Int {
        return signs.size
    }

    /**
     * Replaces the tiles completely rather than appending.
     */
    fun setData(data: List<ItemGameSign>) {
        signs.clear()
        signs.addAll(data)
        notifyDataSetChanged()
    }

    private fun onSignInClick(
        item: ItemGameSign,
        adapter: SignInAdapter,
        holder: SignInViewHolder,
        view: View
    ) {
        // A tile with a null day does nothing when clicked.
        item.day?.let { day ->
            val hashMap = HashMap<String, Any>()
            hashMap["day"] = day.toString()
            // The usage event is reported before the sign-in request, so it counts clicks whatever
            // the outcome.
            UsageApiImpl.get().reportVn("event_game_sign_click", hashMap, true)
            // The tile is marked signed before the server answers; the reward dialog is shown on success.
            // On failure or refusal the state goes back to 1.
            item.state = 2
            // The position is read at click time, not captured at bind time.
            adapter.notifyItemChanged(holder.adapterPosition)
            // The cast requires the RecyclerView's context to be an Activity, or the click throws.
            val activity = holder.itemView.context as Activity
            // The rollback finds the item again with indexOf instead of reusing the click
            // position, so a list replaced meanwhile is not redrawn at the wrong row. A result of
            // -1 skips the redraw.
            val rollBack = Runnable {
                item.state = 1
                val index = signs.indexOf(item)
                if (index >= 0) {
                    adapter.notifyItemChanged(index)
                }
            }
            GameMainApi.postGameSignIn(day)
                .subscribe({
                    // A null response counts as a failure, just like one where isOk is false.
                    if (it?.isOk() != true) {
                        activity.runOnUiThread(rollBack)
                        return@subscribe
                    }
                    EventBus.getEventBus().sendEvent(EventMessage.ofCount(105L, 2))
                    // runOnUiThread moves the UI work to the main thread whichever thread delivers
                    // the result.
                    activity.runOnUiThread {
                        item.crystal?.let { crystal ->
                            if (!activity.isFinishing) {
                                DialogHelper.showRewardCount(activity, crystal, 0)
                            }
                        }
                    }
                }, {
                    it.printStackTrace()
                    activity.runOnUiThread(rollBack)
                })
        }
    }

    /**
     * The scale moves through the keyframes from 0.95 to 1.0 over 1500 ms, then repeats forever,
     * reversing each cycle. The animator is stored in the item_bg tag so the next bind of this
     * view can cancel it.
     */
    fun startPulse(animView: View) {
        val animator =
            ValueAnimator.ofFloat(0.95f, 1.05f, 0.95f, 1.05f, 0.95f, 1.0f).apply {
                interpolator = LinearInterpolator()
                duration = 1500
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                addUpdateListener {
                    val value = it.animatedValue as Float
                    animView.scaleX = value
                    animView.scaleY = value
                }
            }
        animView.setTag(IdRes.item_bg, animator)
        animator.start()
    }

    /**
     * The span lookup is installed only for a GridLayoutManager, and other layout managers are
     * left untouched.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = SignInSpanSizeLookup()
            layoutManager.spanCount = layoutManager.spanCount
        }
    }

    class SignInViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(IdRes.icon)
        val signTag: TextView = itemView.findViewById(IdRes.sign_in_tag)
        val coinNum: TextView = itemView.findViewById(IdRes.coin_num)
        val itemBg: View = itemView.findViewById(IdRes.item_bg)
    }

    // The seventh day's tile spans two columns.
    class SignInSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        /**
         * Positions are zero-based, so position 6 is the seventh tile and takes two spans, while
         * positions 0 to 5 take one each.
         */
        override fun getSpanSize(position: Int): Int {
            return if (position == 6) 2 else 1
        }
    }
}
