package spannable

import android.text.SpannableStringBuilder

/** Appends a line break; the builder, for chaining. */
fun SpannableStringBuilder.appendLineBreak(): SpannableStringBuilder = append("\n")

/** Appends a space; the builder, for chaining. */
fun SpannableStringBuilder.appendSpace(): SpannableStringBuilder = append(" ")

/**
 * Appends [text] (nothing when null) with each of [spans] over it, exclusive at both ends; the
 * builder, for chaining.
 */
fun SpannableStringBuilder.appendWithSpans(text: CharSequence?, vararg spans: Any): SpannableStringBuilder {
    if (text.isNullOrEmpty()) return this
    val start = length
    append(text)
    for (span in spans) {
        setSpan(span, start, length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}
