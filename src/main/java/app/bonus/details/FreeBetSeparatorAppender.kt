package app.bonus.details

import android.text.SpannableStringBuilder

/**
 * Starts a part of a [FreeBetProgressMapper]'s progress text with the separator, run only when text comes before
 * it. [partIndex] is the part it precedes (0 win sum, 1 rate, 2 ticket type, 3 selection, 4 usage).
 */
class FreeBetSeparatorAppender(
    val part: SpannableStringBuilder,
    val factory: FreeBetProgressMapper,
    val partIndex: Int,
) : () -> Any? {

    override fun invoke(): Any? = part.append(SEPARATOR)

    private companion object {
        const val SEPARATOR = " \u2022 "
    }
}
