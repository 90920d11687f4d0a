/*
 * Turns match detail and the play-by-play view state into a UI state of section header, optional
 * period filter, team row and events timeline, then flattens that state into adapter items.
 * mapInput settles the selected period once, taking the stored selection, then the latest period,
 * then 1, and that choice drives the filter selection, the bonus labels and which events reach the
 * timeline mapper. toViewItems lays the parts out between fixed spacers in a fixed order and hands
 * the timeline's own rows to the same events mapper. Each adapter key is a constant string, so
 * each row keeps the same identity across rebuilds.
 */
package seldeza

import adapter.AdapterItem
import adapter.AdapterItemFactory
import bonus.BonusLabel
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.MatchState
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.matchdetails.nba.seldeza.adapter.viewtype.SeldeZaViewType
import com.norrivia.stats.feature.matchdetails.nba.seldeza.model.SeldeZaPeriodFilter
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import extensions.CoreExtensions
import filter.SelectableFilters
import localization.LocalizationManager
import mapper.BaseMapper2
import periodfilter.AllOnCourtFilterState
import playbyplaymodel.EventsTimelineInput
import playbyplaymodel.MatchSeldeZaInput
import playbyplaymodel.SeldeZaUiState
import sectionheader.SectionHeaderMapper
import section.ui.SectionHeaderMapperInputData
import teams.PlayByPlayTeamsUi

/**
 * localizationManager goes only to BaseMapper2. seldeZaPeriodFilterMapper and seldeZaTeamsMapper
 * are used here only for localizing text, while sectionHeaderMapper and
 * seldeZaEventsTimelineMapper each build a whole part.
 */
