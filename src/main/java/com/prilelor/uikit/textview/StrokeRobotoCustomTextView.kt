/*
 * Draws text with an outline behind it: a separate stroke-style paint, built once in every
 * constructor, paints the text centered horizontally, and then the normal bold rendering is drawn
 * on top. A second text view is created alongside this one and kept in step with it. It receives
 * the same text during measurement, and the same measure specs, layout bounds and layout params.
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
import com.prilelor.uikit.view.highlightpro.util.getDp

class StrokeRobotoCustomTextView : RobotoBoldTextView {
    /**
     * Stroke-only paint used by onDraw; initStroke sets it in every constructor, which is what
     * lets onDraw unwrap it with !!.
     */
    private var strokePaint: TextPaint? = null
    private var outlineTextView: TextView? = null

    constructor(context: Context) : super(context) {
        outlineTextView = RobotoBoldCondensedItalicTextView(context)
        initStroke()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        outlineTextView = RobotoBoldCondensedItalicTextView(context, attrs)
        initStroke()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        outlineTextView = RobotoBoldCondensedItalicTextView(context, attrs, defStyleAttr)
        initStroke()
    }

    private fun initStroke() {
        strokePaint = TextPaint()
        strokePaint?.typeface =
            TypeFaceUtils.instance.getTypeFace("Roboto-Bold.ttf")
        // Size, flags and alpha are copied from this view's paint as they are when the constructor
        // runs, so later changes to the view's paint do not reach the stroke.
        val paint = paint
        strokePaint?.textSize = paint.textSize
        strokePaint?.flags = paint.flags
        strokePaint?.alpha = paint.alpha
        strokePaint?.setShadowLayer(3f, 0f, 1f, 0xff91392D.toInt())
        strokePaint?.style = Paint.Style.STROKE
        strokePaint?.color = Color.parseColor("#91392D")
        strokePaint?.strokeWidth = getDp(3)
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke is drawn first, horizontally centered, so the regular text sits on top of it.
        val string = text.toString()
        // The starting x is half the spare width: a 200 px wide view with text measuring 120 px
        // starts the stroke at 40 px, and a null measurement counts as 0.
        canvas.drawText(
            string,
            (width - (strokePaint?.measureText(string) ?: 0f)) / 2f,
            baseline.toFloat(),
            strokePaint!!
        )
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        outlineTextView?.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The text is copied only when it differs, and a redraw is then posted so the new text is
        // painted.
        if ((outlineTextView?.text ?: "") != this.text) {
            outlineTextView?.text = this.text
            postInvalidate()
        }
        outlineTextView?.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        outlineTextView?.layoutParams = params
    }
}
