/*
 * Shows betting chips, marks one as selected and badges each chip with how many of that value the
 * user holds. Selection is tracked by money value rather than by index, so it survives a new chip
 * list as long as the value is still present. selectedPosition and selectedChip are filled in
 * while rows are bound, and clicks update them. setUserChips supplies the counts, which are
 * matched to chips by money value.
 */
package app.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds2
import app.ui.binding.ChipItemBinding
import com.prilelor.livevoice.net.message.NtGameChip
import com.prilelor.livevoice.net.message.NtUserGameChip
import com.prilelor.livevoice.utils.TimeFormatter
import com.prilelor.livevoice.utils.ImageLoader
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ChipAdapter : RecyclerView.Adapter<ChipAdapter.ChipViewHolder>() {
    private val items = ArrayList<NtGameChip>()
    private val userChips = ArrayList<NtUserGameChip>()
    private var inflater: LayoutInflater? = null

    /**
     * Set as a side effect of binding, and used only to redraw the previously selected row on a
     * click.
     */
    private var selectedPosition = 0
    private var selectedMoney = 0
    /**
     * Stays null until the selected chip's row has been bound or tapped.
     */
    var selectedChip: NtGameChip? = null
        private set

    fun setUserChips(chipsList: List<NtUserGameChip>) {
        userChips.clear()
        userChips.addAll(chipsList)
        notifyDataSetChanged()
    }

    /**
     * An empty list is ignored, so the previous chips and selection stay as they were.
     */
    fun setChips(chipsList: List<NtGameChip>, defaultMoney: Int) {
        if (chipsList.isEmpty()) {
            return
        }
        selectedMoney = defaultMoney
        var found = false
        for (chip in chipsList) {
            if (chip.money == selectedMoney) {
                found = true
                break
            }
        }
        // Falls back to the first chip when no chip has the default value.
        if (!found) {
            selectedMoney = chipsList[0].money
        }
        items.clear()
        items.addAll(chipsList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        // The inflater is cached from the first parent's context, and rows are inflated without a
        // parent.
        val binding = ChipItemBinding.inflate(inflater!!)
        return ChipViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        bindChip(holder, position)
    }

    private fun bindChip(holder: ChipViewHolder, position: Int) {
        if (items.size <= position) {
            return
        }

        val context = holder.itemView.context
        val chip = items[position]

        // If several chips share the selected value, each bound one shows as selected; the last
        // bound one becomes selectedChip.
        if (selectedMoney == chip.money) {
            selectedPosition = position
            selectedChip = chip
            holder.selectionView.visibility = View.VISIBLE
        } else {
            holder.selectionView.visibility = View.INVISIBLE
        }

        holder.moneyView.tag = chip
        ImageLoader.loadDrawableIntoTarget(
            context,
            chip.url,
            object : SimpleTarget<Drawable>() {
                 override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                     if (holder.moneyView.tag === chip) {
                         holder.moneyView.background = resource
                     }
                 }
            }
        )
        holder.moneyView.text = TimeFormatter.formatCount(chip.money)

        // Zero, or a value the user holds none of, hides the badge.
        val count = getUserChipCount(chip)
        if (count > 0) {
            holder.countView.text = count.toString()
            holder.countView.visibility = View.VISIBLE
        } else {
            holder.countView.visibility = View.GONE
        }

        // The old selected row is redrawn before selectedPosition moves, so its mark clears and
        // the new row shows it.
        holder.itemView.setOnClickListener {
            selectedMoney = chip.money
            selectedChip = chip
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(selectedPosition)
        }
    }

    /**
     * Returns the count of the first user chip with the same money value, or 0 when none matches.
     */
    private fun getUserChipCount(chip: NtGameChip): Int {
        for (userChip in userChips) {
            if (userChip.money == chip.money) {
                return userChip.count
            }
        }
        return 0
    }

    inner class ChipViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val moneyView = itemView.findViewById<TextView>(ResourceIds2.chipMoney)
        val selectionView = itemView.findViewById<View>(ResourceIds2.chipSelected)
        val countView = itemView.findViewById<TextView>(ResourceIds2.chipCount)
    }
}
