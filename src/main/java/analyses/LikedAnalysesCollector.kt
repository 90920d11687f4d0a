/*
 * Takes each page of user analyses, asks the repository which of those analysis ids the current
 * user liked, and passes downstream a list of AnalysisModel objects, each holding its author and
 * liked flag.
 */
package analyses

import com.norrivia.social.data.UserAnalyses
import kotlinx.coroutines.flow.FlowCollector

internal class LikedAnalysesCollector(
    private val downstream: FlowCollector<List<AnalysisModel>>,
    private val repository: UserAnalysisRepository,
    private val currentUserId: String
) : FlowCollector<UserAnalyses> {

    override suspend fun emit(value: UserAnalyses) {
        val analyses = value.userAnalyses
        val analysisIds = analyses.map { it.id }
        val liked = repository.fetchLikes(analysisIds)
        // A set keeps each liked lookup below constant time instead of scanning the list.
        val likedSet = liked.userAnalysisIds.toSet()
        val mapped = value.userAnalyses.map { analysis ->
            val author = value.users.first { it.userId == analysis.userId }
            toAnalysisModel(
                analysis = analysis,
                isLikedByUser = likedSet.contains(analysis.id),
                user = author,
                currentUserId = currentUserId
            )
        }
        downstream.emit(mapped)
    }
}
