package favorites

/** Marks a tournament as favourite. */
class OfferAddTournamentUseCase(
    private val store: OfferFavoriteTournamentsStore,
) {
    suspend operator fun invoke(tournamentId: Long) {
        store.add(tournamentId)
    }
}
