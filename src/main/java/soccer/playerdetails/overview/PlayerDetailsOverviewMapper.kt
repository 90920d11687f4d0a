/*
 * Turns a player-details overview input into one soccer UI-state wrapper, then flattens that
 * wrapper into an ordered list of adapter items. mapInput builds each section from the input's
 * dormeRo: current teams paired into rows of two, a form rating with its subtitle, up to five
 * recent matches with stat icons, cumulative stats, a legend, seasonal form cards and next-match
 * info. It sets hasAnyData when any of these has content. toViewItems reads only that wrapper and
 * returns nothing for null or for hasAnyData false. Otherwise it interleaves spacer items with
 * section items in a fixed order, and shows next-match rows only when the next event result was a
 * DataSuccess.
 */
package soccer.playerdetails.overview

import adapter.addId
import adapter.toAdapterItem
import adapter.toSpaceItem
import androidx.annotation.DrawableRes
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.list.AdapterItem
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.competition.model.DravaNiaSource
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.playerdetails.common.ui.smallstatvisualization.JalviVexVisualizationType.SOCCER_ASSISTS_MADE
import com.norrivia.stats.feature.playerdetails.common.ui.smallstatvisualization.JalviVexVisualizationType.SOCCER_GOALS_SCORED
import com.norrivia.stats.feature.playerdetails.common.ui.smallstatvisualization.JalviVexVisualizationType.SOCCER_PLAYER_ON_BENCH
import com.norrivia.stats.feature.playerdetails.common.ui.smallstatvisualization.JalviVexVisualizationType.SOCCER_RED_CARD
import com.norrivia.stats.feature.playerdetails.common.ui.smallstatvisualization.JalviVexVisualizationType.SOCCER_SECOND_YELLOW_CARD
import com.norrivia.stats.feature.playerdetails.common.ui.smallstatvisualization.JalviVexVisualizationType.SOCCER_NORRIVIA_RATING
import com.norrivia.stats.feature.playerdetails.common.ui.smallstatvisualization.JalviVexVisualizationType.SOCCER_TIME_PLAYED
import com.norrivia.stats.feature.playerdetails.common.ui.smallstatvisualization.JalviVexVisualizationType.SOCCER_YELLOW_CARD
import com.norrivia.stats.feature.playerdetails.soccer.overview.model.viewmodel.SoccerPlayerDetailsOverviewNextMatchPlayerInfoUiState.InfoType
import com.norrivia.stats.feature.playerdetails.soccer.overview.ui.viewholder.SoccerPlayerDetailsOverviewViewType
import com.norrivia.stats.feature.playerdetails.soccer.overview.ui.viewholder.SoccerPlayerDetailsOverviewViewType.CUMULATIVE_STATS
import com.norrivia.stats.feature.playerdetails.soccer.overview.ui.viewholder.SoccerPlayerDetailsOverviewViewType.LATEST_MATCH
import com.norrivia.stats.feature.playerdetails.soccer.overview.ui.viewholder.SoccerPlayerDetailsOverviewViewType.NEXT_MATCH
import com.norrivia.stats.feature.playerdetails.soccer.overview.ui.viewholder.SoccerPlayerDetailsOverviewViewType.NEXT_MATCH_PLAYER_INFO
import com.norrivia.stats.feature.playerdetails.soccer.overview.ui.viewholder.SoccerPlayerDetailsOverviewViewType.PLAYER_FORM_LEGEND
import com.norrivia.stats.feature.playerdetails.soccer.overview.ui.viewholder.SoccerPlayerDetailsOverviewViewType.SEASONAL_FORM
import com.norrivia.stats.feature.playerdetails.soccer.overview.ui.viewholder.SoccerPlayerDetailsOverviewViewType.SECTION_HEADER
import com.norrivia.stats.feature.playerdetails.soccer.overview.ui.viewholder.SoccerPlayerDetailsOverviewViewType.NORRIVIA_PLAYER_RATING
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.peldeto.proto.common.LeadingTeam
import com.peldeto.proto.soccer.PlayerLineupInfo
import com.peldeto.proto.soccer.PlayerStat
import com.peldeto.proto.soccer.PlayerStatType
import com.peldeto.proto.soccer.PlayerStatType.PLAYERSTATTYPE_ASSISTS
import com.peldeto.proto.soccer.PlayerStatType.PLAYERSTATTYPE_GOALS
import com.peldeto.proto.soccer.PlayerStatType.PLAYERSTATTYPE_MATCHES_PLAYED
import com.peldeto.proto.soccer.PlayerStatType.PLAYERSTATTYPE_MINUTES_PLAYED
import com.peldeto.proto.soccer.PlayerStatType.PLAYERSTATTYPE_RED_CARDS
import com.peldeto.proto.soccer.PlayerStatType.PLAYERSTATTYPE_YELLOW_CARDS
import com.peldeto.proto.soccer.SeasonalForm
import emptystate.EmptyStateUiModel
import emptystate.EmptyStateModel
import localization.LocalizationManager
import mapper.BaseMapper2
import markup.parseBoldMarkup
import offer.stats.OfferEventOnStats
import overviewinput.PlayerDetailsOverviewInput
import dorranix.playerdetails.SoccerPlayerDetailsOverviewUiStateWrapper
import resources.ResourceProvider
import result.DataSuccess
import section.ui.SectionHeaderUiState
import section.ui.SeeMoreUiState
import jalvivex.JalviVexComparator
import jalvivex.JalviVexVisualizationUiState as JalviVexUiState
import soccerdetails.SoccerDetailsMapper
import uimodel.CountryFlagUiState
import model.CurrentTeamUiState
import model.LegendEntry
import model.SoccerPlayerDetailsOverviewNextMatchPlayerInfoUiState as NextMatchPlayerInfoUiState
import model.PlayerFormLegendUiState
import model.SoccerPlayerDetailsOverviewPlayerFormMatchUiState as PlayerFormMatchUiState
import model.PlayerRatingUiState
import model.SeasonalFormStat
import uistate.SeasonalFormUiState
import extensions.invokeIf
import app.async.CommonUtils.readOnceNullable
import app.async.CommonUtils.toSpannableProto
import java.util.Locale

