package htmltag

import java.util.ArrayDeque

/**
 * The state of one HTML rendering for TreasureAdapter: the list levels that are open while the
 * text is walked (HtmlFragment renders the custom gift rules through them).
 */
class SessionManager {
    private val lists = ArrayDeque<Int>()

    fun openList() {
        lists.push(0)
    }

    fun closeList() {
        if (!lists.isEmpty()) {
            lists.pop()
        }
    }

    /** The depth of the current list, 0 outside any list. */
    fun depth(): Int = lists.size
}
