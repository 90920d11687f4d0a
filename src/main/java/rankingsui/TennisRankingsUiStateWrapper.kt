package rankingsui

import header.HeaderTextModel
import rankings.TennisRankingItem
import rankingsmodel.TennisRankingsHeaderState
import tennisrankingsmodel.TennisRankingsHeader

/**
 * The tennis rankings dialog: its [header] (ranking title and date), the column titles ([info]),
 * the players' rows ([items]) and the "see more" [footer].
 */
data class TennisRankingsUiStateWrapper(
    val header: HeaderTextModel,
    val info: TennisRankingsHeader,
    val items: List<TennisRankingItem>,
    val footer: TennisRankingsHeaderState,
)
