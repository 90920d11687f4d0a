package seldeza

import com.ixvavan.MatchState
import com.norrivia.stats.feature.matchdetails.nba.seldeza.model.SeldeZaPeriodFilter
import localization.LocalizationManager
import playbyplaymodel.SeldeZaInput
import uimodel.EventsTimelineInput

/**
 * The play-by-play page's state builder ([SeldeZaPresenter.Mapper]): a stand-in for the first
 * commit's [SeldeZaStateMapper], which stays left out (its section header, period filter and teams
 * models have no declaration). It gives each period a tab (its sequence and localized name); the
 * shown period is the selected one, else the latest. Its events are the first commit's
 * [SeldeZaMapper] timeline (as SeldeZaStateMapper asks for it): while the list is not expanded
 * (SeldeZaState.isEventsExpanded), its first five events, the events filter row, then the rest;
 * expanded, all of them; each row as the first commit's event mappers make it, a player's row
 * opening his details.
 */
class PlayByPlayEventsMapper(
    private val localizationManager: LocalizationManager,
    private val seldeZaMapper: SeldeZaMapper,
) : SeldeZaPresenter.Mapper {

    override fun toState(input: SeldeZaInput): Any {
        val matchDetail = input.matchDetail
        val periods = matchDetail.seldeZa.map { period ->
            SeldeZaPeriodFilter(period.sequence, localizationManager.findLabel(period.name) ?: period.name)
        }
        val selected = matchDetail.seldeZa.firstOrNull { it.sequence == input.state.selectedPeriodSequence }
            ?: matchDetail.seldeZa.lastOrNull()
        // As SeldeZaStateMapper: the live match's latest period is the live one.
        val isLivePeriodSelected = matchDetail.matchState == MatchState.MATCHSTATE_LIVE &&
            selected != null && selected.sequence == matchDetail.seldeZa.lastOrNull()?.sequence
        val timeline = seldeZaMapper.buildUiState(
            EventsTimelineInput(
                matchDetail = matchDetail,
                events = selected?.events.orEmpty().toList(),
                isLivePeriodSelected = isLivePeriodSelected,
                shouldShowMoreEvents = input.state.isEventsExpanded,
            ),
        )
        return PlayByPlayScreenState(
            teams = "${matchDetail.team1?.name.orEmpty()} - ${matchDetail.team2?.name.orEmpty()}",
            periods = periods,
            selectedSequence = selected?.sequence,
            timeline = timeline,
        )
    }
}
