/*
 * Builds the pages of a match details pager from one MatchDetailsParams and picks the page that
 * opens first. Each create method checks the features, ids or flags its page needs and returns
 * null when they are missing. buildTabs calls them in a fixed order and drops the nulls, so the
 * call order is the on-screen tab order. Most builders fill the same argument fields (platform,
 * sport, competition key, team keys, match state) from the same MatchDetail. The companion helpers
 * keep no state and are shared by the lineups filter, the pager branch choice and the tennis
 * head-to-head request.
 */
package app.match.details

import android.text.SpannableStringBuilder
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.FeatureType
import com.ixvavan.MatchDetail
import com.ixvavan.MatchState
import com.norrivia.sport.model.Sport
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.matchdetails.common.model.MatchDetailsRequest
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.HeadToHeadArgsData
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.SeldeZaArgsData
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.ZalraZoArgsData
import com.norrivia.stats.feature.matchdetails.general.lineups.model.args.LineupsArgsData
import com.norrivia.stats.feature.matchdetails.general.ufc.model.UfcWidgetArgsData
import com.norrivia.stats.feature.matchdetails.general.ufc.model.UfcWidgetType
import com.norrivia.stats.navigation.StatsOfferScreenType
import com.norrivia.stats.navigation.StatsScreenType
import com.norrivia.stats.navigation.StatsSocialScreenType
import com.norrivia.stats.navigation.model.StatsChatArgsData
import com.norrivia.stats.navigation.model.StatsOddsArgsData
import common.isMatchEndedOrStopped
import common.isMatchLive
import common.runIf
import common.safeWithResult
import mapping.competitionKey
import localization.LocalizationManager
import mapper.BaseMapper3
import app.match.pages.CommentsTab
import app.match.pages.CommunityTab
import app.match.pages.CupTab
import app.match.pages.Default as DefaultStatsPage
import app.match.pages.HeadToHeadTab
import app.match.pages.LineupsTab
import app.match.pages.MatchDetailsPage
import app.match.pages.OddsPage
import app.match.pages.SeldeZaPage
import app.match.pages.ZalraZoPage
import app.match.pages.ObraRia as ObraRiaStatsPage
import app.match.pages.StatsPage
import app.match.pages.UfcMatchInfo
import app.match.pages.UfcWidgetPage
import params.MatchDetailsParams
import statsmapper.hasAny
import listutils.indexOfFirstOrNull
import tabs.TabsResult

/**
 * Keeps no fields of its own. Every builder reads only its input and the localization passed to
 * BaseMapper3, and takes titles from fixed localization keys.
 */
