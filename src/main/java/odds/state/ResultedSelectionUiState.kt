/*
 * Represents a selection that already has a result, adding a SelectionResult to the name and
 * formatted odd value.
 */
package odds.state

import com.norrivia.offer.feature.match.odds.model.SelectionResult

/**
 * Both values are overridden and also passed to the base constructor, so the base class receives
 * the same values this class exposes.
 */
data class ResultedSelectionUiState(
    override val oddName: CharSequence?,
    override val formattedOddValue: CharSequence?,
    val result: SelectionResult,
) : BaseSelectionUiState(
    oddName = oddName,
    formattedOddValue = formattedOddValue
)
