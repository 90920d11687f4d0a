/*
 * Maps a numeric tabId to the tab object for a match-details screen, returning null where the
 * match lacks the data a tab needs. invoke dispatches on tabId: most IDs go to a presenter
 * factory, tab 1 goes through CompetitionNewsTabProvider, tabs 2 to 5 go through getUfcWidgetTab,
 * and tab 12 and unknown IDs build pages from state.matchDetails. The private helpers read tabId
 * again, so their branches must match the ranges that invoke sends them.
 */
package app.match.details

import app.match.pages.LineupsTab
import app.match.pages.ElviTiaPage
import app.match.pages.UfcWidgetPage
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.matchdetails.general.lineups.model.args.LineupsArgsData
import com.norrivia.stats.feature.matchdetails.general.elvitia.model.argsdata.ElviTiaArgsData
import com.norrivia.stats.feature.matchdetails.general.ufc.model.UfcWidgetType
import com.norrivia.stats.navigation.StatsScreenType
import extensions.invokeIf
import mapping.competitionKey
import params.MatchDetailsParams
import statsmapper.CollectionUtils

class MatchDetailsTabProvider(
    private val presenter: MatchDetailsTabs,
    private val state: MatchDetailsParams,
    // Selects which tab this provider builds.
    private val tabId: Int,
) : () -> Any? {

    override fun invoke(): Any? =
        when (tabId) {
            // Tab 0 reaches the createLineupsTab branch of getLineupsTab, because that helper
            // checks tabId again.
            0 -> getLineupsTab()
            // The news tab is built only when an offer event with a non-null offerEventId is
            // present; otherwise this branch yields null.
            1 -> state.offerEvent?.offerEventId?.let {
                CompetitionNewsTabProvider(presenter, it).invokeIf(state.shouldInvoke)
            }

            // All four IDs share one helper, which picks the UFC widget type by reading tabId
            // again.
            2, 3, 4, 5,
                -> getUfcWidgetTab()

            6 -> presenter.createCommentsTab(state)
            7 -> presenter.createOddsTab(state)
            8 -> presenter.createZalraZoTab(state)
            9 -> presenter.createStatsTab(state)
            10 -> presenter.createHeadToHeadTab(state)
            11 -> presenter.createSeldeZaTab(state)
            // Point by point is offered only when the detail holds a non-empty elviTia
            // collection.
            12 -> state.matchDetails?.takeIf { CollectionUtils.isNotEmpty(it.detail.elviTia) }?.run {
                ElviTiaPage(
                    title = presenter.text("match_details_tab_point_by_point"),
                    screenType = StatsScreenType.MATCH_DETAILS_POINT_BY_POINT,
                    argsData = detail.run {
                        ElviTiaArgsData(
                            matchId = platformId,
                            sportId = sportId,
                            competitionKey = competition?.competitionKey,
                            team1Id = team1?.id?.let { T_2.l3(it) },
                            team2Id = team2?.id?.let { T_2.l3(it) },
                            matchState = matchState,
                        )
                    },
                )
            }

            13 -> presenter.createCupTab(state)
            else -> getLineupsTab()
        }

    /**
     * Serves tab 0 and every unmatched tabId. For example, tabId 20 skips the presenter factory
     * and builds a LineupsTab directly from the match detail, or returns null when there is no
     * detail.
     */
    private fun getLineupsTab(): LineupsTab? =
        when (tabId) {
            0 -> presenter.createLineupsTab(state)
            else -> {
                // The direct LineupsTab is built only for non-NBA competitions whose detail has
                // lineup features; otherwise the result is null.
                state.matchDetails?.detail?.takeIf {
                    MatchDetailsTabs.isNbaCompetition(it).not() &&
                        MatchDetailsTabs.hasLineupFeatures(it)
                }?.run {
                    // useAltLabel changes only the translation key of the title; the tab contents
                    // stay the same.
                    val title = if (state.useAltLabel) {
                        presenter.text("match_details_tab_lineups_alt")
                    } else {
                        presenter.text("match_details_tab_lineups")
                    }
                    // Team feature lists default to empty when a team or its features are missing.
                    // When no season is present, seasonId falls back to T_2.p3 applied to "br",
                    // "season" and the detail id.
                    LineupsTab(
                        title = title,
                        screenType = StatsScreenType.MATCH_DETAILS_LINEUPS,
                        argsData = LineupsArgsData.General(
                            matchId = platformId,
                            sportId = sportId,
                            competitionKey = competition?.competitionKey,
                            team1Id = team1?.id?.let { T_2.l3(it) },
                            team2Id = team2?.id?.let { T_2.l3(it) },
                            matchState = matchState,
                            matchFeatures = features,
                            team1Features = team1?.features.orEmpty(),
                            team2Features = team2?.features.orEmpty(),
                            seasonId = season?.platformId ?: T_2.p3("br", "season", id),
                        ),
                    )
                }
            }
        }

    /**
     * Only tabs 2 to 5 reach this helper, so the else branch serves tab 5.
     */
    private fun getUfcWidgetTab(): UfcWidgetPage? =
        when (tabId) {
            // Matchup (2) and tape (3) need only a non-null ufcInfo, whatever its hidden flag.
            2 -> state.ufcInfo?.let {
                presenter.createUfcWidgetTab(
                    ufcInfo = it,
                    titleKey = "stats.ufc.match.matchup",
                    widgetType = UfcWidgetType.MATCHUP,
                )
            }

            3 -> state.ufcInfo?.let {
                presenter.createUfcWidgetTab(
                    ufcInfo = it,
                    titleKey = "stats.ufc.match.tape",
                    widgetType = UfcWidgetType.TAPE,
                )
            }

            // Stats (4) and striking (5) require hidden to be exactly false, so a null hidden
            // value yields null, as does a missing ufcInfo.
            4 -> state.ufcInfo
                ?.takeIf { it.hidden == false }
                ?.let {
                    presenter.createUfcWidgetTab(
                        ufcInfo = it,
                        titleKey = "stats.ufc.match.stats",
                        widgetType = UfcWidgetType.STATS,
                    )
                }

            else -> state.ufcInfo
                ?.takeIf { it.hidden == false }
                ?.let {
                    presenter.createUfcWidgetTab(
                        ufcInfo = it,
                        titleKey = "stats.ufc.match.striking",
                        widgetType = UfcWidgetType.STRIKING,
                    )
                }
        }
}