class MatchDetailsTabs(
    localizationManager: LocalizationManager,
) : BaseMapper3(localizationManager) {

    /**
     * Returns null when matchDetails is null, or when the match has none of the three listed
     * features and its sport id is not volleyball's. Otherwise the result is either the volleyball
     * ObraRia page or the default page with General args.
     */
    fun createStatsTab(input: MatchDetailsParams): StatsPage? {
        return input.matchDetails
            ?.takeIf {
                // A null sportIdText makes the volleyball comparison false, so such a match needs
                // one of the three features to get a stats tab.
                it.matchDetail.features.hasAny(
                    FeatureType.FEATURETYPE_DETAIL,
                    FeatureType.FEATURETYPE_PERIOD_SCORES,
                    FeatureType.FEATURETYPE_STATISTICS,
                ) ||
                        it.sportIdText?.let { id -> T_2.K1(id).toInt() } == Sport.VOLLEYBALL.betRadarSportId
            }
            ?.let { details ->
                val detail = details.matchDetail
                // For volleyball this return leaves createStatsTab with the ObraRia page. Any
                // other sport, or a sport id that findByBetRadarSportId does not match, falls
                // through to the general stats page below, because the null from the else branch
                // is thrown away.
                Sport.findByBetRadarSportId(details.sportIdText?.let { id -> T_2.K1(id).toInt() })?.let {
                    when (it) {
                        Sport.VOLLEYBALL -> {
                            // This non-local return exits createStatsTab directly. The volleyball
                            // args, unlike General below, carry no offerEventId.
                            return ObraRiaStatsPage(
                                title = localize("match_details_tab_stats"),
                                argsData = MatchStatsArgsData.ObraRia(
                                    platformId = detail.platformId,
                                    sportId = detail.sportId,
                                    competitionKey = detail.competition?.competitionKey,
                                    team1Key = detail.team1?.let { team -> T_2.l3(team.id) },
                                    team2Key = detail.team2?.let { team -> T_2.l3(team.id) },
                                    matchState = detail.matchState
                                ),
                                screenType = StatsScreenType.MATCH_DETAILS_SPORT_RADAR_STATS
                            )
                        }

                        else -> null
                    }
                }
                val title = localize("match_details_tab_stats")
                // offerEventId comes from input.offerEvent, not from the match detail.
                // toLongOrNull gives null when there is no offer event or the id is not numeric:
                // "123" becomes 123, while "12a" becomes null without throwing.
                MatchStatsArgsData.General(
                    platformId = detail.platformId,
                    sportId = detail.sportId,
                    competitionKey = detail.competition?.competitionKey,
                    team1Key = detail.team1?.let { team -> T_2.l3(team.id) },
                    team2Key = detail.team2?.let { team -> T_2.l3(team.id) },
                    offerEventId = input.offerEvent?.offerEventId?.toLongOrNull(),
                    matchState = detail.matchState
                ).let { sportsData ->
                    StatsScreenType.MATCH_DETAILS_STATS.let { statsScreen ->
                        DefaultStatsPage(
                            title = title,
                            argsData = sportsData,
                            screenType = statsScreen
                        )
                    }
                }
            }
    }

    /**
     * Needs FEATURETYPE_HEAD_TO_HEAD. The tennis check compares detail.sportId directly, unlike
     * the stats and cup tabs, which parse sportIdText. Both variants ask for a limit of 150.
     */
    fun createHeadToHeadTab(input: MatchDetailsParams): HeadToHeadTab? {
        return input.matchDetails
            ?.takeIf { it.matchDetail.features.contains(FeatureType.FEATURETYPE_HEAD_TO_HEAD) }
            ?.let {
                it.matchDetail?.let { detail ->
                    val screenAndArgs: Pair<StatsScreenType, HeadToHeadArgsData> =
                        if (detail.sportId == Sport.TENNIS.betRadarSportId) {
                            // Only the tennis variant carries a full MatchDetailsRequest. Its
                            // eventKey is the comments id, which is null when commentsInfo is
                            // absent.
                            StatsScreenType.TENNIS_MATCH_DETAILS_H2H to HeadToHeadArgsData.Tennis(
                                platformId = detail.platformId,
                                sportId = detail.sportId,
                                competitionKey = detail.competition?.competitionKey,
                                team1Key = detail.team1?.let { team -> T_2.l3(team.id) },
                                team2Key = detail.team2?.let { team -> T_2.l3(team.id) },
                                matchState = detail.matchState,
                                request = createMatchDetailsRequest(
                                    input,
                                    input.commentsInfo?.commentsId
                                ),
                                limit = 150L,
                            )
                        } else {
                            StatsScreenType.MATCH_DETAILS_H2H to HeadToHeadArgsData.General(
                                platformId = detail.platformId,
                                sportId = detail.sportId,
                                competitionKey = detail.competition?.competitionKey,
                                team1Key = detail.team1?.let { team -> T_2.l3(team.id) },
                                team2Key = detail.team2?.let { team -> T_2.l3(team.id) },
                                matchState = detail.matchState,
                                limit = 150L
                            )
                        }
                    // Choosing the screen type and the args as one Pair keeps them from
                    // disagreeing. A tennis screen always goes with Tennis args.
                    HeadToHeadTab(
                        title = localize("match_details_tab_h2h"),
                        args = screenAndArgs.second,
                        screenType = screenAndArgs.first
                    )
                }
            }
    }

    /**
     * Returns null when there is no offer event or its id is not numeric. The title is localized
     * before that id check either way.
     */
    fun createOddsTab(input: MatchDetailsParams): OddsPage? {
        return input.offerEvent
            ?.let { offerEvent ->
                localize(
                    "match_details_tab_odds"
                ).let { title ->
                    offerEvent.offerEventId
                        .toLongOrNull()
                        ?.let { eventId ->
                            StatsOddsArgsData(
                                offerEventId = eventId,
                                competitionId = input.matchDetails?.matchDetail?.competition?.id?.toString(),
                                initialMarketGroupId = input.args.oddsInfo.initialMarketGroupId
                            )
                        }
                        ?.let { stats ->
                            StatsOfferScreenType.MATCH_DETAILS_ODDS.let { screen ->
                                OddsPage(
                                    title = title,
                                    argsData = stats,
                                    screenType = screen
                                )
                            }
                        }
                }
            }
    }

    /**
     * Needs FEATURETYPE_PLAY_BY_PLAY. Any sport that has the feature gets the same screen and args
     * shape.
     */
    fun createSeldeZaTab(input: MatchDetailsParams): SeldeZaPage? {
        return input.matchDetails
            ?.takeIf { it.matchDetail.features.contains(FeatureType.FEATURETYPE_PLAY_BY_PLAY) }
            ?.matchDetail
            ?.let { detail ->
                localize("match_details_tab_play_by_play").let { title ->
                    StatsScreenType.MATCH_DETAILS_PLAY_BY_PLAY.let { screen ->
                        SeldeZaArgsData(
                            platformId = detail.platformId,
                            sportId = detail.sportId,
                            competitionKey = detail.competition?.competitionKey,
                            team1Key = detail.team1?.let { team -> T_2.l3(team.id) },
                            team2Key = detail.team2?.let { team -> T_2.l3(team.id) },
                            matchState = detail.matchState
                        ).let { args ->
                            SeldeZaPage(
                                title = title,
                                argsData = args,
                                screenType = screen
                            )
                        }
                    }
                }
            }
    }

    /**
     * Only enabled comment info with both chatId and chatPayload present produces a tab. Disabled
     * comments, or a missing chat id or payload, yield null.
     */
    fun createCommentsTab(input: MatchDetailsParams): CommentsTab? {
        return input.commentsInfo
            ?.takeIf { it.isEnabled && it.chatId != null && it.chatPayload != null }
            ?.let { commentsInfo ->
                val tabTitle = SpannableStringBuilder().apply {
                    append(localize("match_details_tab_comments"))
                    input.title.takeUnless { s -> s.isBlank() }?.let {
                        append(
                            buildString {
                                append(" ")
                                append(it)
                            }
                        )
                    }
                }
                // The !! assertions hold only because the takeIf above filtered out null chatId
                // and chatPayload; dropping that filter would let them throw. The comment page and
                // comment id come from the navigation args, not from commentsInfo.
                StatsChatArgsData(
                    StatsChatArgsData.Type.EVENT,
                    commentsInfo.chatId!!,
                    commentsInfo.chatPayload!!,
                    commentsInfo.commentsId,
                    null,
                    input.args.commentsInfo.commentPage,
                    input.args.commentsInfo.commentId
                ).let {
                    CommentsTab(
                        title = tabTitle,
                        argsData = it,
                        screenType = StatsSocialScreenType.CHAT
                    )
                }
            }
    }

    /**
     * Needs both isNbaCompetition and hasLineupFeatures. The args use details.matchId, where the
     * other tabs pass platformId.
     */
    fun createLineupsTab(input: MatchDetailsParams): LineupsTab? {
        return input.matchDetails
            ?.takeIf { details ->
                isNbaCompetition(details.matchDetail) && hasLineupFeatures(details.matchDetail)
            }
            ?.let { details ->
                val title = if (input.altLineups) {
                    localize("match_details_tab_lineups_alt")
                } else {
                    localize("match_details_tab_lineups")
                }
                val detail = details.matchDetail
                LineupsTab(
                    title = title,
                    screenType = StatsScreenType.MATCH_DETAILS_NBA_LINEUPS,
                    argsData = LineupsArgsData.Basketball(
                        details.matchId,
                        detail.sportId,
                        detail.competition?.competitionKey,
                        detail.team1?.let { team -> T_2.l3(team.id) },
                        detail.team2?.let { team -> T_2.l3(team.id) },
                        detail.matchState
                    )
                )
            }
    }

    /**
     * Needs FEATURETYPE_PREMATCH_STATS. The args are always the Basketball variant, whatever the
     * sport id.
     */
    fun createZalraZoTab(input: MatchDetailsParams): ZalraZoPage? {
        return input.matchDetails
            ?.takeIf { it.matchDetail.features.contains(FeatureType.FEATURETYPE_PREMATCH_STATS) }
            ?.matchDetail
            ?.let { detail ->
                localize("match_details_tab_prematch_stats").let { title ->
                    ZalraZoArgsData.Basketball(
                        platformId = detail.platformId,
                        sportId = detail.sportId,
                        competitionKey = detail.competition?.competitionKey,
                        team1Key = detail.team1?.let { team -> T_2.l3(team.id) },
                        team2Key = detail.team2?.let { team -> T_2.l3(team.id) },
                        matchState = detail.matchState
                    ).let { args ->
                        StatsScreenType.MATCH_DETAILS_PREMATCH_STATS.let { screen ->
                            ZalraZoPage(
                                title = title,
                                argsData = args,
                                screenType = screen
                            )
                        }
                    }
                }
            }
    }

    /**
     * Never returns null, so callers guard on ufcInfo themselves. All UFC widget pages share
     * MATCH_DETAILS_UFC_WIDGET and differ only by widgetType and title key.
     */
    fun createUfcWidgetTab(
        ufcInfo: UfcMatchInfo,
        titleKey: String,
        widgetType: UfcWidgetType
    ): UfcWidgetPage {
        return localize(titleKey).let { title ->
            widgetType.let { type ->
                UfcWidgetArgsData(
                    ufcInfo.offerEventId,
                    ufcInfo.matchId,
                    type
                ).let { data ->
                    UfcWidgetPage(
                        title = title,
                        argsData = data,
                        screenType = StatsScreenType.MATCH_DETAILS_UFC_WIDGET
                    )
                }
            }
        }
    }

    /**
     * isTennisCup needs the sport parsed from sportIdText to be tennis and the season to list
     * FEATURETYPE_CUP. A null season or null season features makes the == true check false.
     */
    fun createCupTab(input: MatchDetailsParams): CupTab? {
        return input.matchDetails
            ?.let {
                val isTennisCup = Sport.findByBetRadarSportId(
                    it.sportIdText?.let { id -> T_2.K1(id).toInt() }
                ) == Sport.TENNIS &&
                        it.matchDetail.season?.features?.contains(FeatureType.FEATURETYPE_CUP) == true
                // The provider receives this mapper and the full input; whether it runs depends on
                // isTennisCup through runIf. With a null matchDetails the method returns null
                // before this point.
                runIf(TennisCupTabProvider(this, input)::invoke, isTennisCup)
            }
    }

    /**
     * Chooses between two tab lists, then finds the start position. The first branch builds the
     * tabs unwrapped, so an exception from any builder leaves buildTabs. That branch also never
     * adds the six UFC widget tabs.
     */
    fun buildTabs(input: MatchDetailsParams): TabsResult {
        return input.hasAllTabs
            .let { hasAllTabs ->
                val matchDetail = input.matchDetails?.matchDetail

                // All four conditions must hold: hasAllTabs, a non-null match detail, competition
                // id 132, and a live or ended/stopped match. For example, an upcoming match in
                // that competition goes to the second branch.
                if (hasAllTabs && matchDetail != null && isNbaCompetition(matchDetail) &&
                    (matchDetail.isMatchLive() || matchDetail.isMatchEndedOrStopped())
                ) {
                    // The explicit MatchDetailsPage type argument lets the different page types
                    // share one list. Null results are dropped and the remaining order is kept.
                    listOfNotNull<MatchDetailsPage>(
                        createCommentsTab(input),
                        createOddsTab(input),
                        createStatsTab(input),
                        createSeldeZaTab(input),
                        createLineupsTab(input),
                        createZalraZoTab(input),
                        createHeadToHeadTab(input),
                        createCupTab(input),
                        input.offerEvent?.offerEventId?.let { offerEventId ->
                            runIf(
                                { CommunityTab(localize("match_details_tab_community"), offerEventId) },
                                input.ufcEnabled
                            )
                        }
                    )
                } else {
                    // Every tab is built through safeWithResult, so a failing tab yields null instead of an error
                    listOfNotNull<MatchDetailsPage>(
                        safeWithResult { createCommentsTab(input) },
                        safeWithResult { createOddsTab(input) },
                        safeWithResult { createStatsTab(input) },
                        safeWithResult { createSeldeZaTab(input) },
                        safeWithResult { createLineupsTab(input) },
                        safeWithResult { createZalraZoTab(input) },
                        safeWithResult { createHeadToHeadTab(input) },
                        safeWithResult { createCupTab(input) },
                        safeWithResult {
                            // Wrapped separately from the other builders, so an error here affects
                            // only the community tab.
                            input.offerEvent?.offerEventId?.let { offerEventId ->
                                runIf(
                                    { CommunityTab(localize("match_details_tab_community"), offerEventId) },
                                    input.ufcEnabled
                                )
                            }
                        },
                        safeWithResult {
                            // The six UFC widgets are added in this fixed order, each only when
                            // ufcInfo is non-null. Each is wrapped alone, so one failing widget
                            // does not remove the others.
                            input.ufcInfo?.let { createUfcWidgetTab(it, "match_details_tab_ufc_match", UfcWidgetType.Match.App) }
                        },
                        safeWithResult {
                            input.ufcInfo?.let { createUfcWidgetTab(it, "match_details_tab_ufc_fight_card", UfcWidgetType.FightCard.App) }
                        },
                        safeWithResult {
                            input.ufcInfo?.let { createUfcWidgetTab(it, "match_details_tab_ufc_win_predictor", UfcWidgetType.WinPredictor.App) }
                        },
                        safeWithResult {
                            input.ufcInfo?.let { createUfcWidgetTab(it, "match_details_tab_ufc_fight_donut", UfcWidgetType.FightDonut.App) }
                        },
                        safeWithResult {
                            input.ufcInfo?.let { createUfcWidgetTab(it, "match_details_tab_ufc_plus_minus", UfcWidgetType.PlusMinus.App) }
                        },
                        safeWithResult {
                            input.ufcInfo?.let { createUfcWidgetTab(it, "match_details_tab_ufc_stats", UfcWidgetType.Stats.App) }
                        }
                    )
                }
            }
            .let { tabs ->
                // Without an explicit start page, finished matches open on the post-match page
                val startPage = input.args.pagerInfo.startPage
                    ?: if (input.matchDetails?.matchDetail?.matchState == MatchState.MATCHSTATE_FINISHED_OR_CANCELED) {
                        MatchDetailsArgsData.PagerInfo.defaultPostMatchStartPage
                    } else {
                        MatchDetailsArgsData.PagerInfo.defaultStartPage
                    }
                (tabs.indexOfFirstOrNull { tab -> tab.pageType == startPage } ?: 0) to tabs
            }.let { (defaultTabPosition, tabs) -> TabsResult(defaultTabPosition, tabs) }
    }

    /**
     * The pager's tabs for [input] and the position of the one that opens first (as [buildTabs]),
     * as the match details streams map them (CompositeMapper's kind 24).
     */
    fun createPagerState(input: MatchDetailsParams): TabsResult = buildTabs(input)

    companion object {
        // A match qualifies through its own lineup feature, or through either team's squad or
        // missing-players feature. A null team or null team features counts as false through the
        // == true checks.
        fun hasLineupFeatures(matchDetail: MatchDetail): Boolean {
            return matchDetail.features.contains(FeatureType.FEATURETYPE_LINEUP) ||
                    matchDetail.team1?.features?.contains(FeatureType.FEATURETYPE_SQUAD) == true ||
                    matchDetail.team2?.features?.contains(FeatureType.FEATURETYPE_SQUAD) == true ||
                    matchDetail.team1?.features?.contains(FeatureType.FEATURETYPE_MISSING_PLAYERS) == true ||
                    matchDetail.team2?.features?.contains(FeatureType.FEATURETYPE_MISSING_PLAYERS) == true
        }

        fun isNbaCompetition(matchDetail: MatchDetail): Boolean {
            // True only when the competition id equals 132. A null competition compares as null
            // and gives false.
            return matchDetail.competition?.id == 132
        }

        // Flattens the params into one request. Every field is nullable and comes out null when
        // offerEvent or matchDetails is missing. team1 fills the home fields and team2 the away
        // fields.
        fun createMatchDetailsRequest(
            input: MatchDetailsParams,
            eventKey: String?
        ): MatchDetailsRequest {
            val offerEvent = input.offerEvent
            val matchDetails = input.matchDetails
            val matchDetail = matchDetails?.matchDetail
            // sourceId keeps the offer event id as text, while offerEventId holds the same id
            // parsed with toLongOrNull. So "123" gives "123" and 123, and a non-numeric id gives
            // the text and null.
            return MatchDetailsRequest(
                sourceId = offerEvent?.offerEventId,
                eventKey = eventKey,
                matchId = matchDetails?.matchId,
                matchIdLong = matchDetails?.matchId?.let { T_2.K1(it) },
                offerEventId = offerEvent?.offerEventId?.toLongOrNull(),
                matchState = matchDetail?.matchState,
                features = matchDetail?.features,
                matchDate = matchDetail?.matchDate?.let {
                    T_2.n3(it)
                },
                seasonFeatures = matchDetail?.season?.features,
                homeTeamId = matchDetail?.team1?.id,
                awayTeamId = matchDetail?.team2?.id,
                homeTeamName = matchDetail?.team1?.name,
                awayTeamName = matchDetail?.team2?.name,
                homeTeamFeatures = matchDetail?.team1?.features,
                awayTeamFeatures = matchDetail?.team2?.features,
                sportId = matchDetail?.sportId,
                categoryId = matchDetail?.category?.id,
                competitionId = matchDetail?.competition?.id,
                tournamentId = matchDetail?.tournament?.id,
                seasonId = matchDetail?.season?.id,
                homePlayerRanking = matchDetail?.team1?.tennisPlayer?.ranking,
                awayPlayerRanking = matchDetail?.team2?.tennisPlayer?.ranking,
                groundType = matchDetail?.tournament?.groundType,
                tableId = matchDetail?.tableId,
                cupId = matchDetail?.cupId,
            )
        }
    }
}