/**
 * Holds no mutable state of its own, so each mapInput call depends only on its input.
 * soccerDetailsMapper supplies match dates, team names, scores and the cumulative-stat items.
 * resProvider supplies the locale used to format seasonal ranks. localizationManager goes to the
 * base class and is read here through the inherited property.
 */
internal class PlayerDetailsOverviewMapper(
    localizationManager: LocalizationManager,
    private val soccerDetailsMapper: SoccerDetailsMapper,
    private val resProvider: ResourceProvider,
) : BaseMapper2<PlayerDetailsOverviewInput, SoccerPlayerDetailsOverviewUiStateWrapper?>(localizationManager) {

    /**
     * Caps both the number of latest-match rows and the match count in the rating subtitle; for
     * example, eight latest matches give five rows and a subtitle based on five.
     */
    private val maxLatestMatches = 5

    /**
     * Ignores the input, so every empty state has the same image resource and the "no stats found"
     * title.
     */
    override fun createEmptyState(input: PlayerDetailsOverviewInput): EmptyStateUiModel {
        return EmptyStateModel(
            imageRes = 2130969841,
            title = localizationManager.getString("stats.player_details.no_stats_found_player"),
        )
    }

    /**
     * Ignores the throwable; every failure shows the same image and the "try again" title.
     */
    override fun createErrorState(throwable: Throwable): EmptyStateUiModel {
        return EmptyStateModel(
            imageRes = 2130969861,
            title = localizationManager.getString("stats.player_details.no_data_loaded_try_again_player"),
        )
    }

    /**
     * Returns null only when the overview is missing. Otherwise it always returns a wrapper, even
     * when every section is empty, and leaves hasAnyData to tell toViewItems whether anything
     * should render.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun mapInput(input: PlayerDetailsOverviewInput): SoccerPlayerDetailsOverviewUiStateWrapper? {
        // With no overview there is no view model, and toViewItems turns null into an empty
        // list.
        val dormeRo = input.dormeRo ?: return null
        // Short alias for the inherited localization manager, used by most lookups below.
        val loc = localizationManager

        // Teams
        val teams = dormeRo.teamInfos
            .filter { it.team != null }
            .mapIndexed { index, teamInfo ->
                val team = teamInfo.team!!
                // Indices count only teams that passed the null filter, so joinedTeam is true for
                // the second item of each pair: index 0 gives false and index 1 gives (2 % 2) ==
                // 0, true. Real teams never set isLastInRow.
                CurrentTeamUiState(
                    teamName = team.name,
                    argsData = TeamDetailsArgsData(
                        teamInfo = TeamDetailsArgsData.TeamInfo(
                            teamId = team.id,
                            teamName = team.name,
                            sportId = team.sportId,
                        ),
                        source = readOnceNullable("PDOWPT"),
                    ),
                    joinedTeam = ((index + 1) % 2) == 0,
                    isLastInRow = false,
                )
            }
            .toMutableList()

        // Fill the last row with an empty item when the number of teams is odd
        if (teams.size > 1 && teams.size % 2 != 0) {
            // The filler has a blank name and a blank team id and is the only item with
            // isLastInRow set. For example, three teams become four items and two full rows. A
            // single team is not padded because size > 1 fails, so it forms a row of one.
            teams.add(
                CurrentTeamUiState(
                    teamName = "",
                    argsData = TeamDetailsArgsData(TeamDetailsArgsData.TeamInfo("")),
                    joinedTeam = false,
                    isLastInRow = true,
                )
            )
        }

        // Every row has two items except in the single-team case, where the only row has one.
        val teamsUiState = teams.chunked(2)

        // Player form
        val form = dormeRo.form
        // Non-null exactly when the form is present, whatever its rating string holds, so a
        // present form always makes the player-form section visible.
        val norriviaPlayerRating = form?.let {
            // Availability comes from the overall form rating alone; per-match ratings only affect
            // the count shown in the subtitle.
            val isFormRatingAvailable = it.rating.toFloatOrNull() != null
            // Matches beyond the cap are ignored here and in latestMatches below.
            val numMatches = minOf(it.latestMatches.size, maxLatestMatches)
            // Counts the shown entries of latestMatches whose rating parses as a float, then caps
            // the count at maxLatestMatches. The result therefore never exceeds numMatches.
            val ratedMatches = it.latestMatches.take(maxLatestMatches).count { match -> match.rating.toFloatOrNull() != null }
                .coerceAtMost(maxLatestMatches)

            // Typed Any because it is either an Int or a "rated/total" string that is passed as a
            // format argument. With five shown matches of which three have parseable ratings it
            // becomes "3/5"; with all five rated it is just 5.
            val matchesInFormText: Any = if (ratedMatches == numMatches) {
                numMatches
            } else {
                "$ratedMatches" + "/" + "$numMatches"
            }

            // The title is built with getText and converted to a plain string. Either subtitle
            // string goes through parseBoldMarkup, so bold markup in the localized text becomes
            // styled text.
            PlayerRatingUiState(
                formRating = it.rating,
                title = loc.getText("stats.player_details.norrivia_player_rating").toString(),
                subtitle = (
                    if (isFormRatingAvailable) {
                        // Reached only when the overall rating parses; otherwise the
                        // no-rated-matches text replaces the count even if individual matches
                        // carry ratings.
                        loc.getString("stats.player_details.based_n_matches", matchesInFormText)
                    } else {
                        loc.getString("stats.player_details.no_rated_matches")
                    }
                    ).parseBoldMarkup(),
            )
        }

        // Each of the first five latest matches becomes one match row. A missing form yields an
        // empty list rather than null.
        val latestMatches = form?.latestMatches?.take(maxLatestMatches)?.map {
            // Missing stats are added as null so each slot can be decided inline. filterNotNull
            // drops them, and JalviVexComparator sets the display order, so insertion order does
            // not matter.
            val jalviVexItems = mutableListOf<JalviVexUiState?>(
                if (it.rating.isNullOrEmpty()) null else JalviVexUiState(
                    type = SOCCER_NORRIVIA_RATING,
                    quantity = it.rating,
                )
            ).apply {
                // Minutes are not looked up for benched players, so a benched match shows the
                // bench icon instead of a time. A minutes stat whose value does not parse still
                // adds a time item, with a null quantity; 90 becomes "90'".
                val allMinutesPlayed = if (it.onBench) null else it.stats.find { it.type == PLAYERSTATTYPE_MINUTES_PLAYED }
                add(
                    if (allMinutesPlayed != null) {
                        JalviVexUiState(
                            type = SOCCER_TIME_PLAYED,
                            quantity = allMinutesPlayed.parseStatValue()?.let { minutesPlayed -> "$minutesPlayed'" },
                        )
                    } else {
                        null
                    }
                )

                // The stat is looked up once and reused by the yellow, second-yellow and red
                // checks below.
                val yellowCards = it.stats.find { it.type == PLAYERSTATTYPE_YELLOW_CARDS }
                // Exactly one of these two items can appear: a value of 1 gives a yellow card, 2
                // gives a second yellow, and any other value, such as 0 or 3, gives neither.
                add(if (yellowCards?.parseStatValue() == 1) JalviVexUiState(type = SOCCER_YELLOW_CARD) else null)
                add(if (yellowCards?.parseStatValue() == 2) JalviVexUiState(type = SOCCER_SECOND_YELLOW_CARD) else null)
                // The red card depends only on a red-card stat entry being present, whatever its
                // value. It is suppressed when yellows reach 2, so a sending-off by second yellow
                // shows only the second-yellow icon. A missing yellow stat counts as 0.
                add(
                    if (it.stats.find { it.type == PLAYERSTATTYPE_RED_CARDS } != null && (yellowCards?.parseStatValue() ?: 0) < 2) {
                        JalviVexUiState(type = SOCCER_RED_CARD)
                    } else {
                        null
                    }
                )
                // A goals entry always adds the icon, but the number appears only above 1. One
                // goal shows a bare icon, three goals show "3", and an unparseable value shows a
                // bare icon.
                add(
                    it.stats.find { it.type == PLAYERSTATTYPE_GOALS }?.let { goal ->
                        val goalCount = goal.parseStatValue()

                        JalviVexUiState(
                            type = SOCCER_GOALS_SCORED,
                            quantity = if (goalCount != null && goalCount > 1) goalCount.toString() else null,
                        )
                    }
                )
                // Same rule as goals: two or more assists show the count, one assist or an
                // unparseable value shows only the icon.
                add(
                    it.stats.find { it.type == PLAYERSTATTYPE_ASSISTS }?.let { assist ->
                        val assistCount = assist.parseStatValue()

                        JalviVexUiState(
                            type = SOCCER_ASSISTS_MADE,
                            quantity = if (assistCount != null && assistCount > 1) assistCount.toString() else null,
                        )
                    }
                )

                // The bench item is the only one carrying a localized description instead of a
                // quantity.
                add(
                    if (it.onBench) {
                        JalviVexUiState(
                            type = SOCCER_PLAYER_ON_BENCH,
                            description = loc.getString("stats.player_details.on_the_bench"),
                        )
                    } else {
                        null
                    }
                )
            }
                .filterNotNull()
                .sortedWith(JalviVexComparator())

            // The rating item is pulled back out of the sorted list. When it is missing, the
            // fallback is the localized "na" text in upper case, so every row shows a rating slot.
            // playerStats keeps the other items in comparator order. The winning flags come from
            // leadingTeam, so a draw or a missing match leaves both false. The match id placed in
            // argsData also becomes the row's item id in toViewItems.
            PlayerFormMatchUiState(
                date = soccerDetailsMapper.mapDate(it.match, "stats.player_details.no_date"),
                team1Name = soccerDetailsMapper.mapTeamName(it.match, true, "stats.player_details.unknown_opponent"),
                team2Name = soccerDetailsMapper.mapTeamName(it.match, false, "stats.player_details.unknown_opponent"),
                team1Score = soccerDetailsMapper.mapTeamScore(it.match, true, defaultRes = null),
                team2Score = soccerDetailsMapper.mapTeamScore(it.match, false, defaultRes = null),
                isTeam1Winning = it.match?.leadingTeam == LeadingTeam.LEADINGTEAM_HOME,
                isTeam2Winning = it.match?.leadingTeam == LeadingTeam.LEADINGTEAM_AWAY,
                norriviaPlayerRating = jalviVexItems.find { it.type == SOCCER_NORRIVIA_RATING }
                    ?: JalviVexUiState(type = SOCCER_NORRIVIA_RATING, quantity = localize("stats.player_details.na").toString().uppercase(Locale.ROOT)),
                playerStats = jalviVexItems.filter { it.type != SOCCER_NORRIVIA_RATING },
                argsData = MatchDetailsArgsData(
                    matchInfo = MatchDetailsArgsData.MatchInfo(
                        betRadarMatchId = it.match?.id?.let { id -> T_2.K1(id) },
                    ),
                    sportInfo = MatchDetailsArgsData.SportInfo(
                        sportPlatformId = it.match?.let { match -> T_2.k3(match.sportId) },
                    ),
                    tournamentInfo = MatchDetailsArgsData.TournamentInfo(
                        sourceTournamentId = it.match?.let { match ->
                            match.tournament?.id
                                ?: if (match.season != null) match.season?.id else match.competition?.id
                        }?.let { id -> T_2.K1(id).toInt() }?.takeIf { _ -> it.match?.tournament != null },
                    ),
                    pagerInfo = MatchDetailsArgsData.PagerInfo(
                        source = readOnceNullable("PDOWPF"),
                    ),
                ),
            )
        } ?: emptyList()

        // Player stats
        val cumulativeStats = form?.takeIf { !it.featureStats.isNullOrEmpty() }?.let { fullForm ->
            soccerDetailsMapper.mapCumulativeStats(
                fullForm.featureStats
                    .associate {
                        // Each feature stat's name and value are rendered to plain localized text
                        // and paired into a map. associate keeps the last value when two names
                        // render the same, so duplicates collapse to one entry before
                        // mapCumulativeStats sees them.
                        toSpannableProto(loc, it.name).toString() to toSpannableProto(loc, it.value).toString()
                    }
            )
        } ?: emptyList()

        // Since norriviaPlayerRating is non-null whenever a form exists, this is true for any
        // present form. It is false only when the form is missing, because the other two lists are
        // then empty.
        val showPlayerFormSection = norriviaPlayerRating != null ||
                latestMatches.isNotEmpty() ||
                cumulativeStats.isNotEmpty()

        // Legend
        val showLegend = showPlayerFormSection

        // Built only alongside the player-form section. The three pairs form two-column rows: goal
        // with yellow card, assist with red card, bench with second yellow. isExpanded is copied
        // from the input, so changing expansion takes a new mapInput call.
        val playerFormLegend = if (showLegend) {
            PlayerFormLegendUiState(
                legendText = loc.getString("stats.player_details.legend").uppercase(Locale.ROOT),
                ratingLegendText = loc.getString("stats.player_details.norrivia_rating"),
                norriViaRatingDescription = loc.getString("stats.player_details.norrivia_rating_desc"),
                legendEntries = listOf(
                    LegendEntry(
                        loc.getString("stats.player_details.goal"),
                        JalviVexUiState(type = SOCCER_GOALS_SCORED),
                    ) to LegendEntry(
                        loc.getString("stats.player_details.yellow_card"),
                        JalviVexUiState(type = SOCCER_YELLOW_CARD),
                    ),
                    LegendEntry(
                        loc.getString("stats.player_details.assist"),
                        JalviVexUiState(type = SOCCER_ASSISTS_MADE),
                    ) to LegendEntry(
                        loc.getString("stats.player_details.red_card"),
                        JalviVexUiState(type = SOCCER_RED_CARD),
                    ),
                    LegendEntry(
                        loc.getString("stats.player_details.player_on_bench"),
                        JalviVexUiState(type = SOCCER_PLAYER_ON_BENCH),
                    ) to LegendEntry(
                        loc.getString("stats.player_details.second_yellow"),
                        JalviVexUiState(type = SOCCER_SECOND_YELLOW_CARD),
                    ),
                ),
                isExpanded = input.legend.isLegendExpanded,
            )
        } else {
            null
        }

        // Seasonal form
        val seasonalForms = dormeRo.seasonalForm
            .filter { it.season != null && it.stats.isNotEmpty() }
            .map {
                // Only seasons with a season object and at least one stat reach here. The
                // placement text formats the rank with the resource provider's locale and falls
                // back to the no-rated-matches text without a rank. A flag appears only when a
                // country code exists. Stats come in the fixed order matches, goals, assists;
                // absent ones are dropped and the last survivor is marked. For example, matches
                // and assists alone leave assists marked last.
                SeasonalFormUiState(
                    placement = if (it.rank != null) {
                        loc.getString(
                            "stats.player_details.nth_in_competition",
                            T_2.R1(it.rank!!, resProvider.getLocale())
                        )
                    } else {
                        loc.getString("stats.player_details.no_rated_matches")
                    },
                    competitionName = it.season?.name ?: "",
                    competitionFlag = if (it.countryCode != null) {
                        CountryFlagUiState(it.countryCode!!, input.flagConfig.country, true)
                    } else {
                        null
                    },
                    rating = it.rating,
                    stats = listOfNotNull(
                        mapSeasonalStat(it, PLAYERSTATTYPE_MATCHES_PLAYED, 2131232819),
                        mapSeasonalStat(it, PLAYERSTATTYPE_GOALS, 2131232538),
                        mapSeasonalStat(it, PLAYERSTATTYPE_ASSISTS, 2131232473),
                    ).let { stats ->
                        stats.mapIndexed { index, item ->
                            SeasonalFormStat(
                                quantity = item.quantity,
                                icon = item.icon,
                                isLastInList = (index == stats.size - 1),
                            )
                        }
                    },
                    argsData = if (it.season != null) {
                        // Carries the season's competition and season ids. The sport id is
                        // borrowed from the first team info and is null when the player has no
                        // teams.
                        DravaNiaArgsData(
                            competitionInfo = StatsCompetitionInfo(
                                competitionId = it.season!!.competitionId,
                                seasonId = it.season!!.id,
                                sportId = dormeRo.teamInfos.firstOrNull()?.team?.sportId,
                            ),
                            screenInfo = DravaNiaArgsData.ScreenInfo(
                                source = DravaNiaSource.IRRELEVANT,
                            ),
                        )
                    } else {
                        null
                    },
                )
            }

        // Next match
        val nextEvent = input.nextEvent
        // A next-event UI state needs both a next match in the overview and a DataSuccess value.
        // Every next-match row in toViewItems is gated on the result.
        val hasNextEvent = dormeRo.nextMatch != null && nextEvent.value is DataSuccess
        // invokeIf gets a supplier for the event value plus the hasNextEvent flag. Its result is
        // the only value the next-match checks below and in toViewItems test.
        val nextEventUiState = invokeIf({ nextEvent.value }, hasNextEvent)

        // Built whenever a next match exists, even if the event did not load. toViewItems still
        // hides it unless nextEventUiState is set.
        val nextMatchSectionHeader = dormeRo.nextMatch?.let {
            // Only a successful result whose event status is LIVE switches to the current-match
            // key. Loading, failure or any other status keeps the next-match title.
            val headerRes = when (nextEvent.value) {
                is DataSuccess -> {
                    // The success value is cast to OfferEventOnStats; a null value leaves the
                    // status null and falls to the next-match title.
                    when ((nextEvent.valueOrNull() as OfferEventOnStats?)?.eventStatus) {
                        EventStatus.LIVE -> {
                            "label_player_details_current_match"
                        }
                        else -> "stats.player_details.next_match"
                    }
                }
                else -> "stats.player_details.next_match"
            }

            SectionHeaderUiState(
                title = localize(headerRes),
            )
        }

        val nextMatchPlayerInfo = dormeRo.nextMatch?.let {
            // Maps each known lineup state to an info type with a localized description. Any other
            // value gives UNKNOWN with a null description.
            val (infoType, infoString) = when (it.lineupInfo) {
                PlayerLineupInfo.PLAYERLINEUPINFO_LINEUP_UNKNOWN -> {
                    InfoType.LINEUP_UNKNOWN to loc.getString("stats.player_details.lineup_unknown")
                }
                PlayerLineupInfo.PLAYERLINEUPINFO_NOT_IN_LINEUP -> {
                    InfoType.NOT_IN_LINEUP to loc.getString("stats.player_details.not_in_lineup")
                }
                PlayerLineupInfo.PLAYERLINEUPINFO_ON_BENCH -> {
                    InfoType.ON_BENCH to loc.getString("stats.player_details.on_bench")
                }
                PlayerLineupInfo.PLAYERLINEUPINFO_STARTING_ELEVEN -> {
                    InfoType.STARTING_11 to loc.getString("stats.player_details.starting_11")
                }
                PlayerLineupInfo.PLAYERLINEUPINFO_PLAYING -> {
                    InfoType.PLAYING to loc.getString("stats.player_details.playing")
                }
                else -> InfoType.UNKNOWN to null
            }

            // A missing player gives an empty name instead of failing.
            NextMatchPlayerInfoUiState(
                playerName = dormeRo.player?.name ?: "",
                infoType = infoType,
                infoDescription = infoString,
            )
        }

        // The next-match section counts only through nextEventUiState, so a next match whose event
        // did not load adds nothing here.
        val showOverviewSection = teamsUiState.isNotEmpty() ||
                showPlayerFormSection ||
                seasonalForms.isNotEmpty() ||
                nextEventUiState != null

        // Section headers are created only for sections with content. The player-form header also
        // carries a "see all stats" label, with null as its second argument.
        return SoccerPlayerDetailsOverviewUiStateWrapper(
            currentTeamsUiState = teamsUiState,
            playerFormSectionHeader = if (showPlayerFormSection) {
                SectionHeaderUiState(
                    title = loc.getString("stats.player_details.player_form"),
                    seeMoreUiState = SeeMoreUiState(
                        loc.getString("stats.player_details.see_all_stats"),
                        null,
                    ),
                )
            } else {
                null
            },
            norriviaPlayerRating = norriviaPlayerRating,
            latestMatches = latestMatches,
            cumulativeStats = cumulativeStats,
            playerFormLegend = playerFormLegend,
            seasonalFormSectionHeader = if (seasonalForms.isNotEmpty()) {
                SectionHeaderUiState(
                    title = loc.getString("stats.player_details.seasonal_form"),
                )
            } else {
                null
            },
            seasonalForms = seasonalForms,
            nextMatchSectionHeader = nextMatchSectionHeader,
            nextMatchPlayerInfo = nextMatchPlayerInfo,
            nextEventUiState = nextEventUiState,
            hasAnyData = showOverviewSection,
        )
    }

    /**
     * Works only from the wrapper, so the on-screen order is fixed here. The order is top space,
     * teams, player-form header, rating, match rows, cumulative stats, legend, seasonal header and
     * cards, next-match header, player info, next-match card, and two bottom spacers. Each item
     * gets an id through addId.
     */
    override fun toViewItems(data: SoccerPlayerDetailsOverviewUiStateWrapper?): List<AdapterItem<*>> {
        if (data == null || !data.hasAnyData) {
            return emptyList()
        }
        return mutableListOf<AdapterItem<*>>().apply {
            add(
                CommonAdapterItemType.SPACE_16.toSpaceItem("topSpacing"),
            )

            // The whole list of team rows is one adapter item, not one item per row.
            if (data.currentTeamsUiState.isNotEmpty()) {
                add(
                    SoccerPlayerDetailsOverviewViewType.CURRENT_TEAMS
                        .toAdapterItem(data.currentTeamsUiState)
                        .addId("currentClubs")
                )
            }

            // The small spacer goes before the header and is skipped with it when the section is
            // hidden.
            data.playerFormSectionHeader?.let { header ->
                add(
                    CommonAdapterItemType.SPACE_4.toSpaceItem("topSpacing_playerFormSectionHeader"),
                )
                add(
                    SECTION_HEADER
                        .toAdapterItem(header)
                        .addId("playerFormSectionHeader")
                )
            }

            // Adds a spacer and the rating item; both are absent when there is no form.
            data.norriviaPlayerRating?.let { rating ->
                add(
                    CommonAdapterItemType.SPACE_6.toSpaceItem("topSpacing_norriviaPlayerRating"),
                )
                add(
                    NORRIVIA_PLAYER_RATING
                        .toAdapterItem(rating)
                        .addId("norriviaPlayerRating")
                )
            }

            // Each match row takes its match id from argsData as the item id.
            data.latestMatches.forEach { match ->
                add(
                    LATEST_MATCH
                        .toAdapterItem(match)
                        .addId(match.argsData.matchInfo.betRadarMatchId)
                )
            }

            // All cumulative stats share one adapter item.
            if (data.cumulativeStats.isNotEmpty()) {
                add(
                    CUMULATIVE_STATS
                        .toAdapterItem(data.cumulativeStats)
                        .addId("playerFormCumulativeStats")
                )
            }

            // Added with no spacer of its own, directly after the cumulative stats or match rows.
            data.playerFormLegend?.let { legend ->
                add(
                    PLAYER_FORM_LEGEND
                        .toAdapterItem(legend)
                        .addId("playerFormLegend")
                )
            }

            // The wider spacer separates seasonal form from the player-form block above.
            data.seasonalFormSectionHeader?.let { header ->
                add(
                    CommonAdapterItemType.SPACE_12.toSpaceItem("topSpacing_seasonalFormSectionHeader"),
                )
                add(
                    SECTION_HEADER
                        .toAdapterItem(header)
                        .addId("seasonalFormSectionHeader")
                )
            }

            // The first card sits closer to the header with SPACE_6, and later cards use SPACE_12.
            // The card id joins the competition name and index, so two cards with the same name
            // still get different ids.
            data.seasonalForms.forEachIndexed { index, seasonalFormUiState ->
                add(
                    (if (index == 0) CommonAdapterItemType.SPACE_6 else CommonAdapterItemType.SPACE_12)
                        .toSpaceItem(
                            "topSpacing_seasonalForm$index"
                        )
                )
                add(
                    SEASONAL_FORM
                        .toAdapterItem(seasonalFormUiState)
                        .addId("seasonalForm${seasonalFormUiState.competitionName}$index")
                )
            }

            // The header needs both a next match, which makes nextMatchSectionHeader non-null, and
            // a loaded event. A live event therefore keeps its current-match title only while both
            // hold.
            if (data.nextMatchSectionHeader != null && data.nextEventUiState != null) {
                add(
                    CommonAdapterItemType.SPACE_12.toSpaceItem("topSpacing_nextMatchSectionHeader"),
                )
                add(
                    SECTION_HEADER
                        .toAdapterItem(data.nextMatchSectionHeader)
                        .addId("nextMatchSectionHeader")
                )
            }

            // Shown under the same two conditions as the header, so player lineup info never
            // appears without the match card below it.
            if (data.nextMatchPlayerInfo != null && data.nextEventUiState != null) {
                add(
                    CommonAdapterItemType.SPACE_6.toSpaceItem("topSpacing_nextMatchPlayerInfo"),
                )
                add(
                    NEXT_MATCH_PLAYER_INFO
                        .toAdapterItem(data.nextMatchPlayerInfo)
                        .addId("nextMatchPlayerInfo")
                )
            }

            // The match card depends only on the event state, which mapInput already sets only
            // when a next match exists.
            if (data.nextEventUiState != null) {
                add(
                    CommonAdapterItemType.SPACE_12.toSpaceItem("topSpacing_nextMatch"),
                )
                add(
                    NEXT_MATCH
                        .toAdapterItem(data.nextEventUiState)
                        .addId("nextMatch")
                )
            }

            // Two bottom spacers with distinct ids add extra space at the end of the list.
            add(
                CommonAdapterItemType.SPACE_60.toSpaceItem("bottomSpacing"),
            )
            add(
                CommonAdapterItemType.SPACE_60.toSpaceItem("bottomSpacing_2"),
            )
        }
    }

    /**
     * Returns null when the season has no stat of the requested type, letting listOfNotNull drop
     * it. isLastInList is always false here and is reset by the caller once the final list length
     * is known. The value is rendered through toSpannableProto into plain text.
     */
    fun mapSeasonalStat(form: SeasonalForm, type: PlayerStatType, @DrawableRes icon: Int): SeasonalFormStat? {
        return form.stats.find { it.type == type }?.let {
            SeasonalFormStat(
                quantity = toSpannableProto(localizationManager, it.value).toString(),
                icon = icon,
                isLastInList = false,
            )
        }
    }

    companion object {
        /**
         * Reads only the first argument of the stat's value, parses it as a float and truncates
         * toward zero: "2" and "2.0" give 2, "1.7" gives 1. It returns null when the value, its
         * args, the first arg or the parse is missing.
         */
        @JvmStatic
        fun PlayerStat.parseStatValue(): Int? =
            value?.args?.firstOrNull()?.toFloatOrNull()?.toInt()
    }
}
