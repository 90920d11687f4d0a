/*
 * Turns a numeric case id plus two untyped values into one of many match-detail results: UI state
 * objects for scoreboards, head-to-head sections, statistics, timelines and tennis point-by-point
 * views, calls to screen callbacks, a page index, a table-config request and a combined reactive
 * stream. Each call casts receiver and extra to the types its case expects, so a wrong pairing
 * fails with ClassCastException at invoke time, not at construction. invoke switches on caseId
 * once, and several ids go to a helper that switches on caseId again to pick its branch. No state
 * is shared or changed between calls; every result comes only from the two values passed in.
 */
package match.details2

import account.AccountRepositoryImpl
import android.content.res.ColorStateList
import app.jalvedor.JalveDorUiStateCombiner
import jalvedor.JalvedorLambdas
import jalvedor.JalvedorProviderImpl
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.ColorSide
import com.ixvavan.MatchDetail
import com.ixvavan.ElviTia
import com.ixvavan.ElviTiaType
import com.ixvavan.Statistics
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.event.mapper.common.EventState
import com.norrivia.sport.model.Sport
import com.norrivia.stats.domain.model.soccer.common.ReportProblemStatus
import com.norrivia.stats.domain.model.soccer.common.ReportProblemType
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import com.norrivia.stats.feature.dravania.soccer.table.model.SoccerDravaNiaTableHeaderSwitchDirection
import com.norrivia.stats.feature.matchdetails.common.scoreboard.model.ui.common.`ScoreboardLabelUiState$Type`
import com.norrivia.stats.feature.matchdetails.common.scoreboard.view.ScoreboardLabelView
import com.norrivia.stats.feature.matchdetails.tennis.elvitia.model.`PointsDataUiState$Server`
import com.peldeto.proto.soccer.EventDetail
import com.peldeto.proto.soccer.StatisticType
import app.async.CommonUtils
import app.competition3.SortOrderComparator
import app.stats.screen.CompetitorClick
import app.stats.screen.LegendClick
import app.stats.screen.LiveToggleClick
import competitionlambdas.CompetitionLambda
import app.competition.tabs.DefaultPageFilter
import competitionscreen.CompetitionScreen
import competitionscreen.CompetitionViewModel
import competitionscreen.ItemsUpdated
import competitionui.CompetitorUiState
import competitionui.LiveToggleUiState
import competitionui.TableLegendRowUiState
import eventscore.EventScore
import flows.MappedFlow
import generictext.GenericTextExtensions
import app.stats.headtohead.HeadToHeadMatchesMapper
import app.stats.headtohead.HeadToHeadPerformanceMapper
import app.stats.headtohead.HeadToHeadScoresMapper
import app.matchdetails.headtohead.HeadToHeadTournamentMapper
import headtoheadinput.HeadToHeadMatchesInput
import headtoheadinput.HeadToHeadPerformanceInput
import headtoheadinput.HeadToHeadScoresInput
import app.headtohead.HeadToHeadMatchUiState
import app.headtohead.HeadToHeadMatchViewHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.V_2
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.asObservable
import legend.LegendCircleIcon
import legend.LegendItemUiState
import legend.LegendSquareIcon
import legend.LegendUiState
import lineups.LineupsFormationMapper
import lineups.LineupsMissingPlayersMapper
import lineupsinput.LineupsFormationInput
import lineupsinput.LineupsMissingPlayersInput
import matchactions.OpenMatchDetails
import matchlist.MatchItemUiState
import mvi.ListState
import numbers.NumberUtils
import org.joda.time.DateTime
import seldeza.SeldeZaFilterMapper
import playbyplayui.SeldeZaEventsFilterUiState
import playbyplayui.SeldeZaFilterAnalyticsData
import playbyplayui.SeldeZaFilterInput
import elvitia.ElviTiaMapper
import pointbypointinput.ElviTiaInput
import pointbypointodds.ElviTiaOddsMapper
import app.tennis.pointsui.PointsGameDataUiState
import app.tennis.pointsui.PointsHighlightedStatUiState
import app.tennis.pointsui.PointsInfoDataUiState
import app.tennis.pointsui.PointsItemUiState
import pointbypointui.PointsTabUiState
import app.tennis.pointsui.PointsUiStateWrapper
import reportproblem.ReportProblemErrorUiState
import reportproblem.ReportProblemMessageUiState
import reportproblem.ReportProblemSuccessUiState
import reportproblem.ReportProblemUiState
import app.reportproblem.ReportProblemMapperInputData
import score.RugbyScore
import scoreboardinput.CurrentMatchPeriodInput
import scoreboardinput.CurrentMatchTimeInput
import scoreboardinput.PostmatchTimeInput
import app.scoreboard.label.ScoreboardLabelUiState
import scoreboardmapper.CurrentMatchPeriodLabelMapper
import scoreboardmapper.CurrentMatchTimeLabelMapper
import scoreboardmapper.PostmatchTimeLabelMapper
import scoreboardmapper.SportPeriodTypeMappings
import section.ui.SectionHeaderMapperInputData
import section.ui.SectionHeaderUiState
import showmore.ShowMoreInput
import showmore.ShowMoreState
import soccer.SoccerRepositoryLambda
import soccerheadtohead.SoccerHeadToHeadLorroTec
import soccerheadtohead.SoccerHeadToHeadLegendInput
import soccerheadtohead.SoccerHeadToHeadMatchesMapper
import soccerheadtohead.SoccerHeadToHeadScoresMapper
import soccerheadtohead.SoccerHeadToHeadStandingsMapper
import soccerheadtoheadinput.SoccerHeadToHeadCupInput
import soccerheadtoheadinput.SoccerHeadToHeadMatchesInput
import soccerheadtoheadinput.SoccerHeadToHeadScoresInput
import soccerheadtoheadinput.SoccerHeadToHeadStandingsInput
import dorranix.mapper.DorraNixTimelineMapper
import dorranix.StatisticBarMapper
import dorranix.StatisticRowMapper
import dorranix.mapper.input.EventStatsInput
import soccerstatsinput.StatisticBarInput
import soccerstatsinput.StatisticRowInput
import soccerstatsui.EventStatsCenterItem
import soccerstatsui.EventStatsUiState
import soccerstatsui.StatisticBarUiState
import soccerstatsui.StatisticInfoState
import soccerstatsui.StatisticRowUiState
import soccertable.SoccerTableInteractor
import statisticinfo.StatisticInfoUiState
import statslambdas.StatsLambda
import tablelegend.TableLegendInput
import tabs.TabsUiState
import tabswrapper.TabsWrapperUiState
import viewlambdas.ViewHolderLambda

