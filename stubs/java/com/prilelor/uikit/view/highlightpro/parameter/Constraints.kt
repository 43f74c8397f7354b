/*
 * Stand-in for HighlightPro's placement of a tip view against the highlighted view.
 */
package com.prilelor.uikit.view.highlightpro.parameter

enum class Constraints {
    TopToBottomOfHighlight,
    BottomToTopOfHighlight,
    BottomToBottomOfHighlight,
    StartToStartOfHighlight,
    EndToEndOfHighlight
}
