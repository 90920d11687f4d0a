package extensions

import android.text.Spannable
import android.text.SpannableStringBuilder

/** Appends one space and returns the builder, for chaining. */
fun SpannableStringBuilder.appendSpace(): SpannableStringBuilder = append(' ')

/** Appends a line break and returns the builder, for chaining. */
fun SpannableStringBuilder.appendNewline(): SpannableStringBuilder = append('\n')

/**
 * Appends text with every given span laid over just that text; appends nothing for null text.
 * Returns the builder, for chaining.
 */
fun SpannableStringBuilder.appendWithSpans(text: CharSequence?, vararg spans: Any?): SpannableStringBuilder {
    if (text == null) return this
    val start = length
    append(text)
    spans.filterNotNull().forEach { setSpan(it, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
    return this
}
