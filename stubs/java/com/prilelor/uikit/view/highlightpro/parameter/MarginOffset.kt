/*
 * Stand-in for HighlightPro's offset of a tip view, in pixels.
 */
package com.prilelor.uikit.view.highlightpro.parameter

class MarginOffset(val start: Int, val top: Int, val end: Int, val bottom: Int)
