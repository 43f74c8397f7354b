/*
 * Shows a ranked list of CalculatorUser entries. setDatas fills the list, onCreateViewHolder
 * inflates item_calculator_user rows, and onBindViewHolder fills each row with a rank badge or
 * number, avatar, name and score, and sets the row to open that user's profile.
 */
package com.prilelor.livevoice.model.game.calculator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilelor.livevoice.utils.ImageLoader
import com.prilelor.livevoice.utils.RoomNavigator
import res.LayoutIds
import res.ViewIds

class CalculatorAdapter : RecyclerView.Adapter<CalculatorAdapter.ViewHolder>() {

    /**
     * Only setDatas adds to this list and nothing removes entries, so a second call keeps the
     * first batch ahead of the new one.
     */
    private var mCalculatorList : ArrayList<CalculatorUser> = ArrayList()

    /**
     * Created from the first parent's context and reused for every later row.
     */
    private var mInflater : LayoutInflater? = null

    override fun getItemCount(): Int {
        return mCalculatorList.size
    }

    fun setDatas(users : List<CalculatorUser>) {
        mCalculatorList.addAll(users)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (mCalculatorList.size > position) {
            val userCalculator = mCalculatorList[position]
            val ctx = holder.itemView.context

            userCalculator?.let {
                // Ranks up to 3 show an image and higher ranks show text: rank 2 loads rankIcon,
                // while rank 7 shows "7". Both views are set either way because holders are
                // recycled.
                if (it.rank <= 3) {
                    holder.rankIcon.visibility = View.VISIBLE
                    holder.rankCount.visibility = View.GONE
                    ImageLoader.loadFallbackView(ctx, userCalculator.rankIcon, holder.rankIcon)
                } else {
                    holder.rankIcon.visibility = View.GONE
                    holder.rankCount.visibility = View.VISIBLE
                    holder.rankCount.text = userCalculator.rank.toString()
                }
                ImageLoader.loadFallbackView(ctx, userCalculator.headUrl, holder.userIcon)
                holder.userName.text = userCalculator.name
                holder.contributeCount.text = userCalculator.score?.toString()

                // The listener is replaced on each bind, so a recycled row opens the profile of
                // the user it now shows.
                holder.itemView.setOnClickListener {
                    RoomNavigator.requestUserInfo(userCalculator?.uid, "chat_item")
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.context)
        }
        val view = mInflater?.inflate(LayoutIds.item_calculator_user, null)

        return ViewHolder(view!!)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rankIcon: ImageView = itemView.findViewById(ViewIds.rank_icon)
        var rankCount: TextView = itemView.findViewById(ViewIds.rank_count)
        var userIcon: ImageView = itemView.findViewById(ViewIds.user_icon)
        var userName: TextView = itemView.findViewById(ViewIds.user_name)
        var contributeCount: TextView = itemView.findViewById(ViewIds.contribute_count)
    }
}
