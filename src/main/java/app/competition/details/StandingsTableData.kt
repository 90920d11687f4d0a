/*
 * Bundles one standings table: its id and title, flags for having a live table, live selection and
 * filters, the rows and header groups, and an optional competition and category that may each be
 * null.
 */
package app.competition.details

import com.peldeto.proto.common.Category
import com.peldeto.proto.soccer.Competition
import com.peldeto.proto.soccer.HeadersGroup
import com.peldeto.proto.soccer.StandingsRow

data class StandingsTableData(
    val tableId: String,
    val tableTitle: String,
    val hasLiveTable: Boolean,
    val isLiveSelected: Boolean,
    val hasFilters: Boolean,
    val rowsList: List<StandingsRow>,
    val headersList: List<HeadersGroup>,
    val soccerCompetition: Competition?,
    val category: Category?
) {
    /**
     * Prints every field, including the full row and header lists.
     */
    override fun toString(): String =
        "SoccerDravaNiaTableStandingsTableData(tableId=$tableId, tableTitle=$tableTitle, " +
            "hasLiveTable=$hasLiveTable, isLiveSelected=$isLiveSelected, hasFilters=$hasFilters, " +
            "rowsList=$rowsList, headersList=$headersList, soccerCompetition=$soccerCompetition, " +
            "category=$category)"
}
