package tennisrankingsmodel

import com.norrivia.core.list.CommonAdapterItem

/** The ranking's rows as list items (each holds a rankings.TennisRankingItem) and the ranking's [date]. */
data class TennisRankingsUiModel(
    val items: List<CommonAdapterItem>,
    val date: String,
)

/** The column titles of the ranking table. */
data class TennisRankingsHeader(
    val rank: String,
    val player: String,
    val points: String,
)

/**
 * The tennis rankings screen: its [title], the search field's [searchHint], the table [header],
 * the row to scroll to ([scrollPosition], zero-based) and the list ([model]).
 */
data class TennisRankingsUiState(
    val title: String,
    val searchHint: String,
    val header: TennisRankingsHeader,
    val scrollPosition: Int,
    val model: TennisRankingsUiModel,
)
