package usecase

import app.flow.FlowTransform
import favoritemodel.CompetitionItem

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
}
