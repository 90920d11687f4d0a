/*
 * Picks the repository query that matches the request-details subtype and returns that query's
 * UserAnalyses for the current user.
 */
package analyses

import com.norrivia.social.data.UserAnalyses
import social.analysis.AdditionalDetailsUiModel
import social.analysis.Competition
import social.analysis.Event
import social.analysis.Popular
import social.analysis.User

internal class UserAnalysesLoader(
    private val requestDetails: AdditionalDetailsUiModel,
    private val repository: UserAnalysisRepository,
    private val searchTerm: String
) {
    /**
     * Popular ignores the details and searches by searchTerm, while Competition joins its
     * tournament ids with commas, so ids 3 and 7 become "3,7".
     */
    suspend fun load(currentUserId: String): UserAnalyses = when (val details = requestDetails) {
        is User -> repository.getUserAnalyses(details.userId, currentUserId)
        is Event -> repository.getEventAnalyses(details.eventId, currentUserId)
        is Popular -> repository.getPopularAnalyses(searchTerm, currentUserId)
        is Competition ->
            repository.getCompetitionAnalyses(details.tournamentIds.joinToString(","), currentUserId)
    }
}
