package app.matchdetails.pages

import app.match.pages.MatchDetailsPage
import app.match.pages.MatchDetailsPagerState
import app.match.pages.Default
import app.match.pages.OddsPage
import app.match.pages.LineupsTab
import com.norrivia.stats.feature.matchdetails.general.lineups.model.args.LineupsArgsData
import app.match.pages.PeldetoEventSource
import com.norrivia.sport.model.Sport
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData
import com.norrivia.stats.navigation.StatsScreenType
import com.peldeto.proto.common.FeatureType
import app.matchdetails.tabs.state.MatchDetailsTabsState
import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import com.norrivia.stats.navigation.StatsOfferScreenType
import com.norrivia.stats.navigation.model.StatsOddsArgsData
import android.content.res.Resources
import com.norrivia.sport.R
import app.match.details.MatchDetailsTabs
import app.match.details.MatchDetailsTabProvider
import params.MatchDetailsParams

/**
 * The pages of the opened match ([argsData]): its odds while the match is in the offer, its
 * stats (the soccer stats page) once its stats event has loaded with details or statistics, and its
 * lineups (the soccer lineups page) when the event has lineups or a team has a squad or missing
 * players (the alternative title when its flag is on), and the cup tie of a tennis match whose season is a
 * cup ([MatchDetailsTabs.createCupTab], when [matchDetailsTabs] is given), and the comments of a
 * match in the offer while the social feature is on ([MatchDetailsTabs.createCommentsTab]). A match of a
 * general sport (not soccer) takes, in place of the soccer stats and lineups, the stats, play-by-play and
 * lineups that [MatchDetailsTabs] builds (volleyball's stats are the ObraRia page). The page
 * that opens first is the one that the arguments ask for, else the page shown now, else the stats
 * of a finished match (or of a live one when the tabs switch is on), else the odds; a start page
 * that the match lacks falls back to its first page.
 */
