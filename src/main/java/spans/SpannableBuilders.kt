@file:JvmName("SpannableBuilders")

package spans

import android.text.SpannableStringBuilder
import app.offer.odds.OfferUiUtils
import text.spans.SpannablePart

/** Ends the text with a line break ("\n"), for texts built line by line. */
fun SpannableStringBuilder.appendNewLine(): SpannableStringBuilder = append('\n')

/** Styles the first occurrence of [part]'s text in this text (colour, typeface, size, click), as OfferUiUtils.applySpans does. */
fun SpannableStringBuilder.applySpan(part: SpannablePart): SpannableStringBuilder =
    OfferUiUtils.applySpans(this, arrayOf(part))
