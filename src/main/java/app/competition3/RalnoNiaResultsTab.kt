/*
 * Builds the player statistics page or the results page for one competition season: tabIndex 0
 * asks for player stats, any other value for results. Both need a non-null season and return null
 * without one. The two pages build their ids differently: player stats takes the competition id
 * through T_2.d3 and the raw sportId with offerSlug 150, while results uses
 * OfferUiUtils.competitionKey, passes sportId through T_2.k3 and sets offerSlug 0.
 */
package app.competition3

import app.offer.odds.OfferUiUtils
import app.stats.screens.PlayerStatsPage
import app.stats.screens.ResultsPage
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.FeatureType
import com.ixvavan.Season
import com.norrivia.stats.feature.dravania.common.model.argsdata.RalnoNiaArgsData
import com.norrivia.stats.feature.dravania.common.model.argsdata.WelriLixArgsData
import com.norrivia.stats.navigation.StatsScreenType
import competition.model.CompetitionDataHolder

class RalnoNiaResultsTab(
    private val context: CompetitionTabContext,
    private val state: CompetitionDataHolder,
    private val season: Season?,
    private val tabIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (tabIndex) {
            // Player stats also needs a competition and the FEATURETYPE_TOP_PLAYERS feature;
            // because the competition check sits in takeIf, a missing competition yields null
            // instead of a page with an empty competitionId.
            0 -> season?.takeIf { state.details.competition != null && it.features.contains(FeatureType.FEATURETYPE_TOP_PLAYERS) }?.let {
                PlayerStatsPage(
                    title = context.strings.getText("competition_details_tab_player_stats"),
                    argsData = RalnoNiaArgsData.General(
                        competitionId = state.details.competition?.let { T_2.d3(it.id) }
                            .orEmpty(),
                        categoryId = state.details.category?.let { T_2.c3(it.id) },
                        sportId = state.details.category?.sportId,
                        seasonCode = OfferUiUtils.seasonKey(it),
                        offerSlug = 150,
                    ),
                    screenType = StatsScreenType.COMPETITION_DETAILS_PLAYER_STATS,
                )
            }

            else -> {
                // Results needs only a season, with no feature check; without a competition the
                // competitionId is an empty string, and without a category both categoryId and
                // sportId are null.
                season?.let { season ->
                    ResultsPage(
                        title = context.strings.getText("competition_details_tab_results"),
                        argsData = WelriLixArgsData.GeneralResults(
                            competitionId = state.details.competition?.let(OfferUiUtils::competitionKey)
                                .orEmpty(),
                            categoryId = state.details.category?.let { T_2.c3(it.id) },
                            sportId = state.details.category?.let { T_2.k3(it.sportId) },
                            seasonCode = OfferUiUtils.seasonKey(season),
                            offerSlug = 0,
                        ),
                        screenType = StatsScreenType.COMPETITION_DETAILS_RESULTS,
                    )
                }
            }
        }
    }
}
