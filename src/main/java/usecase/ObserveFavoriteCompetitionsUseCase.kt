package usecase

import app.flow.FlowTransform
import favoritemodel.CompetitionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveFavoriteCompetitionsUseCase(
    val getFavoriteCompetitionsUseCase: GetFavoriteCompetitionsUseCase
) {
    /**
     * Builds a new FlowTransform on every call; nothing is cached here.
     */
    fun observeCompetitions(): FlowTransform<List<CompetitionItem>> {
        // Reaches through the get use case to its repository's competitions.
        return FlowTransform(getFavoriteCompetitionsUseCase.repository.competitions, 22)
    }

    /** The tournament ids of the favourite competitions, each once, again on every change. */
    operator fun invoke(): Flow<List<String>> =
        observeCompetitions().map { competitions -> competitions.flatMap { it.tournamentIds }.distinct() }
}