class MatchDetailsPagesMapper(
    private val argsData: MatchDetailsArgsData,
    private val resources: Resources,
    private val matchDetailsTabs: MatchDetailsTabs? = null,
) {

    fun map(input: MatchDetailsPagesInput): MatchDetailsPagerState {
        val details = input.details
        // The match as the first commit's MatchDetailsTabs builds its pages from it, and its sport.
        val match = (details.event as? PeldetoEventSource)?.match
        val sportId = details.sport?.toIntOrNull() ?: match?.category?.sportId ?: Sport.SOCCER.betRadarSportId
        val params = match?.let { event ->
            MatchDetailsParams(
                args = argsData,
                offerEvent = details.offerEvent,
                matchDetails = MatchDetailsParams.MatchDetails(GeneralMatchDetailMapper.map(event, sportId)),
            )
        }
        // A general sport's match (not soccer).
        val general = params?.takeIf { sportId != Sport.SOCCER.betRadarSportId }
        val pages = buildList<MatchDetailsPage> {
            details.offerEvent?.offerEventId?.toLongOrNull()?.let { offerEventId ->
                add(
                    OddsPage(
                        title = resources.getString(R.string.match_details_odds),
                        argsData = StatsOddsArgsData(
                            offerEventId = offerEventId,
                            initialMarketGroupId = argsData.oddsInfo.initialMarketGroupId,
                            tournamentId = argsData.tournamentInfo.tournamentId,
                        ),
                        screenType = StatsOfferScreenType.MATCH_DETAILS_ODDS,
                    )
                )
            }
            match
                ?.takeIf { general == null }
                ?.takeIf { it.features.contains(FeatureType.FEATURETYPE_DETAIL) || it.features.contains(FeatureType.FEATURETYPE_STATISTICS) }
                ?.let { event ->
                    add(
                        Default(
                            title = resources.getString(R.string.match_details_stats),
                            argsData = MatchStatsArgsData.Soccer(
                                eventId = event.id,
                                sportId = sportId,
                                competitionId = event.competition?.id,
                                team1Id = event.team1?.id,
                                team2Id = event.team2?.id,
                                matchState = event.matchState,
                            ),
                            screenType = StatsScreenType.SOCCER_MATCH_DETAILS_STATS,
                        )
                    )
                }
            // A general sport's stats (the ObraRia page for volleyball), play-by-play and lineups (the NBA's, else the
            // general sports' of MatchDetailsTabProvider, whose ids past 13 build them), as the first commit builds them.
            general?.let { params ->
                matchDetailsTabs?.let { tabs ->
                    tabs.createStatsTab(params)?.let { add(it) }
                    tabs.createSeldeZaTab(params)?.let { add(it) }
                    (tabs.createLineupsTab(params) ?: MatchDetailsTabProvider(tabs, params, 14)() as LineupsTab?)?.let { add(it) }
                }
            }
            match
                ?.takeIf { general == null }
                ?.takeIf {
                    it.features.contains(FeatureType.FEATURETYPE_LINEUP) ||
                        it.team1?.features?.contains(FeatureType.FEATURETYPE_SQUAD) == true ||
                        it.team2?.features?.contains(FeatureType.FEATURETYPE_SQUAD) == true ||
                        it.team1?.features?.contains(FeatureType.FEATURETYPE_MISSING_PLAYERS) == true ||
                        it.team2?.features?.contains(FeatureType.FEATURETYPE_MISSING_PLAYERS) == true
                }
                ?.let { event ->
                    add(
                        LineupsTab(
                            title = resources.getString(
                                if (input.isLineupAlternativeTitleEnabled) R.string.match_details_tab_lineups_alt else R.string.match_details_tab_lineups
                            ),
                            screenType = StatsScreenType.SOCCER_MATCH_DETAILS_LINEUPS,
                            argsData = LineupsArgsData.Soccer(
                                eventId = event.id,
                                sportId = event.category?.sportId ?: Sport.SOCCER.betRadarSportId,
                                competitionId = event.competition?.id,
                                team1Id = event.team1?.id,
                                team2Id = event.team2?.id,
                                matchState = event.matchState,
                            ),
                        )
                    )
                }
            // The head-to-head page, where the match has one (as the first commit's
            // app.matchdetails.tabs.MatchDetailsTabs.headToHeadTab builds it).
            // A tennis match's is its own page (the first commit's MatchDetailsTabs.createHeadToHeadTab:
            // TENNIS_MATCH_DETAILS_H2H, h2h.HeadToHeadPresenter).
            params
                ?.takeIf { sportId == Sport.TENNIS.betRadarSportId }
                ?.let { matchDetailsTabs?.createHeadToHeadTab(it) }
                ?.let { add(it) }
            match
                ?.takeIf { it.features.contains(FeatureType.FEATURETYPE_HEAD_TO_HEAD) }
                ?.takeIf { sportId != Sport.TENNIS.betRadarSportId }
                ?.let { event ->
                    add(
                        app.match.pages.HeadToHeadTab(
                            title = resources.getString(R.string.match_details_tab_h2h),
                            args = com.norrivia.stats.feature.matchdetails.common.model.argsdata.HeadToHeadArgsData.Soccer(
                                eventId = event.id,
                                sportId = sportId,
                                competitionId = event.competition?.id,
                                team1Id = event.team1?.id,
                                team2Id = event.team2?.id,
                                matchState = event.matchState,
                                limit = 0L,
                            ),
                            screenType = StatsScreenType.SOCCER_MATCH_DETAILS_H2H,
                        )
                    )
                }
            params
                ?.let { matchDetailsTabs?.createCupTab(it) }
                ?.let { add(it) }
            // The match's comments (the first commit's MatchDetailsTabs.createCommentsTab): the
            // comments thread of its offer event, while the social feature is there.
            details.offerEvent
                ?.let { offerEvent ->
                    matchDetailsTabs?.createCommentsTab(
                        MatchDetailsParams(
                            args = argsData,
                            offerEvent = offerEvent,
                            commentsInfo = MatchDetailsParams.CommentsInfo(
                                isEnabled = input.socialState is social.SocialFeatureConfig,
                                chatId = offerEvent.offerEventId,
                                chatPayload = offerEvent.offerEventId,
                                commentsId = offerEvent.eventName,
                            ),
                        )
                    )
                }
                ?.let { add(it) }
        }
        val wanted = argsData.pagerInfo.startPage
            ?: input.currentPage
            ?: when {
                details.status == EventStatus.FINISHED -> MatchDetailsArgsData.PagerInfo.defaultPostMatchStartPage
                details.status == EventStatus.LIVE && input.isTabsSwitchEnabled -> MatchDetailsPageType.STATS
                else -> MatchDetailsArgsData.PagerInfo.defaultStartPage
            }
        val startPage = pages.firstOrNull { it.type == wanted }?.type ?: pages.firstOrNull()?.type
        return MatchDetailsPagerState(
            pager = MatchDetailsPagerState.Pager(details, pages, startPage),
            tabsState = MatchDetailsTabsState(input.isTabsSwitchEnabled, startPage),
        )
    }
}
