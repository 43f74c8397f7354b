/*
 * Adds gaps between the cells of a grid RecyclerView. Inner sides get half the spacing each, so
 * two neighbouring halves make the full gap, and sides on the grid's outer edge get none.
 */
package com.prilelor.livevoice.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration @JvmOverloads constructor(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val spanCount: Int = 4
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        val count = parent.adapter!!.itemCount
        // Rows are rounded up. With 10 items and spanCount 4, 10 / 4 = 2, and the partial row adds
        // one for 3 rows, so positions 8 and 9 are the last row and get no bottom gap.
        var rowCount = count / spanCount

        val row = position / spanCount
        if (count % spanCount != 0) {
            rowCount++
        }
        val top = if (row == 0) 0 else verticalSpacing / 2
        val bottom = if (row == rowCount - 1) 0 else verticalSpacing / 2

        // The indexed assignment calls Rect.set(left, top, right, bottom). Column 0 drops its left
        // inset and the last column drops its right one.
        if (position % spanCount == 0) {
            outRect[0, top, horizontalSpacing / 2] = bottom
        } else if (position % spanCount == spanCount - 1) {
            outRect[horizontalSpacing / 2, top, 0] = bottom
        } else {
            outRect[horizontalSpacing / 2, top, horizontalSpacing / 2] = bottom
        }
    }
}
