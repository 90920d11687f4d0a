package analysis.local

import social.analysis.AnalysisId

/**
 * Local store of the user analyses shown in the feeds: soft delete, like and unlike by id, and
 * insert-or-replace of loaded analyses.
 */
interface AnalysisLocalSource {

    suspend fun deleteMessage(messageId: AnalysisId)

    suspend fun likeMessage(messageId: AnalysisId)

    suspend fun unlikeMessage(messageId: AnalysisId)

    suspend fun upsertMessages(messages: List<LocalAnalysis>)
}
