package shared

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import spans.SpanSpec

/** Applies span specs to a text. */
object SpanUtils {

    /**
     * For each spec, marks the first occurrence of its text in [builder] with its typeface and,
     * when it has one, its colour. A spec whose text is empty or not in [builder] changes nothing.
     */
    @JvmStatic
    fun applySpans(builder: SpannableStringBuilder, vararg specs: SpanSpec): SpannableStringBuilder {
        for (spec in specs) {
            val part = spec.text?.toString()
            if (part.isNullOrEmpty()) continue
            val start = builder.indexOf(part)
            if (start < 0) continue
            val end = start + part.length
            spec.typeface?.let { builder.setSpan(TypefaceSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            spec.color?.let { builder.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        return builder
    }
}
