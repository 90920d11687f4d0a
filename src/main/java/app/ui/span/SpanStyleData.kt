package app.ui.span

import android.graphics.Typeface
import androidx.annotation.ColorInt

/** A part of a text to style: the [text] to find, the [typeface] and the [color] to give it. */
data class SpanStyleData(
    val text: String,
    val typeface: Typeface?,
    @ColorInt val color: Int,
)
