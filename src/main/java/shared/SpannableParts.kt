package shared

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import text.spans.SpannablePart

/**
 * Styles, for each of [parts], the first occurrence of its text in this builder: its typeface,
 * colour and text size (px) where given. A part whose text is empty or not found changes nothing.
 */
fun SpannableStringBuilder.applySpans(vararg parts: SpannablePart): SpannableStringBuilder {
    for (part in parts) {
        val text = part.text.toString()
        if (text.isEmpty()) continue
        val start = indexOf(text)
        if (start < 0) continue
        val end = start + text.length
        part.typeface?.let { setSpan(TypefaceSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        part.textColor?.let { setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        part.textSize?.let { setSpan(AbsoluteSizeSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
    return this
}
