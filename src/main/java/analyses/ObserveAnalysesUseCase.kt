package analyses

import app.usersession.SessionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.asFlow
import logging.Logger
import social.analysis.AdditionalDetailsUiModel
import user.UserProvider

/**
 * The user analyses of a kind ([details], e.g. Popular(7): the popular analyses) that the explore
 * feed shows in its popular analyses row: the first commit's [UserAnalysesLoader] asks the social
 * back end for them, as the signed-in user (none signed in: an empty id), and its
 * [LikedAnalysesCollector] reads that user's likes of them and gives each as an [AnalysisModel]
 * with its author. A failed call gives no analyses (the feed shows without them).
 */
class ObserveAnalysesUseCase(
    private val repository: UserAnalysisRepository,
    private val userProvider: UserProvider,
) {
    operator fun invoke(details: AdditionalDetailsUiModel): Flow<List<Any>> = flow<List<AnalysisModel>> {
        val currentUserId = (userProvider.doOnUserChanged().asFlow().first() as SessionState).userId.orEmpty()
        val analyses = UserAnalysesLoader(details, repository, "").load(currentUserId)
        LikedAnalysesCollector(this, repository, currentUserId).emit(analyses)
    }.catch { error ->
        Logger.logError(error)
        emit(emptyList())
    }
}
