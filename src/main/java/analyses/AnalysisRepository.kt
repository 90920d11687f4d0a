package analyses

import com.norrivia.core.language.LanguageType
import core.coroutines.SuspendLazy
import kotlinx.coroutines.flow.Flow
import social.analysis.AnalysisPublishRequest

/**
 * The signed-in user's analyses (the social "analysis" posts) and the actions on one analysis.
 * Each action goes to the social back end; implementations refresh what they hold afterwards.
 */
interface AnalysisRepository {

    /** The signed-in user's stored analyses, newest first, as read the first time. */
    val userAnalysesFlow: SuspendLazy<List<AnalysisDetailDataModel>>

    suspend fun publishAnalysis(request: AnalysisPublishRequest)

    /** One analysis (loaded from the back end when it is not stored yet), each time it or its translation changes. */
    fun observeAnalysis(analysisId: String): Flow<AnalysisDetailDataModel>

    suspend fun likeAnalysis(analysisId: String)

    suspend fun unlikeAnalysis(analysisId: String)

    suspend fun deleteAnalysis(analysisId: String)

    suspend fun reportAnalysis(analysisId: String)

    suspend fun translateAnalysis(analysisId: String, language: LanguageType)
}
