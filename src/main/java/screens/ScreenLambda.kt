/*
 * Evaluates one of many small deferred computations. kind picks a branch, and that branch casts
 * payload to the type it expects. It then returns a callback bundle, a formatted string, a UI
 * model or a flag, or returns Unit after a side effect. A payload of the wrong type makes the cast
 * throw; only kind 22 also accepts null. Kinds 0 to 28 have their own branches. Any other value,
 * negative ones included, falls to the last branch, which expects a TicketBetsFragment.
 */
package screens

import android.graphics.Color
import betspresenter.TicketBetsEvent
import ticketdetails.presenter.TicketDetailsBetsPresenter
import betsview.TicketBetsFragment
import callbacks.GlobalMonikers
import com.ixvavan.TableCompetitor
import com.norrivia.stats.feature.preferences.StatsPreferencesManager
import com.norrivia.ticket.data.model.TicketEvent
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsShareBannerViewModel
import competition.CompetitionStatsPresenter
import configuration.StatsConfig
import databinding.MatchDetailsBinding
import dialogs.InfoDialogModel
import expectedgoals.ExpectedGoalsMapper
import featureconfig.ConfigMapper
import filtermapping.toFilterValue
import formatting.formatDateTime
import formatting.formatId
import gamestats.GameStatsState
import app.stats.headtohead.HeadToHeadScoresMapper
import hub.HubAction
import hub.HubCallback
import hub.HubScreen
import hubui.HubCallbacks
import info.InfoModel
import kotlinx.coroutines.flow.MutableStateFlow
import labels.LabelModel
import lineups.LineupsMapper
import lineupsui.EmptyLineupsModel
import matchdetails.MatchDetailsFragment
import matchstats.MatchStatsScreen
import matchstatsui.MatchStatsCallbacks
import matchtime.MatchTime
import notice.NoticeAction
import notice.NoticePresenter
import overview.OverviewCallback
import overview.OverviewPresenter
import overviewui.OverviewUiModel
import playermatchstats.PlayerMatchStatsMapper
import playerstats.PlayerStatsCallbacks
import prompt.PromptAction
import prompt.PromptPresenter
import range.RangeModel
import app.rankings.PlayerRankingsPresenter
import score.ScoreItem
import analytics.ScreenOpenData
import state.StateProvider
import statsview.StatsViewHolder
import table.TableMapper
import table.TableScreen
import tableui.TableCallbacks
import ticketdetails.TicketDetailsAction
import ticketdetails.TicketDetailsPresenter
import melrivo.MelriVoMapper
import ticketutils.selectionText
import utils.createUiModel
import visibility.VisibilityState

/**
 * Computes a value for [payload]; [kind] selects which payload type is expected and what is produced.
 */
