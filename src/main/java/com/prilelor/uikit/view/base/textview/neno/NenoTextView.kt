/*
 * Extends TextView to paint its text in one of three modes: plain, a fixed gold gradient, or a
 * multicolour gradient that scrolls sideways. onSizeChanged builds both gradients and the shared
 * matrix from the width, and until it runs with a positive width mMatrix stays null, so onDraw
 * never animates. The public setters only set flags and invalidate, and onDraw applies the chosen
 * shader to the view's own paint.
 */
package com.prilelor.uikit.view.base.textview.neno

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.TextView

@Suppress("LeakingThis")
open class NenoTextView : TextView {
    private var mPaint: Paint? = null
    var mViewWidth: Float = 0f
    private var mLinearGradient: LinearGradient? = null
    private var mGoldLinearGradient: LinearGradient? = null
    var mTranslate: Float = 0f
    private var mMatrix: Matrix? = null
    private var mNeedDraw: Boolean = false
    private var mNeedReInvalidate: Boolean = false
    private var mDrawGold: Boolean = false
    constructor(context: Context) : super(context)
    constructor(context: Context,attributeSet: AttributeSet) : super(context,attributeSet)
    constructor(context: Context,attributeSet: AttributeSet,defStyleAttr:Int): super(context,attributeSet,defStyleAttr)
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The shader is set after super.onDraw, so each change shows on the following draw; the
        // animated branch keeps re-posting itself every 50 ms.
        if (mMatrix != null && mNeedDraw) {
            mPaint?.shader = mLinearGradient

            // A width of 200 gives an mViewWidth of 300: steps of 6 run from -150, pass 150 and
            // wrap, a cycle of about 50 frames.
            mTranslate += mViewWidth / 50

            if (mTranslate > mViewWidth / 2) {
                mTranslate = -mViewWidth / 2
            }
            mMatrix?.setTranslate(mTranslate, 0F)
            mLinearGradient?.setLocalMatrix(mMatrix)
            postInvalidateDelayed(50)
        } else {
            if (mDrawGold) {
                mPaint?.shader = mGoldLinearGradient
            }else{
                mPaint?.shader = null
            }
            mTranslate = 0f
            // One extra redraw so that the shader just chosen is actually painted; clearing the
            // flag stops it repeating.
            if (mNeedReInvalidate) {
                mNeedReInvalidate = false
                invalidate()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Gradients span 1.5 times the measured width and are rebuilt only when that value
        // changes.
        val currentMeasuredWidth = measuredWidth * 1.5f

        if (this.mViewWidth != currentMeasuredWidth) {
            this.mViewWidth = currentMeasuredWidth

            if (mViewWidth > 0) {
                mPaint = this.paint

                mLinearGradient = LinearGradient(0F, 0F, mViewWidth, 0F,
                        intArrayOf(0xFFFF698A.toInt(), 0xFFFFC89F.toInt(), 0xFFFBFFAE.toInt(), 0xFFFBFC78.toInt(),
                                0xFF95FFD2.toInt(), 0xFF86FFFF.toInt(), 0xFF5BDBFF.toInt(), 0xFFDA70E6.toInt()), null, Shader.TileMode.REPEAT)
                mGoldLinearGradient = LinearGradient(0F, 0F, mViewWidth * 2, 0F,
                        intArrayOf(0xFFFEF340.toInt(), 0xFFFF8A2C.toInt(), 0xFFFFFE76.toInt(), 0xFFFFFED7.toInt(), 0xFFFFFED7.toInt()), null, Shader.TileMode.CLAMP)

                mMatrix = Matrix()
            }
        }
    }

    fun setNeedDrawable(needDraw: Boolean) {
        this.mNeedDraw = needDraw
        // Turning animation off leaves mDrawGold as it was, so a gold view returns to gold.
        this.mNeedReInvalidate = !needDraw
        mPaint?.shader = null
        invalidate()
    }

    fun setNormalText() {
        mPaint?.shader = null
        mNeedDraw = false
        mNeedReInvalidate = true
        mDrawGold = false
        invalidate()
    }

    fun setDrawGoldText() {
        mPaint?.shader = null
        mNeedDraw = false
        mNeedReInvalidate = true
        mDrawGold = true
        invalidate()
    }
}
