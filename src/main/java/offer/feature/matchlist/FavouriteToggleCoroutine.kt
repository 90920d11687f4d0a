/*
 * Flips a competition's favourite state from the card's current isFavourite flag. It first logs an
 * add or remove analytics event with the tournament id, name and a fixed source, then calls the
 * matching repository method.
 */
package offer.feature.matchlist

import navigation.CompetitionDetailsArgs
import com.launchdarkly.sdk.android.T_2
import offer.event.ui.EventCardData
import kotlinx.coroutines.CoroutineScope
import offer.analytics.buildParams
import offer.analytics.logFirebaseEvent

internal suspend fun CoroutineScope.toggleFavouriteCoroutine(
    data: EventCardData,
    presenter: CompetitionFavouritesPresenter,
    tournamentId: Int,
    args: CompetitionDetailsArgs
) {
    // Only an explicit true counts as favourite; a null or false flag takes the add path.
    if (data.isFavourite == true) {
        presenter.offerAnalyticsEventLogger.logFirebaseEvent(
            params = presenter.offerAnalyticsEventLogger.buildParams(
                "TournamentId" to tournamentId,
                "Name" to args.name,
                "Source" to "MatchList",
            ),
            eventName = "Favourite_Competition_Remove",
        )
        // The analytics event is logged before this call, so it is recorded even when the removal
        // throws; the exception then reaches the Single's error path.
        presenter.removeTournamentFromFavoritesUseCase.repository.removeFavorite(T_2.p3("ax", "tournament", tournamentId))
    } else {
        presenter.offerAnalyticsEventLogger.logFirebaseEvent(
            presenter.offerAnalyticsEventLogger.buildParams(
                "TournamentId" to tournamentId,
                "Name" to args.name,
                "Source" to "MatchList"
            ),
            eventName = "Favourite_Competition_Add",
        )
        // Reached through addTournamentToFavoritesUseCase, whose repository receives the same
        // tournament key that the remove path builds.
        presenter.addTournamentToFavoritesUseCase.repository.addFavorite(T_2.p3("ax", "tournament", tournamentId))
    }
}
