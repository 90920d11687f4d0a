package core.text.util

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import core.text.CustomTypefaceSpan
import core.text.SpanHighlight
import text.spans.ClickableTextSpan

/** Span helpers of the core texts. */
object SpanUtils {

    /**
     * Lays each of [highlights] over every place its text appears in [text]: its typeface and
     * color, and its tag as a clickable part (app.util.setSpanActions attaches the tag's action).
     */
    @JvmStatic
    fun applyHighlights(text: Spannable, highlights: Array<SpanHighlight>) {
        val content = text.toString()
        highlights.forEach { highlight ->
            if (highlight.text.isEmpty()) return@forEach
            var start = content.indexOf(highlight.text)
            while (start >= 0) {
                val end = start + highlight.text.length
                text.setSpan(CustomTypefaceSpan(highlight.typeface, null), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(ForegroundColorSpan(highlight.color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                highlight.tag?.let { text.setSpan(ClickableTextSpan(highlight.color, it), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                start = content.indexOf(highlight.text, end)
            }
        }
    }
}
