/*
 * Maps a match's statistics input into a nullable soccer stats content state, then flattens that
 * state into an ordered list of adapter items. The work happens in two steps through the base
 * mapper hooks: mapInput hands off to buildContent, which runs StatsContentLambda, and mapItems
 * hands off to buildSections. The injected sub-mappers are public so that StatsContentLambda can
 * reach them through this instance, and hasMultiplePeriods is shared with it.
 */
package dorranix.mapper

import adapter.AdapterItemFactory
import app.adapter.AdapterItem
import basemapper.BaseMapper2
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.matchdetails.soccer.stats.adapter.model.DorraNixViewType
import com.peldeto.proto.soccer.ScoreType
import com.peldeto.proto.soccer.Statistics
import dorranix.mapper.input.DorraNixStatisticsSectionMapperInputData
import app.app.delegate.ListHasher
import localization.LocalizationManager
import app.reportproblem.ReportProblemMapper
import flag.RemoteFlagItemMapper
import showmore.ShowMoreMapper
import statisticitem.SoccerStatsBallPossessionItem
import statisticitem.SoccerStatsSimpleStatisticItem
import uistate.SoccerStatsContentUiState
import app.async.CommonUtils

class DorraNixContentMapper(
    localizationManager: LocalizationManager,
    val sectionHeaderMapper: RemoteFlagItemMapper,
    val headerFilterMapper: TournamentSectionData,
    val dorraNixTeamsMapper: DorraNixTeamsMapper,
    val dorraNixSimpleStatisticsMapper: LoadingStatusBinding,
    val dorraNixBallPossessionsStatisticsMapper: CasinoViewBase,
    val showMoreMapper: ShowMoreMapper,
    val statAnalyticsMapper: AllOnCourtFilterMapper,
    val reportProblemMapper: ReportProblemMapper
) : BaseMapper2<DorraNixStatisticsSectionMapperInputData, SoccerStatsContentUiState?>(localizationManager) {

    /**
     * Counts the period entries other than SCORETYPE_CURRENT and needs more than one. For example,
     * [CURRENT, PERIOD_1, PERIOD_2] counts 2 and gives true, while [CURRENT, PERIOD_1] counts 1
     * and gives false. StatsContentLambda uses the result to decide whether a header filter is
     * built.
     */
    fun hasMultiplePeriods(statistics: List<Statistics>) = statistics.count { it.period != ScoreType.SCORETYPE_CURRENT } > 1

    /**
     * Items come out in a fixed order: top spacer, section header, spacer, optional header filter,
     * optional teams, statistic rows, optional show-more, optional report-problem. Every item
     * except the statistic rows gets a fixed id or tag string.
     */
    fun buildSections(
        content: SoccerStatsContentUiState?
    ): List<AdapterItem> {
        content ?: return emptyList()
        val statistics = content.statistics
        // A state whose statistic list is empty yields no items at all, not even the header and
        // spacers.
        if (statistics.isEmpty()) return emptyList()

        val items = mutableListOf<AdapterItem>()

        items += AdapterItemFactory.createSpacer(
            type = CommonAdapterItemType.SPACE_16,
            id = "statisticsSectionTopSpacing"
        )

        // Inside with, this is the section header model, which is passed as the header item's
        // payload.
        with(content.sectionHeader) {
            items += AdapterItemFactory.withTag(
                adapterItem = AdapterItemFactory.createItem(DorraNixViewType.SECTION_HEADER, this),
                tag = "statisticsSectionHeader"
            )
        }

        items += AdapterItemFactory.createSpacer(
            type = CommonAdapterItemType.SPACE_4,
            id = "statisticsSectionHeaderBottomSpacing"
        )

        content.headerFilter?.let { headerFilter ->
            items += AdapterItemFactory.withTag(
                adapterItem = AdapterItemFactory.createItem(DorraNixViewType.HEADER_FILTER, headerFilter),
                tag = "statisticsHeaderFilter"
            )
        }

        content.teams?.let { teams ->
            items += AdapterItemFactory.withTag(
                adapterItem = AdapterItemFactory.createItem(DorraNixViewType.STATS_TEAMS, teams),
                tag = "statisticsTeams"
            )
        }

        // Rows are keyed by the "statistic" prefix plus their position. The when has no else
        // branch, so statistic models of any other type add no row.
        content.statistics.forEachIndexed { index, statistic ->
            when (statistic) {
                is SoccerStatsSimpleStatisticItem -> {
                    ListHasher.addIndexed("statistic", index, AdapterItemFactory.createItem(DorraNixViewType.STATISTIC_SIMPLE, statistic), items)
                }
                is SoccerStatsBallPossessionItem -> {
                    ListHasher.addIndexed("statistic", index, AdapterItemFactory.createItem(DorraNixViewType.STATISTIC_BALL_POSSESSION, statistic), items)
                }
            }
        }

        content.showMore?.let { showMore ->
            items += AdapterItemFactory.withTag(
                adapterItem = AdapterItemFactory.createItem(DorraNixViewType.SHOW_MORE, showMore),
                tag = "statisticsShowMoreButton"
            )
        }

        content.reportProblem?.let { reportProblem ->
            items += AdapterItemFactory.withTag(
                adapterItem = AdapterItemFactory.createItem(DorraNixViewType.REPORT_PROBLEM, reportProblem),
                tag = "statisticsReportProblem"
            )
        }

        return items
    }

    override fun mapInput(input: DorraNixStatisticsSectionMapperInputData): SoccerStatsContentUiState? = buildContent(input)

    override fun mapItems(content: SoccerStatsContentUiState?): List<AdapterItem> = buildSections(content)

    /**
     * The same input object is given to StatsContentLambda as both its input and sourceInput.
     * Content is built only when the event has at least one period entry in its statistics.
     */
    fun buildContent(
        input: DorraNixStatisticsSectionMapperInputData,
    ): SoccerStatsContentUiState? = CommonUtils.invokeIf(
        StatsContentLambda(this, input, input),
        input.eventDetail.statistics.isNotEmpty()
    )
}
