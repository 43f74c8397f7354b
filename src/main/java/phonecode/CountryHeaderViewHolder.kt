/*
 * Binds a continent header by writing the first extra, which the card fills with its continent
 * name, into the continent_name text.
 */
package phonecode

import android.view.View
import android.widget.TextView
import com.prilelor.mamu.lite.R
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class CountryHeaderViewHolder constructor(itemView: View?) : BaseCardItemViewHolder<Any>(itemView) {
    override fun bindItem(adapter: BaseCardAdapter?, item: Any?, position: Int, count: Int, vararg extras: String?) {
        itemView.findViewById<TextView>(R.id.continent_name).text = extras[0]

    }
}
