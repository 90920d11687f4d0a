/*
 * Builds the ordered match-detail tabs from a MatchTabsInput and picks which one opens first. Each
 * tab builder is an extension on the input that returns null when its data or feature flag is
 * missing, so buildTabs can drop absent tabs with listOfNotNull. Before the match counts as
 * started, every builder call is wrapped in invokeSafely; after that, they are called directly.
 * When no tab is left, the result carries the empty state from mapToEmptyState.
 */
package app.matchdetails.tabs

import android.text.SpannableStringBuilder
import com.launchdarkly.sdk.android.T_2
import com.norrivia.sport.model.Sport
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.HeadToHeadArgsData
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData
import com.norrivia.stats.feature.matchdetails.general.lineups.model.args.LineupsArgsData
import com.norrivia.stats.navigation.StatsOfferScreenType
import com.norrivia.stats.navigation.StatsScreenType
import com.norrivia.stats.navigation.StatsSocialScreenType
import com.norrivia.stats.navigation.model.StatsChatArgsData
import com.norrivia.stats.navigation.model.StatsOddsArgsData
import com.peldeto.proto.common.FeatureType
import com.peldeto.proto.common.MatchState
import emptystate.EmptyStateModel
import emptystate.EmptyStateUiModel
import localization.LocalizationManager
import mapper.BaseMapper as BaseMapper3
import app.match.pages.CommentsTab
import app.match.pages.CommunityTab
import app.match.pages.Default as DefaultStatsPage
import app.match.pages.HeadToHeadTab
import app.match.pages.LineupsTab
import app.match.pages.MatchDetailsPage
import app.match.pages.OddsPage
import matchtabs.MatchTabsInput
import statsmapper.containsAny
import listutils.indexOfFirstOrNull
import tabsstate.TabsUiState
import extensions.invokeIf
import utils.invokeSafely
import utils.isLiveEvent

