/*
 * Builds the period filter row of the statistics section from the periods the match's statistics
 * carry. Each filter type maps to a feed period in scoreType(). A type is offered only when its
 * period occurs in the feed. The chip equal to the UI state's type is marked selected.
 */
package dorranix.mapper

import app.dorranix.mapper.DorraNixMapper
import app.dorranix.mapper.DorraNixRow
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixStatisticsHeaderFilter
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixStatisticsState
import com.peldeto.proto.soccer.ScoreType
import dorranix.mapper.input.DorraNixStatisticsSectionMapperInputData
import localization.LocalizationManager
import mapper.BaseMapper3

/**
 * The header filter mapper of the statistics section (DorraNixContentMapper's headerFilterMapper):
 * the periods that the match has statistics for ("All" first, then each period of the feed that a
 * filter names), the one of [DorraNixStatisticsState.headerFilterType] selected.
 */
class TournamentSectionData(localizationManager: LocalizationManager) : BaseMapper3(localizationManager) {

    fun createHeaderFilter(
        statisticsSectionMapperInputData: DorraNixStatisticsSectionMapperInputData,
        uiState: DorraNixStatisticsState,
    ): DorraNixRow.HeaderFilter {
        // Only membership in this list is tested, so repeated periods do no harm; with no
        // statistics at all, only ALL is offered.
        val periods = statisticsSectionMapperInputData.eventDetail.statistics.map { it.period }
        // ALL is put first by hand, since its period (SCORETYPE_CURRENT) is filtered out. The rest
        // keep enum order. For example, statistics for PERIOD_1 and PERIOD_2 give ALL,
        // FIRST_PERIOD, SECOND_PERIOD.
        val available = listOf(DorraNixStatisticsHeaderFilter.Type.ALL) +
            DorraNixStatisticsHeaderFilter.Type.values().filter { type -> type.scoreType() in periods && type.scoreType() != ScoreType.SCORETYPE_CURRENT }
        // Labels are keyed by the lowercased type name, e.g. FIRST_PERIOD reads
        // "stats.football.match.period.first_period". When the state's type is not among the
        // offered ones, no chip is selected.
        return DorraNixRow.HeaderFilter(
            DorraNixMapper.STATISTICS_SECTION,
            available.distinct().map { type ->
                DorraNixRow.HeaderFilter.Filter(
                    DorraNixStatisticsHeaderFilter(type),
                    localize("stats.football.match.period." + type.name.lowercase()),
                    type == uiState.headerFilterType,
                )
            },
        )
    }

    /** The period of the stats feed whose statistics this filter shows. */
    private fun DorraNixStatisticsHeaderFilter.Type.scoreType(): ScoreType = when (this) {
        // This is an exhaustive `when` over the enum, so a new filter type will not compile until
        // it gets a period here.
        DorraNixStatisticsHeaderFilter.Type.ALL -> ScoreType.SCORETYPE_CURRENT
        DorraNixStatisticsHeaderFilter.Type.FIRST_PERIOD -> ScoreType.SCORETYPE_PERIOD_1
        DorraNixStatisticsHeaderFilter.Type.SECOND_PERIOD -> ScoreType.SCORETYPE_PERIOD_2
        DorraNixStatisticsHeaderFilter.Type.NORMAL_TIME -> ScoreType.SCORETYPE_NORMAL_TIME
        DorraNixStatisticsHeaderFilter.Type.EXTRA_1 -> ScoreType.SCORETYPE_EXTRA_1
        DorraNixStatisticsHeaderFilter.Type.EXTRA_2 -> ScoreType.SCORETYPE_EXTRA_2
        DorraNixStatisticsHeaderFilter.Type.OVERTIME -> ScoreType.SCORETYPE_OVERTIME
        DorraNixStatisticsHeaderFilter.Type.PENALTIES -> ScoreType.SCORETYPE_PENALTIES
        DorraNixStatisticsHeaderFilter.Type.AGGREGATED -> ScoreType.SCORETYPE_AGGREGATED
    }
}
