/*
 * Grid span lookup where the first two items use one span size and every later item uses another.
 * Both sizes are read from mutable refs on every call; for example, spanFirst 3 and spanOther 1
 * give positions 0 and 1 three spans and position 2 one span.
 */
package com.prilelor.livevoice.utils

import androidx.recyclerview.widget.GridLayoutManager
import kotlin.jvm.internal.Ref

class HeaderSpanSizeLookup(
    private val spanFirst: Ref.IntRef,
    private val spanOther: Ref.IntRef
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when (position) {
            0, 1 -> spanFirst.element
            else -> spanOther.element
        }
    }
}
