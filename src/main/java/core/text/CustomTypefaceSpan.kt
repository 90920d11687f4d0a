package core.text

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Draws its text in [typeface], at [textSize] pixels when given (else the text's own size). */
class CustomTypefaceSpan(
    private val typeface: Typeface?,
    private val textSize: Float?,
) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        typeface?.let { paint.typeface = it }
        textSize?.let { paint.textSize = it }
    }
}
