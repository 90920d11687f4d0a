package usecase

import analyses.AnalysisDetailDataModel
import analyses.AnalysisRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.asFlow
import kotlinx.datetime.Instant
import social.analysis.Analysis
import social.analysis.AnalysisDetails
import social.analysis.AnalysisId
import social.analysis.User
import social.user.SocialUserViewModel

/**
 * One user analysis for its details screen: the repository's analysis (loaded from the social back
 * end when it isn't stored, then each time it, its likes or its translation change), whether the
 * signed-in social user wrote it, and what the analysis details read of it. A shown translation is
 * the analysis's title and body (the repository's), so no other translations are kept here.
 */
class ObserveUserAnalysisUseCase(
    private val repository: AnalysisRepository,
    private val socialUserViewModel: SocialUserViewModel,
) {
    operator fun invoke(analysisId: String): Flow<AnalysisDetails> {
        val currentUserId = socialUserViewModel.observeUser().asFlow()
            .map { it.userId.orEmpty() }
            .onStart { emit("") }
            .distinctUntilChanged()
        return repository.observeAnalysis(analysisId).combine(currentUserId) { analysis, userId ->
            analysis.toAnalysisDetails(userId)
        }
    }

    private fun AnalysisDetailDataModel.toAnalysisDetails(currentUserId: String): AnalysisDetails =
        AnalysisDetails(
            analysis = Analysis(
                id = AnalysisId(id),
                title = title,
                titleTranslations = emptyMap(),
                body = body,
                bodyTranslations = emptyMap(),
                createdAt = Instant.fromEpochMilliseconds(publishDate),
                eventId = relatedEventId.orEmpty(),
                oddUuid = "",
                ticketId = "",
                likesCount = likes,
                viewsCount = 0,
                isLiked = isLiked,
                user = com.norrivia.social.data.User(userId = author.userId, username = author.username, imageUrl = author.imageUrl),
                isCurrentUser = currentUserId.isNotEmpty() && currentUserId == author.userId,
            ),
            tournamentName = "",
            isTicketSharedToFeed = false,
            ticketSelection = null,
            liveEvent = null,
        )
}