internal class ScreenLambda(
    private val kind: Int,
    private val payload: Any?,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val screen = payload as PlayerStatsScreen
            // Indexes 0 and 1 give two separate callbacks on the same screen, passed as the second
            // and third arguments.
            val firstCallback = CasinoPresenter(screen, 0)
            val globalCallback = GlobalMonikers(5, screen)
            val secondCallback = CasinoPresenter(screen, 1)
            PlayerStatsCallbacks(globalCallback, firstCallback, secondCallback)
        }
        1 -> {
            val time = payload as MatchTime
            // Gives the time of day as hours and minutes. An absent dateTime yields an empty
            // string rather than null.
            time.dateTime?.let { formatDateTime("HH:mm", it) } ?: ""
        }
        2 -> {
            val mapper = payload as HeadToHeadScoresMapper
            mapper.label("label_match_h2h_matches_team_draws")
        }
        3 -> {
            val competitor = payload as TableCompetitor
            competitor.change
        }
        4 -> {
            val fragment = payload as MatchDetailsFragment
            val spacer = (fragment.binding as MatchDetailsBinding?)?.spacerView
            // Runs only when the spacer has collapsed to zero height and the header exists. The
            // header then gets a black content background and its expanded state is set to false.
            // Every path returns Unit.
            if (spacer != null && spacer.height == 0) {
                val header = (fragment.binding as MatchDetailsBinding?)?.matchHeaderView
                if (header != null) {
                    val headerBinding = header.binding
                    headerBinding.contentView.setBackgroundColor(Color.BLACK)
                    headerBinding.backgroundView.setBackgroundResource(2131231088)
                    header.expandedState.value = false
                }
            }
            Unit
        }
        5 -> {
            val screen = payload as TableScreen
            // The two mappers differ only by their index, 0 and 1.
            TableCallbacks(TableMapper(screen, 0), TableMapper(screen, 1))
        }
        6 -> {
            val presenter = payload as CompetitionStatsPresenter
            presenter.screenAnalyticsMapper.map(presenter.argsData)
        }
        7 -> {
            val mapper = payload as LineupsMapper
            EmptyLineupsModel(mapper.label("stats.match_details.no_lineups_announced"))
        }
        8 -> {
            val mapper = payload as ExpectedGoalsMapper
            InfoDialogModel(
                mapper.label("stats.football.match.expected_goals"),
                "${mapper.label("stats.football.match.expected_goals.modal_paragraph_1")}\n\n${
                    mapper.label("stats.football.match.expected_goals.modal_paragraph_2")
                }",
                mapper.label("label_popup_okay"),
                iconRes = 2130969780,
            )
        }
        9 -> {
            val screen = payload as MatchStatsScreen
            MatchStatsCallbacks(GlobalMonikers(23, screen))
        }
        10 -> {
            val holder = payload as StatsViewHolder
            // The pixel offset is returned as a Float.
            holder.view.resources.getDimensionPixelOffset(2131166299).toFloat()
        }
        11 -> {
            val mapper = payload as PlayerMatchStatsMapper
            mapper.labelText("stats.football.player.match_stats.open_match")
        }
        12 -> {
            // This branch and kind 19 both read features from the current state, which must be a
            // StatsConfig or the cast throws.
            val provider = payload as StateProvider
            (provider.currentState() as StatsConfig).features
        }
        13 -> {
            val presenter = payload as PromptPresenter
            // Kinds 13, 14 and 26 only forward a single action object to their presenter and
            // return Unit.
            presenter.onAction(PromptAction)
            Unit
        }
        14 -> {
            val presenter = payload as NoticePresenter
            presenter.onAction(NoticeAction)
            Unit
        }
        15 -> {
            val state = payload as VisibilityState
            // True when either flag is set.
            state.isEnabled || state.isVisible
        }
        16 -> {
            val preferences = payload as StatsPreferencesManager
            // Each call creates a separate flow, seeded with the preference value read at that
            // moment.
            MutableStateFlow(preferences.isSoccerPlayerMatchStatsDialogShown())
        }
        17 -> {
            val presenter = payload as PlayerRankingsPresenter
            val input = presenter.argsData
            val sportId = input.sportInfo.sportId
            val competitionInfo = input.competitionInfo
            // A null sportId stays null; otherwise formatId builds it with "br" and "sport".
            // seasonId becomes text only when it is present, and filterValue is mapped from the
            // filter.
            ScreenOpenData(
                sportId = if (sportId != null) formatId("br", "sport", sportId) else null,
                competitionId = competitionInfo.competitionId,
                seasonId = input.seasonInfo.seasonId?.toString(),
                filterValue = toFilterValue(input.filterInfo.filter),
                competitionName = competitionInfo.competitionName,
            )
        }
        18 -> {
            val presenter = payload as OverviewPresenter
            // Takes the uiState value at this moment, not the flow itself. Index 0 is used for the
            // first callback and index 1 for the other three.
            OverviewUiModel(
                presenter.uiState.value,
                OverviewCallback(presenter, 0),
                OverviewCallback(presenter, 1),
                OverviewCallback(presenter, 1),
                OverviewCallback(presenter, 1),
            )
        }
        19 -> {
            val mapper = payload as ConfigMapper
            (mapper.stateProvider.currentState() as StatsConfig).features
        }
        20 -> {
            val state = payload as GameStatsState
            createUiModel(state)
        }
        21 -> {
            val screen = payload as HubScreen
            // Callbacks and actions are passed with their indexes in a fixed order. Reordering
            // them changes which handler each slot of HubCallbacks receives.
            HubCallbacks(
                HubCallback(screen, 1),
                HubCallback(screen, 2),
                HubAction(screen, 0),
                HubAction(screen, 2),
                HubCallback(screen, 3),
                HubAction(screen, 3),
                HubCallback(screen, 0),
                HubAction(screen, 1),
            )
        }
        22 -> {
            // Payload may be null, and then both sides print as null. With competitor 1 on 2 and
            // competitor 2 on 1 this gives "(2:1)".
            val score = payload as ScoreItem?
            "(${score?.competitor1Score}:${score?.competitor2Score})"
        }
        23 -> {
            val label = payload as LabelModel
            label.text
        }
        24 -> {
            val info = payload as InfoModel
            info.content
        }
        25 -> {
            val event = payload as TicketEvent
            // Uses selectionText when it contains a ';', else the odd name when that contains one,
            // else nothing. A single entry with no separator therefore yields null.
            val selections: String? = if (selectionText(event).contains(";")) {
                selectionText(event)
            } else {
                val oddName = event.oddInfo?.name
                if (oddName == null || !oddName.contains(";")) null else event.oddInfo!!.name
            }
            // Splits on ';', trims each part and drops blank ones. "A; ;B " gives [A, B], while
            // ";" leaves nothing and returns null.
            selections?.let { raw ->
                val items = ArrayList<String>()
                for (part in raw.split(";")) {
                    part.trim().takeIf { it.isNotBlank() }?.let { items.add(it) }
                }
                items.takeIf { it.isNotEmpty() }
            }
        }
        26 -> {
            val presenter = payload as TicketDetailsPresenter
            presenter.onAction(TicketDetailsAction)
            Unit
        }
        27 -> {
            // Joins the two ends with a spaced dash, so a start of 1 and an end of 5 give "1 - 5".
            val range = payload as RangeModel
            "${range.start} - ${range.end}"
        }
        28 -> {
            val mapper = payload as MelriVoMapper
            TicketDetailsShareBannerViewModel(mapper.label("label_ticket_details_share_with_friends"), mapper.label("label_ticket_details_share"))
        }
        else -> {
            val fragment = payload as TicketBetsFragment
            val presenter = fragment.presenter
            // Without a presenter nothing is dispatched. Otherwise the presenter must be a
            // TicketDetailsBetsPresenter, and it receives the CLOSE event.
            if (presenter != null) {
                (presenter as TicketDetailsBetsPresenter).events.dispatch(TicketBetsEvent.CLOSE)
            }
            Unit
        }
    }
}
