/*
 * A TextView that paints its text through a shader in one of three modes: plain, a fixed gold
 * gradient, or a multicolour gradient that slides sideways. onSizeChanged builds both gradients
 * from the measured width. setNeedDrawable, setDrawGoldText and setNormalText choose the mode
 * through flags, and onDraw applies the shader and schedules its own next frame while animating.
 * Nothing is shaded until the view has had a positive width, because the paint reference and the
 * matrix are only set then.
 */
package com.prilelor.uikit.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.TextView

open class NenoTextView: TextView {
    private var mPaint : Paint?= null
    var mViewWidth : Float = 0f
    var mTranslate : Float = 0f
    private var mLinearGradient: LinearGradient?=null
    private var mGoldLinearGradient: LinearGradient?=null
    private var mMatrix  :Matrix ?= null
    private var mNeedDraw = false
    private var mDrawGold = false
    private var mNeedReInvalidate = false
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    /**
     * super.onDraw paints the text before the shader is changed here, so any change shows only on
     * the next draw. For that reason the animated branch posts another frame, and the static
     * branch asks for one extra invalidate through mNeedReInvalidate.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(mMatrix!= null && mNeedDraw) {
            mPaint?.shader = mLinearGradient
            // Each frame moves the gradient by a fiftieth of mViewWidth and wraps it at half that
            // width. For a 200 px view, mViewWidth is 300, the step is 6 and the offset runs from
            // -150 to 150, so one sweep takes 50 frames, about 2.5 s at 50 ms each.
            mTranslate = mTranslate+mViewWidth/50
            if (mTranslate > mViewWidth / 2) {
                mTranslate = -mViewWidth / 2
            }

            mMatrix?.setTranslate(mTranslate, 0f)
            mLinearGradient?.setLocalMatrix(mMatrix)
            postInvalidateDelayed(50)
        }else {
            if (mDrawGold) {
                mPaint?.shader = mGoldLinearGradient
            }else {
                mPaint?.shader = null
            }
            mTranslate = 0f
            if(mNeedReInvalidate) {
                mNeedReInvalidate = false
                invalidate()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradients are rebuilt only when the width changes; a measured width of 0 leaves
        // mViewWidth at 0, so nothing is built.
        if(mViewWidth != measuredWidth * 1.5f) {
            mViewWidth = measuredWidth * 1.5f
            if (mViewWidth > 0) {
                mPaint = paint
                mLinearGradient = LinearGradient(0f, 0f, mViewWidth, 0f,
                    intArrayOf(0xFFFF698A.toInt(), 0xFFFFC89F.toInt(), 0xFFFBFFAE.toInt(), 0xFFFBFC78.toInt(), 0xFF95FFD2.toInt(), 0xFF86FFFF.toInt(), 0xFF5BDBFF.toInt(), 0xFFDA70E6.toInt()),
                    null,
                    Shader.TileMode.REPEAT)
                mGoldLinearGradient = LinearGradient(0f, 0f, mViewWidth*2, 0f,
                    intArrayOf(0xFFFEF340.toInt(), 0xFFFF8A2C.toInt(), 0xFFFFFE76.toInt(), 0xFFFFFED7.toInt(), 0xFFFFFED7.toInt()),
                    null,
                    Shader.TileMode.CLAMP)
                mMatrix = Matrix()

            }
        }
    }

    fun setDrawGoldText() {
        if(mPaint?.shader == null || mNeedDraw) {
            mPaint?.shader = null
            mNeedDraw = false
            mNeedReInvalidate = true
            mDrawGold = true
            invalidate()
        }

    }

    fun setNeedDrawable(needDraw: Boolean) {
        // Acts only when nothing is shaded yet or the requested mode differs, so repeated calls
        // with the same value do not reset the sweep.
        if(mPaint?.shader == null || mNeedDraw != needDraw) {
            mNeedDraw = needDraw
            mNeedReInvalidate = !mNeedDraw
            mPaint?.shader = null
            invalidate()
        }
    }

    fun setNormalText() {
        mPaint?.shader =null
        mNeedDraw = false
        mNeedReInvalidate = true
        mDrawGold = false
        invalidate()
    }
}
