package analyses

import com.norrivia.social.data.UserAnalyses
import social.analysis.AdditionalDetailsUiModel

internal class UserAnalysesLoader(
    private val requestDetails: AdditionalDetailsUiModel,
    private val repository: UserAnalysisRepository,
    private val searchTerm: String
) {
    /**
     * Used as an expression without else, so every details subtype must have a branch.
     */
    suspend fun load(currentUserId: String): UserAnalyses = when (val details = requestDetails) {
        is AdditionalDetailsUiModel.User -> repository.getUserAnalyses(details.userId, currentUserId)
        is AdditionalDetailsUiModel.Event -> repository.getEventAnalyses(details.eventId, currentUserId)
        is AdditionalDetailsUiModel.Popular -> repository.getPopularAnalyses(searchTerm, currentUserId)
        is AdditionalDetailsUiModel.Competition ->
            repository.getCompetitionAnalyses(details.tournamentIds.joinToString(","), currentUserId)
    }
}
