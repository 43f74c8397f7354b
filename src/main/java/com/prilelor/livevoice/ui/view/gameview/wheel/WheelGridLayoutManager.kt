package com.prilelor.livevoice.ui.view.gameview.wheel

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * The grid of game items on the wheel's setup screen (MultiWheelDialogLayout): three items a row,
 * laid out in full inside the dialog, so the list itself never scrolls.
 */
class WheelGridLayoutManager(context: Context) : GridLayoutManager(context, 3) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