internal class MatchDetailsTabs(
    localizationManager: LocalizationManager,
) : BaseMapper3<MatchTabsInput, EmptyStateUiModel>(localizationManager) {

    /**
     * The input is ignored, so every empty tab list gets the same icon and the localized
     * no-matches text.
     */
    override fun mapToEmptyState(input: MatchTabsInput?): EmptyStateUiModel = EmptyStateModel(iconRes = 2130969963, text = localize("empty_screen_matches"))

    /**
     * Returns null unless chatInfo exists, is enabled, and has both eventId and payload. The
     * second takeIf is what keeps the `!!` below from throwing.
     */
    fun MatchTabsInput.chatTab(): CommentsTab? =
        chatInfo
            ?.takeIf { it.isEnabled }
            ?.takeIf { it.eventId != null && it.payload != null }
            ?.let {
                // The chat is opened as an EVENT chat. The page and comment id come from the
                // input's commentsInfo, and the fifth argument is always null here.
                CommentsTab(
                    title = SpannableStringBuilder().apply {
                        append(localize("match_details_tab_comments"))
                        // A count of "12" gives the title label plus " 12". A blank count such as
                        // "" or "  " leaves the label alone.
                        commentCount
                            .takeIf { it.isNotBlank() }
                            ?.let { append(" $it") }
                    },
                    argsData = StatsChatArgsData(
                        StatsChatArgsData.Type.EVENT,
                        it.eventId!!,
                        it.payload!!,
                        it.chatTitle,
                        null,
                        argsData.commentsInfo.commentPage,
                        argsData.commentsInfo.commentId,
                    ),
                    screenType = StatsSocialScreenType.CHAT,
                )
            }

    /**
     * Only the event-level feature list is checked. The sportId goes through T_2.K1 and toInt, and
     * when it is null it falls back to the soccer betRadarSportId. The final positional argument
     * is always 0L.
     */
    fun MatchTabsInput.headToHeadTab(): HeadToHeadTab? =
        peldetoEvent
            ?.takeIf { it.eventDetail.features.contains(FeatureType.FEATURETYPE_HEAD_TO_HEAD) }
            ?.let {
                HeadToHeadTab(
                    title = localize("match_details_tab_h2h"),
                    args = HeadToHeadArgsData.Soccer(
                        eventId = it.eventId,
                        sportId = it.sportId?.let { sportId -> T_2.K1(sportId).toInt() } ?: Sport.SOCCER.betRadarSportId,
                        competitionId = it.eventDetail.competition?.id,
                        team1Id = it.eventDetail.team1?.id,
                        team2Id = it.eventDetail.team2?.id,
                        matchState = it.eventDetail.matchState,
                        0L,
                    ),
                    screenType = StatsScreenType.SOCCER_MATCH_DETAILS_H2H,
                )
            }

    /**
     * Team feature lists can be null. Comparing with `== true` makes a null list count as not
     * having the feature.
     */
    fun MatchTabsInput.lineupsTab(): LineupsTab? =
        peldetoEvent
            ?.takeIf {
                // One feature is enough: the event's lineup feature, or squad or missing-players
                // data on either team.
                it.eventDetail.features.contains(FeatureType.FEATURETYPE_LINEUP) ||
                        it.eventDetail.team1?.features?.contains(FeatureType.FEATURETYPE_SQUAD) == true ||
                        it.eventDetail.team2?.features?.contains(FeatureType.FEATURETYPE_SQUAD) == true ||
                        it.eventDetail.team1?.features?.contains(FeatureType.FEATURETYPE_MISSING_PLAYERS) == true ||
                        it.eventDetail.team2?.features?.contains(FeatureType.FEATURETYPE_MISSING_PLAYERS) == true
            }
            ?.let {
                // Unlike the head-to-head and stats tabs, sportId is read straight from the
                // category here, with no T_2.K1 conversion.
                LineupsTab(
                    title = if (useAltLineupsLabel) localize("match_details_tab_lineups_alt") else localize("match_details_tab_lineups"),
                    screenType = StatsScreenType.SOCCER_MATCH_DETAILS_LINEUPS,
                    argsData = LineupsArgsData.Soccer(
                        eventId = it.eventId,
                        sportId = it.eventDetail.category?.sportId ?: Sport.SOCCER.betRadarSportId,
                        competitionId = it.eventDetail.competition?.id,
                        team1Id = it.eventDetail.team1?.id,
                        team2Id = it.eventDetail.team2?.id,
                        matchState = it.eventDetail.matchState,
                    ),
                )
            }

    /**
     * Needs an offerEvent whose offerEventId parses as a Long.
     */
    fun MatchTabsInput.oddsTab(): OddsPage? =
        offerEvent
            ?.let {
                // The `return null` inside the arguments exits oddsTab itself, so an id like "abc"
                // yields no tab, while "12345" becomes 12345L. The competition id goes through
                // T_2.K1, toInt and toString. It is null when there is no peldetoEvent or
                // competition.
                OddsPage(
                    title = localize("match_details_tab_odds"),
                    argsData = StatsOddsArgsData(
                        offerEventId = it.offerEventId.toLongOrNull() ?: return null,
                        competitionId = peldetoEvent?.eventDetail?.competition?.id?.let { id -> T_2.K1(id).toInt() }?.toString(),
                        initialMarketGroupId = argsData.oddsInfo.initialMarketGroupId,
                    ),
                    screenType = StatsOfferScreenType.MATCH_DETAILS_ODDS,
                )
            }

    fun MatchTabsInput.statsTab(): DefaultStatsPage? =
        peldetoEvent
            ?.takeIf {
                // Detail or statistics alone qualify; the prematch-stats feature counts only when
                // hasZalraZo is also true.
                it.eventDetail.features.containsAny(
                    FeatureType.FEATURETYPE_DETAIL,
                    FeatureType.FEATURETYPE_STATISTICS,
                ) || (it.eventDetail.features.contains(FeatureType.FEATURETYPE_PREMATCH_STATS) && hasZalraZo)
            }
            ?.let {
                // eventId comes from eventDetail.id here, while the head-to-head and lineups tabs
                // use the event's own eventId.
                DefaultStatsPage(
                    title = localize("match_details_tab_stats"),
                    argsData = MatchStatsArgsData.Soccer(
                        eventId = it.eventDetail.id,
                        sportId = it.sportId?.let { sportId -> T_2.K1(sportId).toInt() } ?: Sport.SOCCER.betRadarSportId,
                        competitionId = it.eventDetail.competition?.id,
                        team1Id = it.eventDetail.team1?.id,
                        team2Id = it.eventDetail.team2?.id,
                        matchState = it.eventDetail.matchState,
                    ),
                    screenType = StatsScreenType.SOCCER_MATCH_DETAILS_STATS,
                )
            }

    /**
     * Tab order is fixed: chat, odds, stats, lineups, head-to-head, community. Dropped tabs close
     * the gap, so a tab's index depends on which earlier tabs exist.
     */
    fun buildTabs(input: MatchTabsInput): TabsUiState =
        input.run {
            // Counts as started only when isLive is set and the event is live, finished or
            // canceled, or temporarily stopped. Without a peldetoEvent this is false.
            val isMatchStarted = isLive && peldetoEvent?.eventDetail?.let { isLiveEvent(it) || it.matchState == MatchState.MATCHSTATE_FINISHED_OR_CANCELED || it.matchState == MatchState.MATCHSTATE_TEMPORARILY_STOPPED } == true

            // The two branches build the same tabs in the same order. They differ only in whether
            // each builder call is wrapped in invokeSafely.
            val tabs: List<MatchDetailsPage> =
                if (isMatchStarted) {
                    // The community tab needs an offerEventId, and it is built through invokeIf
                    // with communityEnabled as the condition.
                    listOfNotNull(
                        chatTab(),
                        oddsTab(),
                        statsTab(),
                        lineupsTab(),
                        headToHeadTab(),
                        offerEvent?.offerEventId?.let { eventId ->
                            invokeIf({ CommunityTab(title = localize("match_details_tab_community_all_on_court"), eventId = eventId) }, communityEnabled)
                        },
                    )
                } else {
                    // The same six builders are used here, each inside its own invokeSafely call,
                    // so each one is handled on its own.
                    listOfNotNull(
                        invokeSafely { chatTab() },
                        invokeSafely { oddsTab() },
                        invokeSafely { statsTab() },
                        invokeSafely { lineupsTab() },
                        invokeSafely { headToHeadTab() },
                        invokeSafely {
                            // This is the same community check as in the started branch, wrapped
                            // as a whole in invokeSafely.
                            offerEvent?.offerEventId?.let { eventId ->
                                invokeIf({ CommunityTab(title = localize("match_details_tab_community_all_on_court"), eventId = eventId) }, communityEnabled)
                            }
                        },
                    )
                }

            // An explicit pagerInfo.startPage always wins. Otherwise a finished or canceled match
            // opens on the post-match default page, and any other state, including a missing
            // event, opens on the regular default.
            val startPage = argsData.pagerInfo.startPage ?: (if (peldetoEvent?.eventDetail?.matchState == MatchState.MATCHSTATE_FINISHED_OR_CANCELED) MatchDetailsArgsData.PagerInfo.defaultPostMatchStartPage else MatchDetailsArgsData.PagerInfo.defaultStartPage)
            // The selected index is that of the first tab whose pageType equals startPage. With
            // chat, odds and stats, a stats start page selects 2. If chat is missing it selects 1,
            // and if no tab matches it selects 0. emptySource is computed only when the list is
            // empty.
            TabsUiState(
                items = tabs,
                defaultSelectedIndex = tabs
                    .indexOfFirstOrNull { it.pageType == startPage }
                    ?: 0,
                emptySource = invokeIf({ mapToEmptyState(input) }, tabs.isEmpty()),
            )
        }
}
