/*
 * Provides an EditText whose typeface is loaded from an OTF asset under font/. The name comes from
 * the eface XML attribute, or defaults to sf_medium, and setFont can replace it later.
 */
package hu.zalranix.fontview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class FontEditText : AppCompatEditText {
    private lateinit var c: Context
    constructor(context: Context) : super(context) {
        this.c = context
        style("sf_medium")
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.c = context
        val attr = getContext().obtainStyledAttributes(
            attrs,
            R.styleable.FontEditText
        )
        // When the attribute is absent, sf_medium is used. The styled array is recycled once the
        // name has been read.
        val font = attr.getString(R.styleable.FontEditText_eface)
        if (font != null)
            style(font)
        else
            style("sf_medium")
        attr.recycle()
    }

    fun setFont(font: String) {
        try {
            val tf = Typeface.createFromAsset(c.assets, "font/$font.otf")
            setTypeface(tf)
        } catch (e: Exception) {

        }

    }

    /**
     * A missing or unreadable font file is swallowed, so the view keeps its current typeface.
     */
    private fun style(font: String) {
        try {
            val tf = Typeface.createFromAsset(c.assets, "font/$font.otf")
            setTypeface(tf)
        } catch (e: Exception) {

        }

    }
}
