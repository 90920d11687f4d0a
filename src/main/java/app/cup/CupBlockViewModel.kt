/*
 * Groups a cup block's main match card, its details arguments, its rounds list and its expanded
 * state.
 */
package app.cup

import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import eventcard.EventCardModel

data class CupBlockViewModel(
    val mainMatchViewModel: EventCardModel?,
    val mainMatchArgsData: MatchDetailsArgsData?,
    val matchRoundsList: List<*>?,
    val isExpanded: Boolean
)
