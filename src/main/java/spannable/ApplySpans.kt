package spannable

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import shared.applySpans as applyStyles
import text.spans.SpannablePart

/**
 * Styles each of [parts]' text in this builder (its first occurrence: typeface, colour, size, as
 * shared's applySpans does) and makes it tappable where the part has a click listener.
 */
fun SpannableStringBuilder.applySpans(vararg parts: SpannablePart): SpannableStringBuilder {
    applyStyles(*parts)
    parts.forEach { part ->
        val onClick = part.clickListener ?: return@forEach
        if (part.text.isEmpty()) return@forEach
        val start = indexOf(part.text.toString())
        if (start < 0) return@forEach
        setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            start,
            start + part.text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
    return this
}
