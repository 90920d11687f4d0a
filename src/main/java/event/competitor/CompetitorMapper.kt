/*
 * Turns a competitor's input into its event card row: the name, bolded with a span when that
 * competitor won, and the drawable id of its icon, or null when it has none.
 */
package event.competitor

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.norrivia.event.mapper.common.CompetitorIconType
import com.norrivia.sport.R
import competitor.CompetitorResult

/** A competitor row of an event card: the name, bold for the winner, and its icon's drawable. */
class CompetitorMapper {

    fun map(input: CompetitorInput): CompetitorResult {
        // Android refuses a zero-length SPAN_EXCLUSIVE_EXCLUSIVE span, so an empty winner's name
        // stays plain.
        val name: CharSequence = if (input.isWon && input.name.isNotEmpty()) {
            SpannableString(input.name).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            input.name
        }
        return CompetitorResult(name = name, icon = input.icon?.let(::iconOf))
    }

    /**
     * With no else branch, each new CompetitorIconType constant needs a drawable here before this
     * compiles.
     */
    private fun iconOf(icon: CompetitorIconType): Int = when (icon) {
        CompetitorIconType.TROPHY -> R.drawable.ic_competitor_trophy
        CompetitorIconType.SERVE -> R.drawable.ic_competitor_serve
        CompetitorIconType.RED_CARD -> R.drawable.ic_soccer_timeline_red_card
    }
}
