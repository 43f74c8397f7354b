/*
 * A bold rounded TextView that draws an outline with a drop shadow behind its own text. Each
 * constructor calls initStroke to build a separate stroke paint. onDraw strokes the text with that
 * paint and then lets the parent draw the fill on top. A second TextView of the same type takes
 * this view's text, measure specs, layout bounds and layout params as they change.
 */
package com.prilelor.uikit.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

import com.prilelor.uikit.view.highlightpro.util.dp

class StrokeGothamRoundedBoldTextView : GothamRoundedBoldTextView {

    constructor(context: Context) : super(context) {
        outlineTextView = GothamRoundedBoldTextView(context)
        initStroke()
    }

    private var strokePaint: TextPaint? = null
    private var outlineTextView: TextView? = null

    /**
     * This runs after the super constructor, so the size, flags and alpha copied from paint
     * already include XML attributes. They are copied only here, so later text size changes on
     * this view do not reach the outline.
     */
    private fun initStroke() {

        //init strokePaint
        strokePaint = TextPaint().apply {
            typeface = Typeface.createFromAsset(context?.assets, "GothamRoundedBold.otf")
        }
        val thisPaint = paint
        strokePaint?.textSize = thisPaint.textSize
        strokePaint?.flags = thisPaint.flags
        strokePaint?.alpha = thisPaint.alpha
        // The shadow is set on the stroke paint only, so it is drawn under the outline rather than
        // under the fill.
        strokePaint?.setShadowLayer(
            // radius
            5f,
            // dx
            2.dp.toFloat(),
            // dy
            2.dp.toFloat(),
            // color
            0xFFFF6D0F.toInt()
        )


        strokePaint?.style = Paint.Style.STROKE
        strokePaint?.color = Color.parseColor("#E28C2E")
        strokePaint?.strokeWidth = 2.dp.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        val drawText = text.toString()
        // The outline is centred across the full width, without regard to padding or gravity; a
        // 300 px view with text measuring 120 px starts it at x = 90.
        val drawTextX = (width - (strokePaint?.measureText(drawText) ?: 0f)) / 2
        canvas.drawText(drawText, drawTextX, baseline.toFloat(), strokePaint!!)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        outlineTextView?.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val outlineText = outlineTextView?.text ?: ""
        // When the text has changed, the second view takes the new text and a redraw is posted, so
        // the outline follows the new string.
        if (outlineText != text) {
            outlineTextView?.text = text
            postInvalidate()
        }
        outlineTextView?.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        outlineTextView?.layoutParams = params
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        outlineTextView = GothamRoundedBoldTextView(context, attrs)
        initStroke()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        outlineTextView = GothamRoundedBoldTextView(context, attrs, defStyleAttr)
        initStroke()
    }
}
