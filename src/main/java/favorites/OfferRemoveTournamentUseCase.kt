package favorites

/** Takes a tournament off the favourites. */
class OfferRemoveTournamentUseCase(
    private val store: OfferFavoriteTournamentsStore,
) {
    suspend operator fun invoke(tournamentId: Long) {
        store.remove(tournamentId)
    }
}
