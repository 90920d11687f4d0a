package textext

import android.text.SpannableStringBuilder
import shared.SpanUtils
import spans.SpanSpec

/** Helpers that build the texts of the text views. */
object TextViewExtensionsKt {

    /** Ends the current paragraph: a blank line follows. */
    @JvmStatic
    fun appendParagraphBreak(builder: SpannableStringBuilder): SpannableStringBuilder = builder.append("\n\n")

    @JvmStatic
    fun appendLineBreak(builder: SpannableStringBuilder): SpannableStringBuilder = builder.append('\n')

    /** Marks the parts of [builder] that [specs] name (see [SpanUtils.applySpans]). */
    @JvmStatic
    fun applySpans(builder: SpannableStringBuilder, vararg specs: SpanSpec): SpannableStringBuilder =
        SpanUtils.applySpans(builder, *specs)
}
