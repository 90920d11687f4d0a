/*
 * Packs around thirty single-argument callbacks into one Function1 class. The integer kind chosen
 * at construction picks a branch of invoke, and payload holds the object that branch needs: a
 * localizer, fragment, view model, adapter or click action. The branches are of three sorts. State
 * reducers take an immutable state and return a changed copy. Event forwarders wrap the argument
 * in an event, hand it to a presenter or view model and return Unit. Mappers turn data into UI or
 * analytics values. Most branches cast p1 and payload without checks, so pairing a kind with the
 * wrong types throws ClassCastException at invoke time. Kinds 7–9, 11–13 and 17 go to helper
 * methods that switch on kind again, and any kind outside 0–29 falls through to match navigation.
 */
package app.table.ui

import D.s_2
import analyticsdata.AnalyticsScreenData
import analyticsmapping.AnalyticsDataFactory
import betgroups.BetGroupClickedEvent
import betgroups.BetGroupsFragment
import betgroups.BetGroupsPresenter
import app.util2.CombinedState
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.GenericText
import com.ixvavan.PlayerMatchStats
import com.ixvavan.TableSubtype
import com.ixvavan.TeamMatches
import com.norrivia.core.dialog.filters.model.argsdata.FiltersPickerArgsData
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import com.norrivia.stats.feature.dravania.general.table.model.viewmodel.CompetitionTablePullFilterUiState
import com.norrivia.stats.feature.dravania.soccer.cup.round.model.state.SoccerDravaNiaCupRoundState
import com.norrivia.stats.feature.dravania.soccer.table.model.SoccerDravaNiaTableHeaderSwitchDirection
import com.norrivia.stats.feature.dravania.soccer.table.model.state.SoccerDravaNiaTableState
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.matchdetails.general.zalrazo.model.ZalraZoState
import com.norrivia.stats.feature.matchdetails.nba.lineups.model.ValreToState
import com.norrivia.stats.feature.matchdetails.nba.seldeza.model.SeldeZaPeriodFilter
import com.norrivia.stats.feature.matchdetails.nba.seldeza.model.SeldeZaState
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.playerdetails.general.match.model.PlayerDetailsMatchState
import com.norrivia.stats.feature.playerdetails.soccer.stats.model.state.SoccerPlayerDetailsStatsListState
import com.norrivia.stats.feature.playerdetails.tennis.activity.model.TennisPlayerActivityState
import com.norrivia.stats.navigation.StatsScreenType
import competitionactions.CompetitionActionData
import competitionactions.CompetitionActionHandler
import app.stats.screens.CompetitionPage
import competitionscreen.DravaNiaFragment
import competitionscreen.FiltersPickerEvent
import courtfilters.CourtFilterItem
import cupround.CupRoundTableSelectedAction
import dialogs.DialogUiState
import filtering.FilterItem
import generictext.GenericTextMapper
import kotlin.jvm.functions.Function1
import l1.o_2
import lineups.LineupsPeriodSelectedAction
import livestats.LiveStatsErrorEvent
import livestats.LiveStatsFragment
import livestats.LiveStatsPresenter
import app.dorranix.mapper.SoccerPlayerMatchStatsDialogMapper
import dorranix.mapper.input.LineupsMapperInput
import matchfeed.MatchFeedFragment
import matchfeed.MatchFeedItemClickedEvent
import matchfeed.MatchFeedPresenter
import matchlist.MatchClickedEvent
import matchlist.MatchListFragment
import matchlist.MatchListViewModel
import playbyplayfilters.PeriodFilterSelectedAction
import playerlist.PlayerClickedEvent
import playerlist.PlayerListFragment
import playerlist.PlayerListViewModel
import playermatch.PlayerMatchViewModel
import playermatchui.PlayerMatchScreen
import playerrows.PlayerRowCallbacks
import playerstats.PlayerStatsPresenter
import playerstatsui.PlayerStatsAdapter
import prematch.PrematchOptionSelectedAction
import prematch.PrematchSectionToggleAction
import screennavigation.ScreenNavigator
import statsscreens.StatsScreenHost
import statstables.StatsTableToggleAction
import app.stats.screen.LegendClick
import app.stats.screen.HeaderStatsSwitchClick
import app.stats.screen.LiveToggleClick
import teamscreen.TeamMatchesFragment
import teamscreen.TeamMatchesViewModel
import velbero.VelbeRoToggleAction
import textresolving.resolveText

