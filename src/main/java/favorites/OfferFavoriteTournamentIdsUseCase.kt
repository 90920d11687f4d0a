package favorites

import kotlinx.coroutines.flow.Flow

/** The ids of the user's favourite tournaments, again on every change. */
class OfferFavoriteTournamentIdsUseCase(
    private val store: OfferFavoriteTournamentsStore,
) {
    operator fun invoke(): Flow<List<Long>> = store.tournamentIds
}
