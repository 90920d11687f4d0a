package promotion

import app.competition.details.StandingsTableData
import competition.legend.CompetitionLegend
import competition.legend.LegendItem
import competition.standings.CompetitionResult
import competition.standings.CompetitionStandingsRequest
import com.peldeto.proto.soccer.StandingsRow
import localization.LocalizationManager

/**
 * The promotion outcomes of a soccer standings table (standings.StandingsTableMapper): its rows'
 * outcomes ("Champions League", "Relegation"...) each get a colour index, their place among the
 * table's distinct outcomes in rank order, and the table's legend lists them in that order.
 */
class PromotionIconMapper(
    private val localizationManager: LocalizationManager,
) {
    /** The outcomes of [request]'s rows, in rank order. */
    fun map(request: CompetitionStandingsRequest): CompetitionResult {
        val outcomes = outcomes(request.rows)
        return CompetitionResult(
            outcomeType = { outcome -> outcomes.indexOf(outcome) },
            outcomeValue = { outcome -> outcomes.indexOf(outcome).takeIf { it >= 0 } },
        )
    }

    /** The outcomes of the rows that [tableData] shows. */
    /** The promotion outcomes of a soccer team's standings table ([metadata]'s rows). */
    fun map(metadata: app.teamdetails.standings.GroupTableMetadata): CompetitionResult =
        map(CompetitionStandingsRequest(metadata.rankings))

    fun mapCompetitionResult(tableData: StandingsTableData): CompetitionResult =
        map(CompetitionStandingsRequest(tableData.rowsList))

    /**
     * The legend of table [tableId]'s [rows]: one item for each outcome, in rank order; its items
     * show while it is opened ([expanded]).
     */
    fun mapLegend(rows: List<StandingsRow>, tableId: String, expanded: Boolean?): CompetitionLegend {
        val outcomes = outcomes(rows)
        return CompetitionLegend(
            title = null,
            legendTitle = localizationManager.localize("stats.football.competition.legend").toString(),
            items = outcomes.mapIndexed { index, outcome -> LegendItem(outcome, index) },
            isVisible = expanded ?: false,
        )
    }

    private fun outcomes(rows: List<StandingsRow>): List<String> =
        rows.sortedBy { it.rank }.map { it.currentOutcome }.filter { it.isNotBlank() }.distinct()
}
