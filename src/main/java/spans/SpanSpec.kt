package spans

import android.graphics.Typeface

/**
 * How to mark one part of a text: the part ([text], found in the whole text), the typeface and
 * the colour to give it, and a tag that a click on it reports (null when it is not clickable).
 */
data class SpanSpec(
    val text: CharSequence?,
    val typeface: Typeface?,
    val color: Int? = null,
    val clickTag: String? = null,
)
