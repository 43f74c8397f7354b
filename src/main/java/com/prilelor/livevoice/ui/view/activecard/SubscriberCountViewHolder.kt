/*
 * Shows a subscriber count taken from the first extra string; the item itself is ignored.
 */
package com.prilelor.livevoice.ui.view.activecard

import android.view.View
import android.widget.TextView
import app.res.IdRes
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class SubscriberCountViewHolder(view: View) : BaseCardItemViewHolder<Any>(view) {

    override fun bindItem(adapter: BaseCardAdapter?, item: Any?, position: Int, type: Int, vararg extras: String?) {
        // Needs at least one extra, because indexing an empty extras array throws.
        itemView.findViewById<TextView>(IdRes.subscriber_count).setText(extras[0])
    }

}
