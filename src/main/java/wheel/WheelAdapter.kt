/*
 * Shows a list of Wheel entries in a RecyclerView, each row with an icon, a name, a money amount
 * and an optional count badge. setDatas replaces the whole list and redraws it. Rows are created
 * from one cached inflater and filled by position.
 */
package wheel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds2
import app.res.ResourceIds3
import com.prilelor.livevoice.model.game.wheel.Wheel
import com.prilelor.livevoice.utils.ImageLoader

class WheelAdapter : RecyclerView.Adapter<WheelAdapter.WheelViewHolder>() {

    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    private var inflater: LayoutInflater? = null
    private val items: MutableList<Wheel> = mutableListOf()

    inner class WheelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Child views are looked up once per holder, so binding does not search the row again.
        val icon: ImageView = itemView.findViewById(ResourceIds2.wheelIcon)
        val nameText: TextView = itemView.findViewById(ResourceIds2.wheelName)
        val moneyText: TextView = itemView.findViewById(ResourceIds2.wheelMoney)
        val countText: TextView = itemView.findViewById(ResourceIds2.wheelCount)
    }

    fun setDatas(list: List<Wheel>) {
        items.clear()
        items.addAll(list)
        // The list is replaced wholesale with no diff, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: WheelViewHolder, position: Int) {
        // A position past the end of the list leaves the holder as it was.
        if (position < items.size) {
            val context = holder.itemView.context
            val wheel = items[position]
            ImageLoader.loadFallbackView(context, wheel.iconUrl, holder.icon)
            holder.nameText.text = wheel.name
            holder.moneyText.text = "" + wheel.money
            // The badge shows only for counts above 1, e.g. 3 shows "x3", while 0 or 1 hides it.
            // Setting GONE explicitly matters because reused holders may still show an earlier
            // badge.
            if (wheel.count > 1) {
                holder.countText.text = "x" + wheel.count
                holder.countText.visibility = View.VISIBLE
            } else {
                holder.countText.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): WheelViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.context)
        }
        // Inflated with a null parent, so the row is not attached here; the RecyclerView attaches
        // it.
        return WheelViewHolder(inflater?.inflate(ResourceIds3.wheelItem, null)!!)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
