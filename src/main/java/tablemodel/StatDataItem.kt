package tablemodel

import com.norrivia.stats.feature.common.form.MatchForm

/**
 * One stat cell of a competition table row: its [text], the [width] in pixels that its column was
 * measured to (the same for every cell of the column), and for a form column the result that the
 * cell shows instead of text.
 */
data class StatDataItem(
    val text: CharSequence?,
    val width: Int,
    val form: MatchForm? = null,
)