/**
 * Several small lambdas merged into one class; [caseId] picks the body that [invoke] runs.
 */
class MatchDetailsLambda(
    val receiver: Any?,
    val caseId: Int,
    val extra: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Each id maps to exactly one body. Ids 0 and 2–6 go to runVoidAction, 8–10 to
     * buildScoreboardLabel, 12, 15 and 19 to buildShowMoreButton, 13–14 to buildH2hTitleRow, and
     * 18, 20, 22 and 23 to buildReportProblem. Those helpers treat their last id as the `else`
     * branch, so this routing and each helper's branches have to change together. Any id above 28
     * falls through to the jalvedor flow at the bottom.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (caseId) {
            // runVoidAction returns Unit, so invoke yields Unit for ids 0 and 2 to 6; the helper
            // reads caseId itself to choose which callback and action to use.
            0 -> runVoidAction()

            1 -> {
                // Page index lookup: the first page matching a predicate built from pageType,
                // otherwise the first page DefaultPageFilter accepts, otherwise 0.
                val pages = receiver as List<*>
                val pageType = extra as DravaNiaPageType
                // Each fallback runs only when the step before finds nothing, so an empty list or
                // one with no match at all gives index 0, never null.
                CommonUtils.indexOfFirstOrNull(pages, CompetitionLambda(4, pageType))
                    ?: CommonUtils.indexOfFirstOrNull(pages, DefaultPageFilter.INSTANCE)
                    ?: 0
            }

            2 -> runVoidAction()

            3 -> runVoidAction()

            4 -> runVoidAction()

            5 -> runVoidAction()

            6 -> runVoidAction()

            7 -> {
                // Nothing runs here: the result is a new ViewHolderLambda bound to this holder and
                // state, which the caller invokes later.
                ViewHolderLambda(receiver as HeadToHeadMatchViewHolder, 25, extra as HeadToHeadMatchUiState)
            }

            8 -> {
                buildScoreboardLabel()
            }

            9 -> {
                buildScoreboardLabel()
            }

            10 -> {
                buildScoreboardLabel()
            }

            11 -> {
                // The colour is nullable. With no colour the view is left untouched and null is
                // returned; otherwise Unit is returned, so a caller can tell whether a tint was
                // applied.
                val color = receiver as Int?
                if (color != null) {
                    val view = extra as ScoreboardLabelView
                    // A single-colour ColorStateList tints the container background the same way
                    // in every view state.
                    view.binding.container.backgroundTintList = ColorStateList.valueOf(color)
                    Unit
                } else {
                    null
                }
            }

            12 -> {
                buildShowMoreButton()
            }

            13 -> {
                buildH2hTitleRow()
            }

            14 -> {
                buildH2hTitleRow()
            }

            15 -> {
                buildShowMoreButton()
            }

            16 -> {
                // Builds the play-by-play filter chip: its visible label and its analytics payload
                // both follow the same isShowingAllEvents flag.
                val mapper = receiver as SeldeZaFilterMapper
                val input = extra as SeldeZaFilterInput
                val label = mapper.localize(
                    if (input.isShowingAllEvents) "label_showing_all_events" else "label_showing_points_only"
                )
                val match = input.matchDetail
                val sportId = match.sportId
                val matchId = match.id
                // String templates print a missing team as the text null, so a match with no
                // second team gives "A - null".
                val teams = "${match.team1?.name} - ${match.team2?.name}"
                // The analytics value must match the label: all events maps to "All", points only
                // maps to "Last10".
                val filter = if (input.isShowingAllEvents) "All" else "Last10"
                SeldeZaEventsFilterUiState(label, SeldeZaFilterAnalyticsData(teams, filter, sportId, matchId))
            }

            17 -> {
                // Without a table id, no repository call is made and the result is null.
                val tableId = (receiver as EventDetail).tableId
                if (tableId != null) {
                    val repository = (extra as SoccerTableInteractor).soccerRepository
                    // The table request runs only after the config loads, because it is built
                    // inside flatMap from the loaded config together with this tableId.
                    CommonUtils.transformSingle(
                        repository.loadConfig().flatMap(SoccerRepositoryLambda(repository, tableId, 5))
                    )
                } else {
                    null
                }
            }

            18 -> {
                buildReportProblem()
            }

            19 -> {
                buildShowMoreButton()
            }

            20 -> {
                buildReportProblem()
            }

            21 -> {
                (receiver as SoccerHeadToHeadStandingsMapper).tableLegendMapper
                    .map(
                        TableLegendInput(
                            (extra as SoccerHeadToHeadLegendInput).legends
                        )
                    )
            }

            22 -> {
                buildReportProblem()
            }

            23 -> {
                buildReportProblem()
            }

            24 -> {
                // The missing-players label is formatted with the team name, and a null team
                // passes a null name to the formatter.
                val mapper = receiver as LineupsMissingPlayersMapper
                val team = (extra as LineupsMissingPlayersInput).team
                mapper.format(
                    "label_lineup_missing_players",
                    team?.name
                )
            }

            25 -> {
                // Comparison bar for one statistic. Each raw side loses one trailing "%" before
                // being parsed, while the untouched strings are kept for display.
                val mapper = receiver as StatisticBarMapper
                val statistic = (extra as StatisticBarInput).statistic
                val team1Value = NumberUtils.parseInt(statistic.team1.removeSuffix("%"))
                val team2Value = NumberUtils.parseInt(statistic.team2.removeSuffix("%"))
                // Float division yields each side's share: "60%" and "40%" give 60 and 40, a total
                // of 100f, and fractions 0.6 and 0.4. If both are 0, total is 0f and the fractions
                // are NaN instead of an exception.
                val total = (team1Value + team2Value).toFloat()
                val text = GenericTextExtensions.toSpannable(mapper.localizationManager, statistic.text)
                StatisticBarUiState(
                    text,
                    statistic.team1,
                    statistic.team2,
                    team1Value / total,
                    team2Value / total,
                )
            }

            26 -> {
                // The order is reversed from the other cases: here receiver is the input and extra
                // is the mapper.
                val input = receiver as StatisticRowInput
                val mapper = extra as StatisticRowMapper
                val statistic = input.statistic
                val text = GenericTextExtensions.toSpannable(mapper.localizationManager, statistic.text)
                val isExpectedGoals = statistic.type == StatisticType.STATISTICTYPE_EXPECTED_GOALS
                // The info state is built by StatsLambda only for expected goals; for every other
                // type runIf yields null, and StatisticInfoState still gets the separate
                // isExpectedGoals flag.
                val info = GenericTextExtensions.runIf(
                    StatsLambda(8, mapper),
                    statistic.type == StatisticType.STATISTICTYPE_EXPECTED_GOALS,
                ) as StatisticInfoUiState?
                StatisticRowUiState(
                    input.isFirst,
                    text,
                    statistic.team1,
                    statistic.team2,
                    statistic.colorSide.value == ColorSide.COLORSIDE_HOME.value,
                    statistic.colorSide.value == ColorSide.COLORSIDE_AWAY.value,
                    StatisticInfoState(info, isExpectedGoals),
                    input.position,
                )
            }

            27 -> {
                // One timeline row: the live event's main text becomes a spannable, and every
                // layout flag is copied unchanged from the input.
                val eventMapper = (receiver as DorraNixTimelineMapper).eventMapper
                val input = extra as EventStatsInput
                val liveEvent = input.liveEvent
                val text = GenericTextExtensions.toSpannable(eventMapper.localizationManager, liveEvent.main?.text)
                // The minute is shown with a trailing apostrophe, so 45 gives "45'", and a missing
                // minute gives an empty string rather than null.
                val minute = liveEvent.minute?.let { "$it'" } ?: ""
                EventStatsCenterItem(
                    EventStatsUiState(
                        input.eventType,
                        text,
                        minute,
                        input.hasTopLine,
                        input.hasBottomLine,
                        input.playerArgs,
                        input.secondPlayerArgs,
                        input.isHomeTeam,
                        input.isAwayTeam,
                        input.isHighlighted,
                        input.isLastItem,
                    )
                )
            }

            28 -> {
                // Tennis point-by-point section. Points are grouped by set number; groupBy keeps
                // the order in which each set first appears, and that order sets the tab order.
                val input = receiver as ElviTiaInput
                val data = input.data
                val pointsBySet = data.matchDetail.elviTia.groupBy { it.setNumber }
                val mapper = extra as ElviTiaMapper
                // Section header with the localized point-by-point title and no other header
                // options.
                val title = SectionHeaderUiState(mapper.getString("label_point_by_point"), null, null, null, 254)
                val match = data.matchDetail
                val localizationManager = mapper.localizationManager
                // Each tab name comes from the match's short period-name format filled with the
                // set number, e.g. set 2 fills the format with 2.
                val setNames = pointsBySet.entries.map { entry ->
                    localizationManager.localizeFormatted(match.periodNameShortLocale, entry.key).toString()
                }
                // Each tab's index is its position in the list, which is the same index that
                // selectedIndex points into below.
                val tabs = setNames.mapIndexed { index, name -> PointsTabUiState(name, index) }
                val selectedIndex = input.selectedIndex
                // The tab strip is shown only when pickSelected returns a tab for selectedIndex;
                // otherwise tabsState is null.
                val selectedTab = ElviTiaMapper.pickSelected(selectedIndex, tabs) as PointsTabUiState?
                val tabsState = if (selectedTab != null) {
                    TabsWrapperUiState(data.id, TabsUiState(tabs, selectedTab), true)
                } else {
                    null
                }

                // Sets only; period 0 is the whole match.
                val sets = match.statistics
                    .filter { it.period.value != 0 }
                    .sortedWith(SortOrderComparator(22))
                // The same selectedIndex picks an entry from the sorted per-set statistics, so it
                // only matches the chosen tab if the sorted statistics and the grouped sets line
                // up one to one.
                val selectedSet = ElviTiaMapper.pickSelected(selectedIndex, sets) as Statistics?
                val highlightedStats = selectedSet?.data
                    ?.filter {
                        // Only two statistics are highlighted: service points won and break points
                        // won.
                        it.type == com.ixvavan.StatisticType.STATISTICTYPE_SERVICE_POINTS_WON ||
                            it.type == com.ixvavan.StatisticType.STATISTICTYPE_BREAK_POINTS_WON
                    }
                    ?.sortedWith(SortOrderComparator(23))
                    ?.map { stat ->
                        val team1Percent = ElviTiaMapper.parsePercent(stat.team1)
                        // The bar fraction is the parsed percent divided by 100, so 65 gives 0.65.
                        val team2Percent = ElviTiaMapper.parsePercent(stat.team2)
                        // Break points keep the server's raw text on both sides, while service
                        // points are rewritten as the parsed value plus "%".
                        val breakPointsWon = com.ixvavan.StatisticType.STATISTICTYPE_BREAK_POINTS_WON
                        val team1Text = if (stat.type == breakPointsWon) {
                            stat.team1
                        } else {
                            "${ElviTiaMapper.parsePercent(stat.team1)}%"
                        }
                        val team2Text = if (stat.type == breakPointsWon) {
                            stat.team2
                        } else {
                            "${ElviTiaMapper.parsePercent(stat.team2)}%"
                        }
                        // The label text comes from the statistic's text through the localization
                        // manager.
                        PointsHighlightedStatUiState(
                            team1Text,
                            team2Text,
                            team1Percent / 100.0,
                            team2Percent / 100.0,
                            GenericTextExtensions.toCharSequence(localizationManager, stat.text).toString(),
                        )
                    }
                    ?: emptyList()

                // The points of the selected set are picked by the same index as the tab and
                // statistics, then listed in reverse of their stored order.
                val selectedPoints =
                    ElviTiaMapper.pickSelected(selectedIndex, pointsBySet.values.toMutableList()) as List<ElviTia>?
                val orderedPoints = selectedPoints?.let { it.reversed() as List<ElviTia> }
                val pointItems: List<PointsItemUiState> = orderedPoints?.mapIndexed { index, point ->
                    val gameText = GenericTextExtensions.toCharSequence(localizationManager, point.gameText).toString()
                    // Connector lines join neighbouring rows: the first row has no top line and
                    // the last has no bottom line, so a single row has neither.
                    val hasTopLine = index != 0
                    val hasBottomLine = index != orderedPoints.lastIndex
                    // The when is used as a value and has no else, so it must cover every
                    // ElviTiaType; a new type will not compile until it gets a branch here.
                    when (point.type) {
                        ElviTiaType.POINTBYPOINTTYPE_GAME -> {
                            // Point scores are mapped with false, then the game score, if present,
                            // is appended and mapped with true.
                            val points = buildList {
                                addAll(point.points.map { ElviTiaMapper.mapPoints(it, false) })
                                point.gameScore?.let { add(ElviTiaMapper.mapPoints(it, true)) }
                            }
                            // The ball value picks the server marker: 1 is team 1, 2 is team 2,
                            // and any other value shows no server.
                            val server = when (point.ball.value) {
                                1 -> `PointsDataUiState$Server`.TEAM_1
                                2 -> `PointsDataUiState$Server`.TEAM_2
                                else -> null
                            }
                            // The last argument is true when any mapped score carries a highlight.
                            PointsGameDataUiState(
                                point.setNumber,
                                gameText,
                                hasTopLine,
                                hasBottomLine,
                                server,
                                ElviTiaMapper.mapPoints(point.gameScore, true),
                                points,
                                points.any { it.score.highlight != null },
                            )
                        }

                        // Info rows carry only their text and connector flags, with no scores or
                        // server.
                        ElviTiaType.POINTBYPOINTTYPE_INFO -> PointsInfoDataUiState(gameText, hasTopLine, hasBottomLine)
                    }
                } ?: emptyList()

                val legendTitle = mapper.getString("legend_title")
                // Seven legend entries, each pairing an icon with a localized label.
                val legendItems = listOf(
                    LegendItemUiState(LegendCircleIcon(2130969354), mapper.getString("label_match_point")),
                    LegendItemUiState(LegendSquareIcon(2130969927), mapper.getString("first_serve_in_label")),
                    LegendItemUiState(LegendCircleIcon(2130969356), mapper.getString("label_set_point")),
                    LegendItemUiState(LegendSquareIcon(2130969930), mapper.getString("second_serve_in_label")),
                    LegendItemUiState(LegendCircleIcon(2130969355), mapper.getString("label_break_point")),
                    LegendItemUiState(LegendSquareIcon(2130969926), mapper.getString("label_double_fault")),
                    LegendItemUiState(LegendSquareIcon(2130969924), mapper.getString("label_ace")),
                )
                // Expansion state comes from the input, so the legend stays open or closed across
                // rebuilds.
                val legend = LegendUiState("points_legend_section_id", legendTitle, input.isLegendExpanded, 2, legendItems)
                // The section's id is data.id, the same id that tab state uses.
                PointsUiStateWrapper(data.id, title, tabsState, highlightedStats, pointItems, legend)
            }

            else -> {
                // Odds stream for the point-by-point screen, built from the provider's
                // repositories.
                val provider = (receiver as ElviTiaOddsMapper).jalvedorProvider as JalvedorProviderImpl
                val matchId = (extra as MatchDetail).id
                val source = JalvedorScreenSource.MATCH_DETAILS_POINT_BY_POINT
                // The event repository is keyed by the match id as a string, and the flow is
                // bridged to an Observable so it can join the Rx sources.
                val eventObservable = MappedFlow(provider.eventRepository.observeEvent(matchId.toString()), 29)
                    .asObservable(EmptyCoroutineContext)
                // combineLatest emits nothing until all four sources have emitted at least once.
                // After that, any change in event, selections, account or config rebuilds the UI
                // state through JalveDorUiStateCombiner. The result is returned as a Flow.
                Observable.combineLatest(
                    eventObservable,
                    provider.selectionsRepository.observeSelections(),
                    V_2((provider.accountRepository as AccountRepositoryImpl).observeAccount(), JalvedorLambdas.MAPPER, 1),
                    provider.configProvider.configFlow.asObservable(EmptyCoroutineContext),
                    JalveDorUiStateCombiner(provider, source),
                ).asFlow()
            }
        }

    /**
     * Returns null when there is no text to show, so the caller can hide the label.
     */
    fun buildScoreboardLabel(): ScoreboardLabelUiState? = when (caseId) {
        8 -> {
            val input = receiver as CurrentMatchPeriodInput
            val mapper = extra as CurrentMatchPeriodLabelMapper
            val sportPeriodType = input.sport?.sportPeriodType
            // With no sport or no period type, periodCase is -1 and the label is null.
            val periodCase = if (sportPeriodType == null) {
                -1
            } else {
                // The sport's period type is turned into a branch number by the ordinal lookup
                // table; any value outside -1 to 7 throws NoWhenBranchMatchedException.
                SportPeriodTypeMappings.`$SwitchMap$com$norrivia$sport$model$SportPeriodType`[sportPeriodType.ordinal]
            }
            val text: CharSequence? = when (periodCase) {
                -1 -> null
                1 -> {
                    // Penalty and extra-time states are checked before the period number. For
                    // example, FIRST_EXTRA_TIME with periodNumber 2 gives the first-extra-time
                    // label, not second half.
                    val state: EventState? = input.eventState
                    val label = if (state == EventState.PENALTIES) {
                        "stats.scoreboard.time.in_play.penalties"
                    } else if (state == EventState.AWAITING_PENALTIES) {
                        "stats.scoreboard.time.in_play.awaiting_penalties"
                    } else if (state == EventState.SECOND_EXTRA_TIME) {
                        "stats.scoreboard.time.in_play.second_extra_time"
                    } else if (state == EventState.EXTRA_TIME_HALF_TIME) {
                        "stats.scoreboard.time.in_play.extra_time_halftime"
                    } else if (state == EventState.FIRST_EXTRA_TIME) {
                        "stats.scoreboard.time.in_play.first_extra_time"
                    } else if (state == EventState.AWAITING_EXTRA_TIME) {
                        "stats.scoreboard.time.in_play.awaiting_extra_time"
                    } else {
                        val periodNumber: Int? = input.periodNumber
                        // Period 2 is checked before HALF_TIME, so HALF_TIME with periodNumber 2
                        // shows second half. Half time is only reached with another period number,
                        // and no match at all gives null.
                        if (periodNumber == 2) {
                            "stats.scoreboard.time.in_play.second_half"
                        } else if (state == EventState.HALF_TIME) {
                            "stats.scoreboard.time.in_play.halftime"
                        } else if (periodNumber == 1) {
                            "stats.scoreboard.time.in_play.first_half"
                        } else {
                            null
                        }
                    }
                    // A missing key means no text, which makes the whole label null.
                    if (label != null) {
                        mapper.getString(label)
                    } else {
                        null
                    }
                }
                // Branches 2 to 7 all use formatPeriod; they differ only in the period key prefix.
                2 -> CurrentMatchPeriodLabelMapper.formatPeriod(mapper, input, "stats.scoreboard.period.s")
                3 -> CurrentMatchPeriodLabelMapper.formatPeriod(mapper, input, "stats.scoreboard.period.p")
                4 -> CurrentMatchPeriodLabelMapper.formatPeriod(mapper, input, "stats.scoreboard.period.q")
                5 -> CurrentMatchPeriodLabelMapper.formatPeriod(mapper, input, "stats.scoreboard.period.i")
                6 -> CurrentMatchPeriodLabelMapper.formatPeriod(mapper, input, "stats.scoreboard.period.l")
                7 -> CurrentMatchPeriodLabelMapper.formatPeriod(mapper, input, "stats.scoreboard.period.r")
                else -> throw NoWhenBranchMatchedException()
            }
            // Live period labels use the ACCENT type with the true flag, unlike the post-match
            // label below.
            if (text != null) {
                ScoreboardLabelUiState(
                    text,
                    true,
                    `ScoreboardLabelUiState$Type`.ACCENT,
                    mapper.colorProvider.resolveColor(2130969385),
                    8,
                )
            } else {
                null
            }
        }

        9 -> {
            val mapper = receiver as CurrentMatchTimeLabelMapper
            val time = extra as CurrentMatchTimeInput
            val minute = time.minute
            val addedTime = time.addedTime
            // Added time is shown only together with a minute: 45 and 3 give "45+3'", and 45 alone
            // gives "45'". Added time without a minute gives null.
            val label = if (minute != null && addedTime != null) {
                "$minute+$addedTime'"
            } else if (minute != null) {
                minute.toString() + "'"
            } else {
                null
            }
            if (label != null) {
                ScoreboardLabelUiState(
                    label,
                    true,
                    `ScoreboardLabelUiState$Type`.ACCENT,
                    mapper.colorProvider.resolveColor(2130969385),
                    8,
                )
            } else {
                null
            }
        }

        else -> {
            val input = receiver as PostmatchTimeInput
            val mapper = extra as PostmatchTimeLabelMapper
            // Formats the match date if present; no date gives an empty string.
            val n2: String =
                input.matchDate?.let { EventScore.formatMatchDate(it, mapper.localizationManager) }
                    ?: ""
            // The date suffix ", <date>" is kept only when the formatted date is not blank;
            // otherwise concat ends as an empty string, so the label never ends in ", ".
            var concat: String? = ", " + n2
            if (n2.isBlank()) {
                concat = null
            }
            if (concat == null) {
                concat = ""
            }
            // Precedence: penalties beat extra time. After extra time, soccer uses its own key and
            // every other sport the overtime key. Rugby without either flag checks its score, and
            // every other case falls back to full time.
            val label = if (input.isAfterPenalties) {
                mapper.localize("stats.scoreboard.time.postmatch_normal.after_penalties")
            } else if (input.isAfterExtraTime) {
                if (input.sport == Sport.SOCCER) {
                    mapper.localize("stats.scoreboard.time.postmatch_normal.after_extra_time")
                } else {
                    mapper.localize("stats.scoreboard.time.postmatch_normal.after_overtime")
                }
            } else if (input.sport == Sport.RUGBY) {
                // A score that is not a RugbyScore casts to null and falls through to full time.
                val score = input.score as? RugbyScore
                if (score?.overtimeScore != null) {
                    mapper.localize("stats.scoreboard.time.postmatch_normal.after_overtime")
                } else if (score?.extraTimeScore != null) {
                    mapper.localize("stats.scoreboard.time.postmatch_normal.after_extra_time")
                } else {
                    mapper.localize("stats.scoreboard.time.postmatch_normal.fulltime")
                }
            } else {
                mapper.localize("stats.scoreboard.time.postmatch_normal.fulltime")
            }
            // The result is the label followed by the date suffix, e.g. the full-time text plus ",
            // " and the date.
            val text = StringBuilder().append(label).append(concat).toString()
            // Post-match labels use the SUBTLE type and false flag, unlike the live ACCENT labels.
            ScoreboardLabelUiState(
                text,
                false,
                `ScoreboardLabelUiState$Type`.SUBTLE,
                mapper.colorProvider.resolveColor(2130969385),
                10,
            )
        }
    }

    /**
     * Id 13 builds the head-to-head performance header; any other id builds the matches header,
     * which can carry a since-year subtitle.
     */
    fun buildH2hTitleRow(): SectionHeaderUiState = when (caseId) {
        13 -> {
            val mapper = receiver as HeadToHeadPerformanceMapper
            val title = mapper.localize("label_match_h2h_performance_title")
            mapper.sectionHeaderMapper.map(
                SectionHeaderMapperInputData(
                    title, null, null, null, false, false, false, null, null,
                    (extra as HeadToHeadPerformanceInput).sectionId, 510,
                )
            )
        }

        else -> {
            val mapper = receiver as HeadToHeadMatchesMapper
            val title = mapper.localize("label_match_h2h_matches_title")
            val input = extra as HeadToHeadMatchesInput
            // With no since date, there is no subtitle.
            val time = input.headToHead.sinceDate?.let { T_2.n3(it) }
            val since = if (time != null) {
                val property = DateTime.Property(time, time.d().N())
                val year = property.c().c(property.d())
                // Only a non-zero year produces the subtitle, wrapped in parentheses and
                // lowercased with Locale.ROOT so the casing does not depend on the device locale.
                if (year != 0) {
                    "(" + mapper.localizationManager.getFormattedString("label_since", year).lowercase(Locale.ROOT) + ")"
                } else {
                    null
                }
            } else {
                null
            }
            // The since subtitle goes in the third slot, where the performance header passes null.
            mapper.sectionHeaderMapper.map(
                SectionHeaderMapperInputData(
                    title, null, since, null, false, false, false, null, null,
                    input.sectionId, 506,
                )
            )
        }
    }

    /**
     * Builds the show-more control; id 19 is handled by the else branch.
     */
    fun buildShowMoreButton(): ShowMoreState = when (caseId) {
        12 -> {
            val mapper = receiver as HeadToHeadScoresMapper
            val input = extra as HeadToHeadScoresInput
            // The text switches between show less and show more based on whether the section is
            // expanded.
            mapper.showMoreMapper.map(
                ShowMoreInput(
                    input.sectionId,
                    if (input.isExpanded) "label_stats_h2h_show_less" else "label_stats_h2h_show_more",
                    null, false, false, 28,
                )
            )
        }
        15 -> {
            (receiver as HeadToHeadTournamentMapper).showMoreMapper
                .map(
                    ShowMoreInput(
                        "head_to_head_tournament_section",
                        "label_match_h2h_see_more",
                        HeadToHeadTournamentMapper.competitionArgsData(extra as MatchDetail),
                        false, false, 24,
                    )
                )
        }
        else -> {
            val mapper = receiver as SoccerHeadToHeadScoresMapper
            val input = extra as SoccerHeadToHeadScoresInput
            val showMoreInput = ShowMoreInput(
                input.sectionId,
                if (input.isExpanded) "label_stats_h2h_show_less" else "label_stats_h2h_show_more",
                null, false, false, 28,
            )
            // Same input as id 12, but the mapped state is copied with the input's showDivider
            // flag.
            ShowMoreState.copyWith(mapper.showMoreMapper.map(showMoreInput), input.showDivider)
        }
    }

    /**
     * Every branch looks up its own report-problem type in the input's status map, treats a
     * missing entry as NOT_REPORTED, and finishes with applyDefaults.
     */
    fun buildReportProblem(): ReportProblemUiState = when (caseId) {
        18 -> {
            val type = ReportProblemType.H2H_CUP
            val state = (receiver as SoccerHeadToHeadLorroTec).reportProblemMapper.map(
                ReportProblemMapperInputData(
                    type,
                    (extra as SoccerHeadToHeadCupInput).reportProblemStatuses
                        .getOrDefault(type, ReportProblemStatus.NOT_REPORTED),
                )
            )
            // The when has no else, so these three subclasses must cover every mapped state; a new
            // subclass needs a branch here. Only the cup section copies the state with these extra
            // flags.
            val updated = when (state) {
                is ReportProblemErrorUiState -> ReportProblemErrorUiState.copy(state, true, false, 13)
                is ReportProblemMessageUiState -> ReportProblemMessageUiState.copy(state, true, false, 61)
                is ReportProblemSuccessUiState -> ReportProblemSuccessUiState.copy(state, true, false, 61)
            }
            // applyDefaults runs after the copy, so it sees the updated state.
            updated.applyDefaults()
        }
        20 -> {
            val type = ReportProblemType.H2H_DIRECT_MATCHES
            (receiver as SoccerHeadToHeadMatchesMapper).reportProblemMapper.map(
                ReportProblemMapperInputData(
                    type,
                    (extra as SoccerHeadToHeadMatchesInput).reportProblemStatuses
                        .getOrDefault(type, ReportProblemStatus.NOT_REPORTED),
                )
            ).applyDefaults()
        }
        22 -> {
            val type = ReportProblemType.H2H_STANDINGS
            (receiver as SoccerHeadToHeadStandingsMapper).reportProblemMapper.map(
                ReportProblemMapperInputData(
                    type,
                    (extra as SoccerHeadToHeadStandingsInput).reportProblemStatuses
                        .getOrDefault(type, ReportProblemStatus.NOT_REPORTED),
                )
            ).applyDefaults()
        }
        else -> {
            val type = ReportProblemType.LINEUPS_FORMATION
            (receiver as LineupsFormationMapper).reportProblemMapper.map(
                ReportProblemMapperInputData(
                    type,
                    (extra as LineupsFormationInput).reportProblemStatuses
                        .getOrDefault(type, ReportProblemStatus.NOT_REPORTED),
                )
            ).applyDefaults()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun runVoidAction() {
        when (caseId) {
            0 -> {
                val onAction = receiver as (Any?) -> Any?
                val item = extra as MatchItemUiState
                onAction(OpenMatchDetails(item.argsData, item.matchId, item.isLive))
            }
            2 -> {
                // Reading viewModelLazy.value creates the view model on first access, if it does
                // not exist yet, before the updated items are handed to it.
                val viewModel = (receiver as CompetitionScreen).viewModelLazy.value as CompetitionViewModel
                val items = (extra as ListState).items
                viewModel.handle(ItemsUpdated(items))
            }
            3 -> {
                val onAction = receiver as (Any?) -> Any?
                onAction(CompetitorClick((extra as CompetitorUiState).teamArgsData))
            }
            4 -> {
                val onAction = receiver as (Any?) -> Any?
                onAction(extra as SoccerDravaNiaTableHeaderSwitchDirection)
            }
            5 -> {
                val onAction = receiver as (Any?) -> Any?
                onAction(LegendClick((extra as TableLegendRowUiState).legendId))
            }
            else -> {
                val onAction = receiver as (Any?) -> Any?
                val toggle = extra as LiveToggleUiState
                // The else branch serves id 6: the toggle's id and checked state are sent as a
                // LiveToggleClick.
                onAction(LiveToggleClick(toggle.id, toggle.isChecked))
            }
        }
    }
}
