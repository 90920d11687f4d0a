package textutils

import android.text.SpannableStringBuilder
import app.offer.odds.OfferUiUtils
import text.spans.SpannablePart

/** Styles the first occurrence of each part's text in this text, as OfferUiUtils.applySpans does. */
fun SpannableStringBuilder.applySpanParts(vararg parts: SpannablePart): SpannableStringBuilder =
    OfferUiUtils.applySpans(this, arrayOf(*parts))
