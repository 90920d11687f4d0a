package odds.state

import com.norrivia.offer.feature.match.odds.model.SelectionResult

/**
 * A pick of a market that can't be played now (its odd is blocked or the market is suspended): it
 * is drawn disabled, and a tap asks the screen to tell why ([infoMessage]). A pick that is settled
 * already carries its [result].
 */
data class BetGroupInfoEvent(
    override val oddName: CharSequence?,
    override val formattedOddValue: CharSequence?,
    val infoMessage: CharSequence? = null,
    val result: SelectionResult? = null,
) : BaseSelectionUiState(oddName, formattedOddValue)
