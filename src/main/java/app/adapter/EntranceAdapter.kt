/*
 * Shows entrance shortcuts in a RecyclerView. Each Entrance gets an icon and an optional name, and
 * a click passes its action and default action to ActionRouter. setDatas replaces the whole list
 * and refreshes it. onBindViewHolder casts every holder to EntranceViewHolder, which works because
 * onCreateViewHolder creates only that type.
 */
package app.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilelor.livevoice.utils.router.ActionRouter
import app.res.ResourceIds2
import app.res.ResourceIds3
import com.prilelor.livevoice.model.liveroom.common.entrance.Entrance
import com.prilelor.livevoice.utils.ImageLoader

class EntranceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var inflater: LayoutInflater? = null
    private val entrances: MutableList<Entrance?> = ArrayList<Entrance?>()

    /**
     * An index out of range or a null entry leaves the holder exactly as it was.
     */
    fun bindEntrance(holder: EntranceViewHolder, position: Int) {
        if (position < entrances.size) {
            val entrance = entrances[position] ?: return
            ImageLoader.loadFallbackView(
                holder.itemView.context, entrance.getUrl(),
                holder.icon
            )
            // An empty or null name clears the name view.
            if (!TextUtils.isEmpty(entrance.getName())) {
                holder.nameText.setText(entrance.getName())
            } else {
                holder.nameText.setText("")
            }
            // The click reads the entrance's action when it happens and passes both values to
            // ActionRouter.
            holder.itemView.setOnClickListener(View.OnClickListener { v: View? ->
                ActionRouter.startActionUrl(
                    v!!.context,
                    entrance.getAction().getAction(), entrance.getAction().getDefaultAction()
                )
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntranceViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        // The row is inflated without a parent, so the root layout attributes from XML are not
        // applied.
        val itemView: View = inflater!!.inflate(ResourceIds3.entranceItem, null)
        return EntranceViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return entrances.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindEntrance(holder as EntranceViewHolder, position)
    }

    /**
     * The list is cleared and then filled with copies of the references, so later changes to the
     * caller's list do not affect this adapter. notifyDataSetChanged then rebinds every row.
     */
    fun setDatas(list: List<Entrance?>) {
        entrances.clear()
        entrances.addAll(list)
        notifyDataSetChanged()
    }

    inner class EntranceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView
        val nameText: TextView

        init {
            icon = itemView.findViewById<ImageView>(ResourceIds2.entranceIcon)
            nameText = itemView.findViewById<TextView>(ResourceIds2.entranceName)
        }
    }
}
