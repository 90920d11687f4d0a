/*
 * Builds either the standings table page or the cup page for one competition season: tabIndex 0
 * asks for the table, any other value for the cup. A page is made only when season is non-null and
 * its features include the matching feature type, FEATURETYPE_TABLE or FEATURETYPE_CUP; otherwise
 * invoke returns null. Both pages take the same competition key, season key, category id and
 * maxRows as lastRound.
 */
package app.competition3

import app.offer.odds.OfferUiUtils
import app.stats.screens.CupPage
import app.stats.screens.TablePage
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.FeatureType
import com.ixvavan.Season
import com.norrivia.stats.feature.dravania.general.cup.model.EvleRioArgsData
import com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableArgsData
import com.norrivia.stats.navigation.StatsScreenType
import competition.model.CompetitionDataHolder

class CompetitionTableCupTab(
    private val context: CompetitionTabContext,
    private val state: CompetitionDataHolder,
    private val season: Season?,
    private val maxRows: Int,
    private val tabIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (tabIndex) {
            // A null season, or one without the table feature, gives null, so a season with only
            // the cup feature shows nothing at index 0. A missing competition turns competitionId
            // into an empty string rather than null.
            0 -> season?.takeIf { it.features.contains(FeatureType.FEATURETYPE_TABLE) }?.let {
                TablePage(
                    title = context.strings.getText("competition_details_tab_table"),
                    argsData = CompetitionTableArgsData.General(
                        competitionId = state.details.competition?.let(OfferUiUtils::competitionKey).orEmpty(),
                        seasonCode = OfferUiUtils.seasonKey(it),
                        lastRound = maxRows,
                        categoryId = state.details.category?.let { T_2.c3(it.id) },
                        highlightIds = state.info.teamsInfo.highlightedTeams,
                        offerSlug = 0,
                    ),
                    screenType = StatsScreenType.COMPETITION_DETAILS_TABLE,
                )
            }

            else -> season?.takeIf { it.features.contains(FeatureType.FEATURETYPE_CUP) }?.let {
                // The title key switches to the tennis cup text only when the category's sportId
                // equals 5; a missing category uses the plain cup key. Unlike the table, the cup
                // passes no highlighted teams.
                CupPage(
                    title = context.strings.getText(if (state.details.category?.sportId == 5) "competition_details_tab_tennis_cup" else "competition_details_tab_cup"),
                    argsData = EvleRioArgsData.General(
                        competitionId = state.details.competition?.let(OfferUiUtils::competitionKey).orEmpty(),
                        seasonCode = OfferUiUtils.seasonKey(it),
                        lastRound = maxRows,
                        categoryId = state.details.category?.let { T_2.c3(it.id) },
                        highlightIds = emptyList(),
                        offerSlug = 0,
                    ),
                    screenType = StatsScreenType.COMPETITION_DETAILS_CUP,
                )
            }
        }
    }
}