/** Single-argument callbacks sharing one class; [kind] selects the behaviour and [payload] is the captured receiver. */
class CompetitionStateAction(val kind: Int, val payload: Any?) :
    Function1<Any?, Any?> {

    /** The basketball lineups' table header arrow ([click]): kind 29 keeps the table's new index. */
    internal constructor(click: valreto.TableHeaderArrowClick) : this(29, click)

    /**
     * The List<GenericText> cast in kind 10 cannot check element types, so a list of other items
     * fails only when an element reaches resolveText.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val subtype = p1 as TableSubtype
            val localization = payload as TableSubtypeLabelMapper
            // TABLESUBTYPE_NONE gets an empty label instead of a localized one; the UI state
            // carries subtype.value together with the label.
            val label = when (subtype) {
                TableSubtype.TABLESUBTYPE_CONFERENCE -> localization.localize("label_competition_table_conference")
                TableSubtype.TABLESUBTYPE_DIVISION -> localization.localize("label_competition_table_division")
                TableSubtype.TABLESUBTYPE_LEAGUE -> localization.localize("label_competition_table_league")
                TableSubtype.TABLESUBTYPE_NONE -> ""
            }
            CompetitionTablePullFilterUiState(subtype.value, label)
        }
        // Forwards the clicked action to the handler and returns Unit, so the callback has no
        // meaningful result.
        1 -> {
            val clicked = p1 as CompetitionActionData
            val router = payload as CompetitionActionHandler
            router.onAction(clicked)
            Unit
        }
        // Only the selected table id changes; copy keeps every other cup round field.
        2 -> (p1 as SoccerDravaNiaCupRoundState).copy(
            selectedTableId = (payload as CupRoundTableSelectedAction).tableId,
        )
        // The view model is read from the fragment each time the callback runs, not when it is
        // built.
        3 -> {
            val data = p1 as FiltersPickerArgsData
            val barsHolder = payload as DravaNiaFragment
            barsHolder.viewModel.value.onEvent(FiltersPickerEvent(data))
            Unit
        }
        // Equality predicate: true only when the page's type equals the type held in payload.
        4 -> (p1 as CompetitionPage).type == payload as DravaNiaPageType
        // Wraps the clicked player in a PlayerClickedEvent for the fragment's current list view
        // model.
        5 -> {
            val player = p1 as PlayerDetailsArgsData
            val matchPlayersState = (payload as PlayerListFragment).viewModel.value
            (matchPlayersState as PlayerListViewModel).onEvent(PlayerClickedEvent(player))
            Unit
        }
        // Wraps the clicked match in a MatchClickedEvent for the fragment's current list view
        // model.
        6 -> {
            val match = p1 as MatchDetailsArgsData
            val childSyncInfoState = (payload as MatchListFragment).viewModel.value
            (childSyncInfoState as MatchListViewModel).onEvent(MatchClickedEvent(match))
            Unit
        }
        // Table reducers; updateTableState switches on kind again to choose header switching (7),
        // legend expansion (8) or the live toggle (9).
        7, 8, 9 -> updateTableState(p1 as SoccerDravaNiaTableState)
        // Each GenericText is resolved through the mapper's localization manager into a plain
        // string, keeping order and size; an empty list gives an empty list.
        10 -> {
            val matchPlayers = p1 as List<GenericText>
            val participantNameTextResolver = payload as GenericTextMapper
            matchPlayers.map { participantNameTextResolver.localizationManager.resolveText(it).toString() }
        }
        // Kind 11 navigates through the player stats presenter's view, while kind 17 takes the
        // else branch of navigateToPlayer and calls the row callbacks' onPlayerClick; either way
        // invoke returns Unit.
        11, 17 -> {
            navigateToPlayer(p1 as PlayerDetailsArgsData)
        }
        // Pre-match reducers; updateZalraZo records an option for kind 12 and toggles a section
        // for kind 13.
        12, 13 -> updateZalraZo(p1 as ZalraZoState)
        // The error is wrapped in a LiveStatsErrorEvent and sent to the fragment's presenter,
        // which requirePresenter must be able to supply at call time.
        14 -> {
            val error = p1 as Throwable
            val footballStatsEventRouter = payload as LiveStatsFragment
            (footballStatsEventRouter.requirePresenter() as LiveStatsPresenter).onEvent(LiveStatsErrorEvent(error))
            Unit
        }
        // Sets the period for one team key, overwriting any earlier period for that key while
        // other teams keep theirs. toMutableMap builds a new map, so the old state's map is left
        // as it was.
        15 -> {
            val nbaMatchPlayerFm = p1 as ValreToState
            val periodUpdate = payload as LineupsPeriodSelectedAction
            nbaMatchPlayerFm.copy(
                selectedPeriods = nbaMatchPlayerFm.selectedPeriods.toMutableMap().apply {
                    put(
                        periodUpdate.teamKey,
                        periodUpdate.period
                    )
                },
            )
        }
        16 -> {
            val seldeZaState = p1 as SeldeZaState
            val periodUpdate = payload as PeriodFilterSelectedAction
            // Only a SeldeZaPeriodFilter is accepted; any other filter type throws here.
            seldeZaState.copy(selectedTab = (periodUpdate.filter as SeldeZaPeriodFilter).period)
        }
        // The argument is only cast, never read, but a wrong type still throws. The dialog text
        // comes from three localization keys, and the image is a fixed resource id.
        18 -> {
            p1 as LineupsMapperInput
            val stringResolver = payload as SoccerPlayerMatchStatsDialogMapper
            DialogUiState(
                title = stringResolver.localize("stats.football.match.modal.live_player_stats.title"),
                subtitle = stringResolver.localize("stats.football.match.modal.live_player_stats.description"),
                buttonText = stringResolver.localize("label_ok"),
                image = 2130969841,
            )
        }
        // The bet group id string is wrapped in a BetGroupClickedEvent for the fragment's
        // presenter.
        19 -> {
            val uniqueBetGroupId = p1 as String
            val footballLiveCommentaryTeamSideRouter = payload as BetGroupsFragment
            (footballLiveCommentaryTeamSideRouter.requirePresenter() as BetGroupsPresenter)
                .onEvent(BetGroupClickedEvent(uniqueBetGroupId))
            Unit
        }
        // The Pair's first element must be PlayerMatchStats, and the second is ignored. Without a
        // player, analytics come from the view model's argsData; with one, they use the stats'
        // sport id and the player's id.
        20 -> {
            val liveScoreScoresDomainModel = p1 as Pair<*, *>
            val footballLiveScoreFooterCommentaryItemSideRouter = payload as PlayerMatchViewModel
            val stats = liveScoreScoresDomainModel.first as PlayerMatchStats
            val argsData = footballLiveScoreFooterCommentaryItemSideRouter.argsData
            val player = stats.player
            if (player == null) {
                AnalyticsDataFactory.forPlayerMatch(argsData)
            } else {
                AnalyticsScreenData(
                    analyticScreenType = T_2.k3(stats.sportId),
                    opponentId = T_2.h3(player.id),
                )
            }
        }
        // Reducer applied by kind 22: replaces the selected court filter with the payload item's
        // courtFilter.
        21 -> {
            val playerDetailsMatchState = p1 as PlayerDetailsMatchState
            val label = (payload as CourtFilterItem).courtFilter
            playerDetailsMatchState.copy(selectedCourtFilter = label)
        }
        // Only CourtFilterItem is accepted, and any other FilterItem throws on the cast. The
        // change itself is a kind-21 instance of this class, passed to state.update as the
        // reducer.
        22 -> {
            val it = p1 as FilterItem
            val footballLiveCommentaryValueSelectionSideRouter = payload as PlayerMatchScreen
            val viewModel = footballLiveCommentaryValueSelectionSideRouter.viewModel
            val courtFilter = it as CourtFilterItem
            (viewModel as PlayerMatchViewModel).state.update(
                CompetitionStateAction(
                    kind = 21,
                    payload = courtFilter,
                ),
            )
            Unit
        }
        // p1 goes into the event without a cast, so an argument of any type reaches the presenter.
        23 -> {
            val footballLiveCommentaryValueSideRouter = payload as MatchFeedFragment
            (footballLiveCommentaryValueSideRouter.requirePresenter() as MatchFeedPresenter)
                .onEvent(MatchFeedItemClickedEvent(p1))
            Unit
        }
        24 -> {
            val outlinedTextFieldBindingExt = p1 as l1.k_2
            l1.k_2.b(outlinedTextFieldBindingExt, outlinedTextFieldBindingExt.c)
            s_2.Y1(
                outlinedTextFieldBindingExt.d,
                payload as o_2,
                0f,
                6,
            )
            Unit
        }
        // Flips one table's expanded flag, and a missing entry counts as collapsed. For a table
        // with no entry, the first toggle stores true and the next stores false.
        25 -> {
            val statsItemsUiState = p1 as SoccerPlayerDetailsStatsListState
            val groupType = payload as StatsTableToggleAction
            val expandedGroups = statsItemsUiState.expandedTables.toMutableMap().apply {
                put(
                    groupType.tableId,
                    statsItemsUiState.expandedTables[groupType.tableId] != true,
                )
            }
            statsItemsUiState.copy(expandedTables = expandedGroups)
        }
        // Navigates straight to match details through the team matches fragment.
        26 -> {
            val match = p1 as MatchDetailsArgsData
            (payload as TeamMatchesFragment).navigateTo(StatsScreenType.MATCH_DETAILS, match)
            Unit
        }
        // CombinedState's first value must be TeamMatches, and the others are ignored. With no
        // team, analytics come from the view model's argsData; otherwise from the team's sport id
        // and id.
        27 -> {
            val match = p1 as CombinedState<*, *, *, *>
            val teamId = (payload as TeamMatchesViewModel).argsData
            val team = (match.first as TeamMatches).team
            if (team == null) {
                AnalyticsDataFactory.forTeam(teamId)
            } else {
                AnalyticsScreenData(
                    analyticScreenType = T_2.k3(team.sportId),
                    opponentId = T_2.l3(team.id),
                )
            }
        }
        // When isExpanded is true the item id is removed, and minus drops only its first
        // occurrence; otherwise the id is appended to the end. A null list counts as empty, so the
        // new state always holds a list. Example: [a, b] with b expanded gives [a]; [a] with c not
        // expanded gives [a, c].
        28 -> {
            val tennisPlayerActivityState = p1 as TennisPlayerActivityState
            val matchUpdate = payload as VelbeRoToggleAction
            val itemId = matchUpdate.itemId
            val mergedMatches = if (matchUpdate.isExpanded) {
                tennisPlayerActivityState.a.orEmpty().minus(itemId).toMutableList()
            } else {
                (tennisPlayerActivityState.a.orEmpty() + itemId).toMutableList()
            }
            TennisPlayerActivityState(mergedMatches)
        }
        // Adding the pair replaces any earlier count for the same table id, and other tables keep
        // theirs.
        29 -> {
            val lineupsState = p1 as ValreToState
            val arrowClick = payload as valreto.TableHeaderArrowClick
            lineupsState.copy(visibleCounts = lineupsState.visibleCounts + (arrowClick.tableId to arrowClick.newIndex))
        }
        else -> navigateToMatch(p1 as MatchDetailsArgsData)
    }

    /**
     * Reducer for the soccer table: kind 7 steps the header index, kind 8 toggles a legend, and
     * any other kind (9 from invoke) sets the live toggle. Each branch expects its own payload
     * type.
     */
    fun updateTableState(state: SoccerDravaNiaTableState): SoccerDravaNiaTableState = when (kind) {
        7 -> {
            val direction = payload as HeaderStatsSwitchClick
            // Steps the selected index; going back from 0 wraps to the last index, going past it wraps to 0.
            val filters = state.selectedIndexes.toMutableMap().apply {
                // A missing or non-Int entry counts as no selection. With no selection, PREVIOUS
                // goes to the last index, and NEXT goes to 1, or to the last index when that is 1
                // or less. With dataLastIndex 3: current 3 and NEXT gives 0; current 0 and
                // PREVIOUS gives 3; no selection and NEXT gives 1.
                val current = get(direction.tableId) as? Int
                val next = when (direction.direction) {
                    SoccerDravaNiaTableHeaderSwitchDirection.PREVIOUS -> if (current != null && current - 1 >= 0) {
                        current - 1
                    } else {
                        direction.dataLastIndex
                    }

                    SoccerDravaNiaTableHeaderSwitchDirection.NEXT -> if (current != null) {
                        (current + 1).takeIf { it <= direction.dataLastIndex } ?: 0
                    } else if (1 < direction.dataLastIndex) {
                        1
                    } else {
                        direction.dataLastIndex
                    }
                }
                put(direction.tableId, next)
            }
            state.copy(selectedIndexes = filters)
        }
        // Same toggle as the stats tables: a missing entry counts as collapsed, so the first
        // legend click stores true.
        8 -> {
            val visibilityUpdate = payload as LegendClick
            val overrides = state.expandedTables.toMutableMap().apply {
                val current = get(visibilityUpdate.tableId) as? Boolean
                put(visibilityUpdate.tableId, current != true)
            }
            state.copy(expandedTables = overrides)
        }
        else -> {
            // Stores the negation of the click's isLiveOn for the table, overwriting any earlier
            // value rather than flipping it.
            val visibilityUpdate = payload as LiveToggleClick
            val overrides = state.toggledTables.toMutableMap().apply { put(visibilityUpdate.tableId, !visibilityUpdate.isLiveOn) }
            state.copy(toggledTables = overrides)
        }
    }

    /**
     * Reducer for pre-match state: kind 12 records a selected option, and every other kind toggles
     * a section.
     */
    fun updateZalraZo(stats: ZalraZoState): ZalraZoState = when (kind) {
        12 -> {
            val periodUpdate = payload as PrematchOptionSelectedAction
            // One option key per section; a new selection replaces the earlier one.
            val periods = stats.selectedOptions.toMutableMap().apply { put(periodUpdate.sectionId, periodUpdate.option.optionKey()) }
            stats.copy(selectedOptions = periods)
        }
        else -> {
            val visibilityUpdate = payload as PrematchSectionToggleAction
            // add returns false when the id is already present, and then the id is removed, so
            // each call flips membership.
            val collapsed = stats.expandedSections.toMutableSet().apply {
                if (!add(visibilityUpdate.sectionId)) remove(visibilityUpdate.sectionId)
            }
            stats.copy(expandedSections = collapsed)
        }
    }

    /**
     * From invoke this runs for kinds 11 and 17, and kind 17 takes the else branch; the kind 5
     * branch does the same as invoke's own kind 5.
     */
    fun navigateToPlayer(player: PlayerDetailsArgsData) {
        when (kind) {
            5 -> {
                val router = payload as PlayerListFragment
                (router.viewModel.value as PlayerListViewModel).onEvent(PlayerClickedEvent(player))
            }
            11 -> {
                val presenter = (payload as PlayerStatsAdapter).presenter as PlayerStatsPresenter
                (presenter.view as ScreenNavigator).navigateTo(StatsScreenType.PLAYER_DETAILS, player)
            }
            else -> {
                (payload as PlayerRowCallbacks).onPlayerClick.invoke(player)
            }
        }
    }

    /**
     * From invoke this runs only for kinds outside 0–29, which take the StatsScreenHost branch;
     * the 6 and 26 branches do the same as invoke's own handling of those kinds.
     */
    fun navigateToMatch(match: MatchDetailsArgsData) {
        when (kind) {
            6 -> {
                val childSyncInfoState = (payload as MatchListFragment).viewModel.value
                (childSyncInfoState as MatchListViewModel).onEvent(MatchClickedEvent(match))
            }
            26 -> (payload as TeamMatchesFragment).navigateTo(StatsScreenType.MATCH_DETAILS, match)
            else -> (payload as StatsScreenHost).navigateTo(StatsScreenType.MATCH_DETAILS, match)
        }
    }
}
