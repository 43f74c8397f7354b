/*
 * Stand-in for HighlightPro's shapes of the highlighted area.
 */
package com.prilelor.uikit.view.highlightpro.shape

open class HighlightShape

class CircleShape : HighlightShape()
