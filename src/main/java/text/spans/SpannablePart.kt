/*
 * Holds one piece of text with optional typeface, colour, size, link and click data, each
 * defaulting to null.
 */
package text.spans

import android.graphics.Typeface

data class SpannablePart(
    val text: CharSequence,
    val typeface: Typeface? = null,
    val textColor: Int? = null,
    val textSize: Int? = null,
    val linkUrl: String? = null,
    val clickableId: String? = null,
    val clickListener: (() -> Unit)? = null,
    val longClickListener: (() -> Unit)? = null,
)
