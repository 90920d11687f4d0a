package app.lambda

import app.flow.contract.FavoritesCompetitionsPresenter
import com.norrivia.offer.feature.competition.offer.model.CompetitionOfferArgsData
import com.norrivia.stats.navigation.StatsOfferScreenType
import core.view.CasinoNavigationView
import favorites.competitions.FavoriteCompetitionActionListener
import favorites.competitions.FavoritesCompetitionAdapter
import org.koin.core.context.GlobalContext

/**
 * The initializer of a screen's lazy member (lazy(Initializer(owner, index))): [index] names the
 * member of [owner] that it builds on first access.
 * 18: the favourites screen's presenter (from Koin); 19: its favourite competitions adapter, whose
 * row clicks open the competition's offer from the screen ([owner], a navigation view).
 */
class Initializer<T>(
    private val owner: Any,
    private val index: Int,
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (index) {
        18 -> GlobalContext.get().get<FavoritesCompetitionsPresenter>()
        19 -> FavoritesCompetitionAdapter(FavoriteCompetitionActionListener { competition ->
            (owner as CasinoNavigationView).navigateTo(
                StatsOfferScreenType.COMPETITION_DETAILS_OFFER,
                CompetitionOfferArgsData(
                    tournamentIds = competition.tournamentIds.mapNotNull { it.toLongOrNull() },
                    sportId = competition.sportId,
                    competitionId = competition.competitionId,
                ),
            )
        })
        else -> throw IllegalArgumentException("Initializer has no member $index")
    } as T
}
