/*
 * Shows a header row whose text is the first extra string passed to bindItem; the data argument is
 * ignored.
 */
package com.prilelor.mamu.lite.ui.view.phonecode

import android.view.View
import android.widget.TextView
import com.prilelor.uikit.view.cardbase.BaseCardAdapter
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder

class HeaderViewHolder(view: View?) : BaseCardItemViewHolder<Any>(view) {

  override fun bindItem(adapter: BaseCardAdapter?, data: Any?, i: Int, i1: Int, vararg extras: String?) {
    // Needs at least one extra string to be passed.
    itemView.findViewById<TextView>(2131297324)!!.text = extras[0]
  }
}
