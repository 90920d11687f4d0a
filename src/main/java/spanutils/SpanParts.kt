package spanutils

import android.text.SpannableStringBuilder
import text.spans.SpannablePart
import textutils.applySpanParts as applyParts

/** Styles the first occurrence of each part's text in this text (textutils.applySpanParts); gives this text. */
fun SpannableStringBuilder.applySpanParts(vararg parts: SpannablePart): SpannableStringBuilder = applyParts(*parts)
