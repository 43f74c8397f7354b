/*
 * A condensed bold italic TextView that first strokes its text with a separate paint and then lets
 * the parent fill it on top. Each constructor calls initStroke to set up that paint. A second
 * TextView of the same type follows this view's text, measure specs, layout bounds and layout
 * params.
 */
package com.prilelor.uikit.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

import com.prilelor.uikit.util.TypeFaceUtils
import com.prilelor.uikit.view.highlightpro.util.dp

class StrokeRobotoBoldCondensedItalicTextView : RobotoBoldCondensedItalicTextView {

    constructor(context: Context) : super(context) {
        outlineTextView = RobotoBoldCondensedItalicTextView(context)
        initStroke()
    }

    private var strokePaint: TextPaint? = null
    private var outlineTextView: TextView? = null

    private fun initStroke() {
        strokePaint = TextPaint().apply {
            // The font is looked up through TypeFaceUtils by asset file name rather than loaded
            // here.
            typeface = TypeFaceUtils.getInstance().getTypeFace("RobotoCondensed-BoldItalic.ttf")
        }
        val thisPaint = paint
        strokePaint?.textSize = thisPaint.textSize
        strokePaint?.flags = thisPaint.flags
        strokePaint?.alpha = thisPaint.alpha
        // Only these outline settings differ from the fill paint: stroke style, its own colour and
        // a 2 dp width. Unlike textSize, they are not taken from paint.
        strokePaint?.style = Paint.Style.STROKE
        strokePaint?.color = Color.parseColor("#FF7100")
        strokePaint?.strokeWidth = 2.dp.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        val drawText = text.toString()
        val drawTextX = (width - (strokePaint?.measureText(drawText) ?: 0f)) / 2
        // strokePaint is set in every constructor, so the assertion holds once construction is
        // done. Because the outline is drawn first, the fill covers the inner half of the stroke.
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
        outlineTextView = RobotoBoldCondensedItalicTextView(context, attrs)
        initStroke()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        outlineTextView = RobotoBoldCondensedItalicTextView(context, attrs, defStyleAttr)
        initStroke()
    }
}
