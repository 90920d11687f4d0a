package app.util.text

import android.text.SpannableStringBuilder
import android.text.Spanned

/** Appending styled text to a [SpannableStringBuilder]. */
object SpannableUtils {

    /** Appends [text] to [builder] with each of [spans] over the appended part; gives the builder. */
    @JvmStatic
    fun appendSpanned(builder: SpannableStringBuilder, text: CharSequence, vararg spans: Any): SpannableStringBuilder {
        val start = builder.length
        builder.append(text)
        for (span in spans) {
            builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
