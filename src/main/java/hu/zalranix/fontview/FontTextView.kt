/*
 * Provides a TextView that loads its typeface from an OTF asset under font/, using the tface
 * attribute or sf_medium. It also reports text-size changes. onDraw compares the current size with
 * the last recorded one and notifies the registered listener when they differ.
 */
package hu.zalranix.fontview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class FontTextView : AppCompatTextView  {

    private var mLastTextSize: Float = 0F
    private var mOnTextSizeChangedListener: OnTextSizeChangedListener? = null

    private lateinit var c: Context
    constructor(context: Context) : super(context) {
        this.c = context
        style("sf_medium")
        // Recording the starting size keeps the first draw from reporting a change that never
        // happened.
        mLastTextSize = textSize
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.c = context
        val attr = getContext().obtainStyledAttributes(
            attrs,
            R.styleable.FontTextView
        )
        val font = attr.getString(R.styleable.FontTextView_tface)
        if (font != null) {
            style(font)
        } else {
            style("sf_medium")
        }
        attr.recycle()
        mLastTextSize = textSize

    }

    fun setFont(font: String) {
        try {
            val tf = Typeface.createFromAsset(c.assets, "font/$font.otf")
            setTypeface(tf)
        } catch (e: Exception) {

        }

    }

    private fun style(font: String) {
        try {
            val tf = Typeface.createFromAsset(c.assets, "font/$font.otf")
            setTypeface(tf)
        } catch (e: Exception) {

        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Changes are detected only when drawing. Several size changes between two draws are
        // reported once, with the size seen at that draw. When no listener is set, the new size is
        // still recorded.
        if (mLastTextSize != textSize) {
            mLastTextSize = textSize
            if (mOnTextSizeChangedListener != null) {
                mOnTextSizeChangedListener!!.onTextSizeChanged(this, mLastTextSize)
            }
        }
    }

    /**
     * Only one listener is kept, and setting another replaces it.
     */
    fun setOnTextSizeChangedListener(listener: OnTextSizeChangedListener) {
        mOnTextSizeChangedListener = listener
    }

    interface OnTextSizeChangedListener {
        fun onTextSizeChanged(view: FontTextView, textSize: Float)
    }

}
