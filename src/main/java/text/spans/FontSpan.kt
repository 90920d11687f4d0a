/*
 * Applies a typeface and an optional text size to both the drawing paint and the measuring paint,
 * so measured width matches drawn text. The typeface is set even when null, and the size is left
 * unchanged when null.
 */
package text.spans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

internal class FontSpan(
    private val typeface: Typeface?,
    private val textSize: Int?,
) : MetricAffectingSpan() {

    /** A text size given as a dimension in pixels ([Resources.getDimension]), rounded down. */
    constructor(typeface: Typeface?, textSize: Float) : this(typeface, textSize.toInt())

    override fun updateDrawState(ds: TextPaint) {
        textSize?.let { ds.textSize = it.toFloat() }
        ds.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        textSize?.let { paint.textSize = it.toFloat() }
        paint.typeface = typeface
    }
}
