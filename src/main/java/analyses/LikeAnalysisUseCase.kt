package analyses

import timber.log.Timber

/** Likes the user analysis [analysisId] through [repository]; without one (not wired yet) the like is only logged. */
class LikeAnalysisUseCase(private val repository: AnalysisRepository?) {

    suspend operator fun invoke(analysisId: String) {
        val repository = repository ?: return Timber.w("No analysis repository: like of %s dropped", analysisId)
        repository.likeAnalysis(analysisId)
    }

    suspend fun execute(analysisId: String) = invoke(analysisId)
}
