/*
 * Lists game tasks, each with an icon, a crystal reward, a description, a progress bar and a
 * button whose look and action depend on the task's state. setTasks replaces the list and stores a
 * Runnable that runs after each "go" click. In state 0 the button starts the task, either by
 * opening a countdown and requesting a game match or by sending an event. In state 1 it claims the
 * reward: it plays a float-and-fade animation over the coin text and posts the award request at
 * the same time. When the animation ends, the item is set to state 2 locally and its row is
 * rebound, which applies the done style and removes the listener.
 */
package com.prilelor.livevoice.ui.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.DrawableRes
import app.res.IdRes
import app.res.LayoutIds
import app.res.ResourceIds
import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.model.game.board.GameMainApi
import com.prilelor.livevoice.model.game.task.ItemGameTask
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.base.view.CountdownDialog
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.events.EventMessage

class GameTaskAdapter : RecyclerView.Adapter<GameTaskAdapter.GameTaskViewHolder>() {

    /**
     * Owned by the adapter and replaced only in setTasks, although onReceiveClick also changes an
     * item's state in place.
     */
    private val tasks = arrayListOf<ItemGameTask>()
    /**
     * Set together with the data in setTasks. It is null until then, so a go click before that
     * runs no callback.
     */
    private var callback: Runnable? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameTaskViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_game_task, parent, false)
        return GameTaskViewHolder(view)
    }

    override fun onBindViewHolder(holder: GameTaskViewHolder, position: Int) {
        val itemData = tasks[position]
        GlideImageLoader.loadFallbackView(holder.itemView.context, itemData.icon, holder.icon)
        // The reward gets a leading plus: crystal 20 is shown as +20, and progressNum reads like
        // 2/3.
        holder.coinText.text = "+" + itemData.crystal
        holder.contentText.text = itemData.describe
        holder.progressNum.text = "${itemData.schedule}/${itemData.threshold}"
        // Progress is computed only when threshold is above zero, which keeps the division from
        // failing on zero; otherwise it stays 0. Integer maths truncates: schedule 2 of threshold 3
        // gives 200 / 3 = 66. A null schedule gives 0.
        holder.progressBar.progress = 0
        itemData.threshold?.takeIf { it > 0 }?.let {
            holder.progressBar.progress = itemData.schedule?.times(100)?.div(it) ?: 0
        }
        // Only states 0, 1 and 2 restyle the button. State 2 clears the click listener.
        when (itemData.state) {
            // State 0 uses the orange "go" style, and a click reports the tap and starts the task
            // through onGoClick.
            0 -> {
                holder.actionButton.text = holder.itemView.context.getText(ResourceIds.task_go)
                holder.actionButton.background =
                    holder.itemView.context.getDrawable(DrawableRes.bg_task_go)
                holder.actionButton.setTextColor(Color.parseColor("#ff9800"))
                holder.actionButton.setOnClickListener { onGoClick(itemData, this, holder, it) }
            }
            1 -> {
                holder.actionButton.text = holder.itemView.context.getText(ResourceIds.task_claim)
                // coinAnimText is pre-filled with the same +amount so that the claim animation
                // floats the reward being claimed.
                holder.coinAnimText.text = "+" + itemData.crystal
                holder.actionButton.background =
                    holder.itemView.context.getDrawable(DrawableRes.bg_task_claim)
                holder.actionButton.setTextColor(Color.parseColor("#ffffff"))
                holder.actionButton.setOnClickListener {
                    onReceiveClick(
                        itemData,
                        this,
                        holder,
                        it
                    )
                }
            }
            2 -> {
                holder.actionButton.text = holder.itemView.context.getText(ResourceIds.task_done)
                holder.actionButton.background =
                    holder.itemView.context.getDrawable(DrawableRes.bg_task_done)
                holder.actionButton.setTextColor(Color.parseColor("#ffffff"))
                holder.actionButton.setOnClickListener(null)
            }
        }
    }

    companion object {
        private fun onGoClick(
            itemData: ItemGameTask,
            adapter: GameTaskAdapter,
            holder: GameTaskViewHolder,
            view: View
        ) {
            // The report carries state and goType as strings, for example state "0" and goType
            // "1".
            val properties = hashMapOf<String, Any>()
            properties["state"] = itemData.state.toString()
            properties["goType"] = itemData.goType.toString()
            UsageApiImpl.get().reportVn("event_game_task_btn_click", properties, true)
            when (itemData.goType) {
                1 -> {
                    // A null gameId skips both the countdown and the match request.
                    val gameId = itemData.gameId?.toInt()
                    gameId?.let {
                        val activity = holder.itemView.context
                        // The context is cast to Activity for CountdownDialog, so the list must be
                        // hosted in an Activity. The match request is sent after the countdown is
                        // shown.
                        if (activity != null) {
                            CountdownDialog.getOrCreate().show(
                                activity as Activity,
                                gameId,
                                "game_task"
                            )
                        }
                        RoomCommandSender.requestGameMatch(gameId, 0, "board")
                    }
                }
                // goType 2 only sends an event message, the same one the award success path sends.
                // Any other goType starts nothing here.
                2 -> {
                    EventBus.getEventBus()
                        .sendEvent(EventMessage.ofCount(105L, 2))
                }
            }
            // The stored callback runs after every go click, whatever goType was, even when
            // nothing was started.
            adapter.callback?.run()
        }

        private fun onReceiveClick(
            itemData: ItemGameTask,
            adapter: GameTaskAdapter,
            holder: GameTaskViewHolder,
            view: View
        ) {
            // Clearing the listener first keeps a second tap from replaying the animation or
            // posting the award again while the row still shows the claim style.
            view.setOnClickListener(null)
            val properties = hashMapOf<String, Any>()
            properties["state"] = itemData.state.toString()
            UsageApiImpl.get().reportVn("event_game_task_btn_click", properties, true)
            // The animation and the award request start together. The row turns to state 2 when
            // the animation ends, whether or not the request has succeeded.
            adapter.animateView(
                holder.coinAnimText,
                object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        holder.coinAnimText.visibility = View.GONE
                        itemData.state = 2
                        // adapterPosition is read when the animation ends, so the rebound row is
                        // wherever this holder sits at that moment. Rebinding applies the state 2
                        // style.
                        adapter.notifyItemChanged(holder.adapterPosition)
                    }

                    override fun onAnimationStart(animation: Animation?) {}
                })
            // A null taskId skips the request. Success sends an event message, and errors are only
            // printed.
            itemData.taskId?.let {
                GameMainApi.postGameTaskAward(it.toInt())
                    .subscribe(
                        {
                            EventBus.getEventBus()
                                .sendEvent(EventMessage.ofCount(105L, 2))
                        },
                        Throwable::printStackTrace
                    )
            }
        }
    }

    override fun getItemCount(): Int {
        return tasks.size
    }

    /**
     * Replaces the list and the callback together and redraws all rows.
     */
    fun setTasks(data: List<ItemGameTask>, callback: Runnable) {
        this.callback = callback
        tasks.clear()
        tasks.addAll(data)
        notifyDataSetChanged()
    }

    class GameTaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(IdRes.icon)
        val progressBar: ProgressBar = itemView.findViewById(IdRes.progress_bar)
        val progressNum: TextView = itemView.findViewById(IdRes.progress_num)
        val coinText: TextView = itemView.findViewById(IdRes.coin)
        val contentText: TextView = itemView.findViewById(IdRes.content)
        val actionButton: TextView = itemView.findViewById(IdRes.btn_action)
        val coinAnimText: TextView = itemView.findViewById(IdRes.coin_anim)
    }

    /**
     * Makes the text visible, then over 1000 ms moves it 50 px up and fades it from 1 to 0.
     * fillAfter keeps it raised and faded until the listener hides it. AnimationSet(false) lets
     * each child animation keep its own interpolator.
     */
    private fun animateView(text: TextView, listener: Animation.AnimationListener) {
        text.visibility = View.VISIBLE
        val duration = 1000L
        val translateAnimation = TranslateAnimation(0f, 0f, 0f, -50f)
        translateAnimation.duration = duration
        translateAnimation.fillAfter = true

        val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
        alphaAnimation.duration = duration
        alphaAnimation.fillAfter = true

        val animationSet = AnimationSet(false)
        animationSet.addAnimation(translateAnimation)
        animationSet.addAnimation(alphaAnimation)
        animationSet.setAnimationListener(listener)
        text.startAnimation(animationSet)
    }
}
