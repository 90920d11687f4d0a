package analysis.local

import kotlinx.coroutines.flow.Flow

/**
 * The local store of the analysis repository (analyses.UserAnalysisRepository): the user analyses
 * by their string ids, a delete that can be undone ([restoreMessage]), and like and unlike that
 * change the like count at once. It is the single source of truth of what the screens show.
 */
interface UserAnalysisLocalSource {

    /** The stored analyses that are not deleted, each time they change. */
    val messages: Flow<List<UserAnalysisModel>>

    /**
     * The stored analysis with [messageId], each time it changes (null once it is deleted). One that is not stored
     * when the observation starts gives a single null and the flow ends: the caller loads it, stores it and
     * observes it again (UserAnalysisRepository.observeAnalysis).
     */
    fun observeMessage(messageId: String): Flow<UserAnalysisModel?>

    suspend fun upsertMessages(messages: List<UserAnalysisModel>)

    suspend fun likeMessage(messageId: String)

    suspend fun unlikeMessage(messageId: String)

    /** Hides the analysis (its status becomes deleted); [restoreMessage] shows it again. */
    suspend fun deleteMessage(messageId: String)

    suspend fun restoreMessage(messageId: String)
}
