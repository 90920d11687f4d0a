/*
 * Builds the page for one tab of a competition's details screen, picked by tabIndex: an offer
 * page, a tennis rankings page, a cup round position or a daily specials page. Each branch reads
 * only the shared CompetitionDataHolder and takes its title text from the context's strings. The
 * class is itself a function with no arguments, so nothing is built until invoke is called, and
 * every call builds its page anew. Branches whose data is missing yield null instead of a page, so
 * callers must handle a null result.
 */
package app.competition3

import app.stats.screens.IxtaVoPage
import app.stats.screens.OfferPage
import app.stats.screens.TennisRankingsPage
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.CompetitionFormat
import com.ixvavan.FeatureType
import com.norrivia.sport.model.Sport
import com.norrivia.stats.feature.competition.model.OfferTournamentInfo
import com.norrivia.stats.feature.rankings.tennis.model.TennisRankingsArgsData
import com.norrivia.stats.feature.rankings.tennis.model.TennisRankingsType
import com.norrivia.stats.navigation.StatsOfferScreenType
import com.norrivia.stats.navigation.StatsScreenType
import com.norrivia.stats.navigation.model.StatsCompetitionOfferArgsData
import com.norrivia.stats.navigation.model.StatsSpecialDetailsArgsData
import competition.model.CompetitionDataHolder
import extensions.invokeIf

/**
 * The holder is read when invoke runs, not when the tab is constructed; tabIndex alone fixes which
 * branch is taken.
 */
class CompetitionOfferRankingTab(
    private val context: CompetitionTabContext,
    private val state: CompetitionDataHolder,
    private val tabIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Indexes 0, 1 and 2 have their own branches; every other value, negative ones included,
        // falls to the daily specials branch.
        return when (tabIndex) {
            // Tournament ids are the competition info's own tournament id, used only when that
            // info is an OfferTournamentInfo, followed by the axilis value of each tournament
            // mapping, with null entries dropped. For example, info of another type and mappings
            // whose axilis values are 7, null and 9 give two ids, from 7 and 9. sportId and
            // competitionId become strings and stay null when the category or competition is
            // missing.
            0 -> OfferPage(
                title = context.strings.getText("competition_details_tab_offer"),
                argsData = StatsCompetitionOfferArgsData(
                    tournamentIds = (listOf((state.info.competitionInfo as? OfferTournamentInfo)?.tournamentId?.let(T_2::K1)) +
                            state.details.tournamentsMappings.mapNotNull { it.axilis?.let(T_2::K1) })
                        .filterNotNull().toMutableList(),
                    sportId = state.details.category?.sportId?.toString(),
                    competitionId = state.details.competition?.id?.toString(),
                    offerOdd = 150,
                ),
                screenType = StatsOfferScreenType.COMPETITION_DETAILS_OFFER,
            )

            // Only the singles and doubles formats map to a rankings type; any other format, or a
            // missing category or competition, gives null, the let is skipped and this tab returns
            // null.
            1 -> {
                val details = state.details
                when {
                    // The ATP checks come first, so a category that lists both the ATP and the WTA
                    // table feature gets an ATP type.
                    details.category?.features?.contains(FeatureType.FEATURETYPE_ATP_TABLE) == true && details.competition?.format == CompetitionFormat.COMPETITIONFORMAT_SINGLES -> TennisRankingsType.ATP_SINGLES
                    details.category?.features?.contains(FeatureType.FEATURETYPE_ATP_TABLE) == true && details.competition?.format == CompetitionFormat.COMPETITIONFORMAT_DOUBLES -> TennisRankingsType.ATP_DOUBLES
                    details.category?.features?.contains(FeatureType.FEATURETYPE_WTA_TABLE) == true && details.competition?.format == CompetitionFormat.COMPETITIONFORMAT_SINGLES -> TennisRankingsType.WTA_SINGLES
                    details.category?.features?.contains(FeatureType.FEATURETYPE_WTA_TABLE) == true && details.competition?.format == CompetitionFormat.COMPETITIONFORMAT_DOUBLES -> TennisRankingsType.WTA_DOUBLES
                    else -> null
                }?.let { type ->
                    TennisRankingsPage(
                        title = context.strings.getText("competition_details_tab_ranking"),
                        argsData = TennisRankingsArgsData(
                            sportId = details.category?.sportId ?: Sport.TENNIS.betRadarSportId,
                            rankingsType = type,
                            competitionId = details.competition?.platformId ?: details.competition?.let {
                                // The competition's platformId is preferred; only when it is null
                                // is an id built from the two fixed strings and the numeric
                                // competition id, and with no competition at all competitionId
                                // stays null. The sport id likewise falls back to
                                // Sport.TENNIS.betRadarSportId when the category or its sportId is
                                // missing.
                                T_2.p3(
                                    "br",
                                    "competition",
                                    it.id.toLong()
                                )
                            },
                        ),
                        screenType = StatsScreenType.COMPETITION_DETAILS_TENNIS_RANKINGS,
                    )
                }
            }

            // The CupRoundPosition is constructed on every call to this branch; state.showOffer is
            // handed to invokeIf, which decides whether it is invoked.
            2 -> CupRoundPosition(context, state).invokeIf(
                state.showOffer,
            )

            else -> {
                // First tournament sharing at least one id with the competition's tournament mappings
                state.tournaments.firstOrNull {
                    // This keeps a tournament that has at least one id among the mapped ids; a
                    // tournament with none of them is skipped.
                    it.ids.intersect(state.details.tournamentsMappings.mapNotNull { it.axilis?.let(T_2::K1) }.toSet()).isNotEmpty()
                }?.takeIf { it.id != null && !it.name.isNullOrBlank() }?.let {
                    // Reached only when the matched tournament has a non-null id and a name that
                    // is neither null nor blank; if no tournament matches or either check fails,
                    // this tab returns null. The page carries that tournament id as specialId and
                    // the competition's id unchanged, or null with no competition.
                    IxtaVoPage(
                        context.strings.getText("offer.competition.daily_specials.tab_name"),
                        StatsSpecialDetailsArgsData(
                            specialId = it.id ?: 0L,
                            competitionId = state.details.competition?.id,
                        ),
                        screenType = StatsOfferScreenType.COMPETITION_DETAILS_DAILY_SPECIALS,
                    )
                }
            }
        }
    }
}
