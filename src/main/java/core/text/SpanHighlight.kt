package core.text

import android.graphics.Typeface

/** A part of a text to highlight: the [text] to find, its [typeface] and [color], and the click [tag] it carries. */
data class SpanHighlight(
    val text: String,
    val typeface: Typeface?,
    val color: Int,
    val tag: String? = null,
)
