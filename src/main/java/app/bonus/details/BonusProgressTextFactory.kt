package app.bonus.details

import android.text.SpannableStringBuilder
import android.text.SpannedString
import localization.LocalizationManager
import resources.ResourceProvider

/**
 * What the bonus progress texts are built with: the labels ([localizer]), the theme's fonts and
 * sizes ([resources]) and, while a text is built part by part, how many parts were left out for
 * want of room ([count]).
 */
open class BonusProgressTextFactory(
    val localizer: LocalizationManager,
    val resources: ResourceProvider,
) {

    /** The parts left out of the last text built (each text resets it). */
    var count: Int = 0

    fun localize(key: String): String = localizer.localize(key)

    fun getText(key: String): String = localizer.getText(key)

    /**
     * The label [key] formatted with [formatArgs] (or, without them, with [values]), each of
     * [values] then carrying the span of the same index where it appears in the text.
     */
    fun formatWithSpans(
        key: String,
        values: List<CharSequence>,
        spans: List<Any>,
        vararg formatArgs: Any?,
    ): SpannedString {
        val args: Array<out Any?> = if (formatArgs.isEmpty()) values.map { it.toString() }.toTypedArray() else formatArgs
        val builder = SpannableStringBuilder(localizer.localize(key, *args))
        values.forEachIndexed { index, value ->
            val span = spans.getOrNull(index) ?: return@forEachIndexed
            val start = builder.indexOf(value.toString())
            if (value.isNotEmpty() && start >= 0) builder.setSpan(span, start, start + value.length, 17)
        }
        return SpannedString(builder)
    }
}
