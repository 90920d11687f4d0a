package tablestate

import competition.legend.CompetitionLegend
import tableui.CompetitionDirectionState
import tableui.CompetitionTitle
import tableui.CompetitorRow

/** The soccer standings' tables as their page shows them. */
data class StandingsTableUiState(
    val tables: List<StandingsTableItem>,
)

/**
 * One table of the standings: its [title] (with its live toggle), its all/home/away [filters],
 * its columns' [header], its [competitors]' rows and its promotions' [legend] (none with a home or
 * away filter).
 */
data class StandingsTableItem(
    val id: String,
    val title: CompetitionTitle?,
    val filters: CompetitionFilters?,
    val header: CompetitionDirectionState?,
    val competitors: List<CompetitorRow>,
    val legend: CompetitionLegend?,
)

/** The all/home/away filters of table [id], shown when it [hasFilters]. */
data class CompetitionFilters(
    val id: String,
    val hasFilters: Boolean,
    val filters: com.norrivia.core.compose.customviews.filters.NorriviaFiltersViewModel,
)
