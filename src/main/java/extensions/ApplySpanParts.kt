package extensions

import android.text.SpannableStringBuilder
import text.spans.SpannablePart
import textutils.applySpanParts as applyParts

/** Styles the first occurrence of each part's text in [builder] (textutils.applySpanParts); gives [builder]. */
fun applySpanParts(builder: SpannableStringBuilder, vararg parts: SpannablePart): SpannableStringBuilder =
    builder.applyParts(*parts)