class SeldeZaStateMapper(
    localizationManager: LocalizationManager,
    val sectionHeaderMapper: SectionHeaderMapper,
    val seldeZaPeriodFilterMapper: PeriodFilterMapper,
    val seldeZaTeamsMapper: TeamsMapper,
    val seldeZaEventsTimelineMapper: SeldeZaMapper
) : BaseMapper2<MatchSeldeZaInput, SeldeZaUiState>(localizationManager) {

    override fun mapInput(input: MatchSeldeZaInput): SeldeZaUiState {
        // Example for a live match with periods 1 to 4: no selection or selection 4 gives true,
        // and selection 2 gives false. A match that is not live always gives false.
        val matchDetail = input.matchDetail
        // True only while the match is live and the latest period is the selected one
        val isLivePeriodSelected = matchDetail.matchState == MatchState.MATCHSTATE_LIVE &&
            (input.seldeZaState.selectedPeriodSequence ?: matchDetail.seldeZa.lastOrNull()?.sequence ?: 1) ==
            (matchDetail.seldeZa.lastOrNull()?.sequence ?: 1)
        // Example: with periods 1 to 4 and no selection this is 4. With no periods at all it is 1.
        val selectedPeriodNumber = input.seldeZaState.selectedPeriodSequence
            ?: matchDetail.seldeZa.lastOrNull()?.sequence
            ?: 1
        // This is null when no period has the chosen sequence, such as a selection of 5 with
        // periods 1 to 4, or an empty list. The timeline then gets no events.
        val selectedPeriod = matchDetail.seldeZa.firstOrNull { it.sequence == selectedPeriodNumber }

        // isLive depends only on the match state, unlike isLivePeriodSelected, which also needs
        // the latest period to be chosen.
        val sectionHeaderInput = SectionHeaderMapperInputData(
            title = localizedText("label_play_by_play_header"),
            isLive = matchDetail.matchState == MatchState.MATCHSTATE_LIVE,
            seeMoreArgs = input.seeMoreArgs
        )
        val sectionHeader = sectionHeaderMapper.map(sectionHeaderInput)

        // One filter per period, kept in the same order as seldeZa.
        val periodFilters = matchDetail.seldeZa.map { period ->
            SeldeZaPeriodFilter(
                period.sequence,
                CoreExtensions.localize(seldeZaPeriodFilterMapper.localizationManager, period.name)
            )
        }
        // Falls back to the first period when the selected one has no filter
        val selectedFilter = periodFilters.firstOrNull { it.sequence == selectedPeriodNumber }
            ?: periodFilters.firstOrNull()
        // If there are no periods, there is no filter to select, so periodFilter is null and
        // toViewItems leaves out the filter row.
        val periodFilter = selectedFilter?.let {
            AllOnCourtFilterState(matchDetail.platformId, SelectableFilters(periodFilters, it), true)
        }

        // Each bonus lambda goes to runIf together with a condition: the live period is selected
        // and that team's bonus flag is true. A null bonus makes the condition false. A missing
        // team gives an empty name and team id. The two argument blocks differ only in team1
        // versus team2.
        val teamsUi = PlayByPlayTeamsUi(
            homeTeamName = matchDetail.team1?.name.orEmpty(),
            awayTeamName = matchDetail.team2?.name.orEmpty(),
            homeBonusLabel = CoreExtensions.runIf(
                { BonusLabel(seldeZaTeamsMapper.localizedString("stats.basketball.bonus"), 2130970890, 2130970811) },
                isLivePeriodSelected && matchDetail.bonus?.team1 == true
            ),
            awayBonusLabel = CoreExtensions.runIf(
                { BonusLabel(seldeZaTeamsMapper.localizedString("stats.basketball.bonus"), 2130970890, 2130970811) },
                isLivePeriodSelected && matchDetail.bonus?.team2 == true
            ),
            homeTeamDetailsArgs = TeamDetailsArgsData(
                teamInfo = TeamDetailsArgsData.TeamInfo(
                    teamId = matchDetail.team1?.let { T_2.l3(it.id) }.orEmpty(),
                    name = matchDetail.team1?.name,
                    sportId = matchDetail.category?.sportId
                ),
                matchInfo = TeamDetailsArgsData.MatchInfo(
                    matchId = matchDetail.platformId
                ),
                competitions = TeamDetailsArgsData.CompetitionInfo(
                    competitionId = matchDetail.competition?.let { T_2.d3(it.id) },
                    competitionName = matchDetail.competition?.name
                ),
                feed = CoreExtensions.createNullableProperty("MDPPET")
            ),
            awayTeamDetailsArgs = TeamDetailsArgsData(
                teamInfo = TeamDetailsArgsData.TeamInfo(
                    teamId = matchDetail.team2?.let { T_2.l3(it.id) }.orEmpty(),
                    name = matchDetail.team2?.name,
                    sportId = matchDetail.category?.sportId
                ),
                matchInfo = TeamDetailsArgsData.MatchInfo(
                    matchId = matchDetail.platformId
                ),
                competitions = TeamDetailsArgsData.CompetitionInfo(
                    competitionId = matchDetail.competition?.let { T_2.d3(it.id) },
                    competitionName = matchDetail.competition?.name
                ),
                feed = CoreExtensions.createNullableProperty("MDPPET")
            )
        )
        // Only the selected period's events are passed, copied into a list. The view state's
        // isEventsExpanded becomes shouldShowMoreEvents.
        val eventsTimeline = seldeZaEventsTimelineMapper.map(
            EventsTimelineInput(
                matchDetail = matchDetail,
                events = selectedPeriod?.events.orEmpty().toList(),
                isLivePeriodSelected = isLivePeriodSelected,
                shouldShowMoreEvents = input.seldeZaState.isEventsExpanded
            )
        )

        return SeldeZaUiState(
            sectionHeader = sectionHeader,
            periodFilter = periodFilter,
            teams = teamsUi,
            events = eventsTimeline
        )
    }

    /**
     * The rows come in this order: top spacer, header, spacer, optional period filters, teams, the
     * timeline's rows, bottom spacer.
     */
    override fun toViewItems(uiStateWrapper: SeldeZaUiState): List<AdapterItem<*>> {
        return buildList<AdapterItem<*>> {
            add(AdapterItemFactory.spacerItem(space = CommonAdapterItemType.SPACE_12, key = "section_header_top__spacing"))
            add(AdapterItemFactory.identified(item = AdapterItemFactory.createItem(viewType = SeldeZaViewType.SECTION_HEADER, item = uiStateWrapper.sectionHeader), key = "section_header"))
            add(AdapterItemFactory.spacerItem(space = CommonAdapterItemType.SPACE_4, key = "section_header_bottom_spacing"))
            // This is skipped when periodFilter is null, so the teams row then follows the
            // header's bottom spacer directly.
            uiStateWrapper.periodFilter?.let {
                add(
                    AdapterItemFactory.identified(
                        item = AdapterItemFactory.createItem(viewType = SeldeZaViewType.PERIOD_FILTERS, item = it),
                        key = "period_filters"
                    )
                )
            }
            add(AdapterItemFactory.identified(item = AdapterItemFactory.createItem(viewType = SeldeZaViewType.TEAMS, item = uiStateWrapper.teams), key = "teams"))
            // The timeline rows are built by the events mapper from the events state it produced
            // in mapInput, and they are added in the order it returns them.
            addAll(seldeZaEventsTimelineMapper.buildAdapterItems(uiStateWrapper.events))
            // The closing spacer is always added last, after the timeline rows, even when there
            // are no events.
            add(AdapterItemFactory.spacerItem(space = CommonAdapterItemType.SPACE_24, key = "section_bottom_spacing"))
        }
    }
}
