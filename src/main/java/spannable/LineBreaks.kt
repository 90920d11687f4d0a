package spannable

import android.text.SpannableStringBuilder

/** Appends a line break; the builder, for chaining. */
fun SpannableStringBuilder.appendLineBreak(): SpannableStringBuilder = append("\n")
