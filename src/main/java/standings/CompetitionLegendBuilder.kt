/*
 * Builds a competition legend from standings rows by sorting them, running them through the
 * source's promotion mapper, and turning each distinct non-blank outcome into a legend item typed
 * by that mapper's outcome classifier. The legend also carries the competition name and a
 * localized heading.
 */
package standings

import competition.legend.CompetitionLegend
import competition.legend.LegendItem
import app.competition3.SortOrderComparator
import com.peldeto.proto.soccer.StandingsRow
import competition.standings.CompetitionStandingsRequest

internal class CompetitionLegendBuilder(
    private val rows: List<StandingsRow>,
    private val source: StandingsTableMapper,
    private val competitionName: String?,
    private val showLegend: Boolean?
) : () -> CompetitionLegend {

    override fun invoke(): CompetitionLegend {
        val sortedRows = rows.sortedWith(SortOrderComparator(6))
        val standingsData = source.promotionMapper.map(CompetitionStandingsRequest(sortedRows))

        // Sorting before this matters because distinct keeps the first occurrence, so legend items
        // follow the sorted row order; blank outcomes are dropped.
        val outcomes = sortedRows
            .mapNotNull { if (it.currentOutcome.isBlank()) null else it.currentOutcome }
            .distinct()

        val legendItems = outcomes.map { outcome ->
            LegendItem(
                outcome = outcome,
                type = standingsData.outcomeType.invoke(outcome)
            )
        }

        val title = source.localize("stats.football.competition.legend")
        // A null flag hides the legend.
        val visible = showLegend ?: false

        return CompetitionLegend(
            title = competitionName,
            legendTitle = title,
            items = legendItems,
            isVisible = visible
        )
    }
}
