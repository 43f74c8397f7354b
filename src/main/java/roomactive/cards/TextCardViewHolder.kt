/*
 * Shows the first extra string argument in the tv_subscription view. Callers must pass at least
 * one argument, or indexing args[0] throws.
 */
package roomactive.cards

import android.view.View
import android.widget.TextView
import app.res.R
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class TextCardViewHolder(view: View) : BaseCardItemViewHolder<Any>(view) {
    override fun bindItem(
        adapter: BaseCardAdapter?,
        data: Any?,
        viewType: Int,
        position: Int,
        vararg args: String?
    ) {
        itemView.findViewById<TextView>(R.id.tv_subscription).text = args[0]
    }
}
