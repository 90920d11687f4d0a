package tableui

import app.competition.details.HeaderSelection
import app.competition.details.TableSelection
import com.norrivia.stats.feature.dravania.soccer.table.model.SoccerDravaNiaTableRankChange
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import listitem.ItemFlags
import section.ui.SectionHeaderUiState

/** A standings table's title row: its [sectionTitle] and its live toggle (shown when it [hasLiveTable]). */
data class CompetitionTitle(
    val id: String,
    val sectionTitle: SectionHeaderUiState,
    val hasLiveTable: Boolean,
    val isLiveSelected: Boolean,
)

/**
 * A standings table's headers row: the position and team columns' titles and the titles of the
 * page of value columns shown ([secondColumnText]); its arrows switch between the pages (the last
 * page's index [secondColumnMaxWidth]); the first column shows when the table has no filters.
 */
data class CompetitionDirectionState(
    val tableId: String,
    val positionTitle: CharSequence,
    val teamTitle: CharSequence,
    val secondColumnText: List<HeaderSelection>,
    val secondColumnMaxWidth: Int,
    val firstColumnVisible: Boolean,
)

/**
 * A competitor's row of table [tableId]: his [position], name ([title]), promotion outcome
 * ([outcomeId], the legend's index of it; none without a legend), his values under the headers
 * shown ([stats]), how it is drawn ([flags]), the live rank [change] and his team's details
 * ([detailsArgsData]) that a tap opens.
 */
data class CompetitorRow(
    val tableId: String,
    val competitorId: String,
    val title: String,
    val position: String,
    val outcomeId: Int?,
    val stats: List<TableSelection>,
    val flags: ItemFlags,
    val hasBorder: Boolean,
    val change: SoccerDravaNiaTableRankChange?,
    val detailsArgsData: TeamDetailsArgsData?,
)
