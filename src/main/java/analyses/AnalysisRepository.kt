package analyses

import com.norrivia.core.language.LanguageType

/**
 * The signed-in user's analyses (the social "analysis" posts) and the actions on one analysis.
 * Each action goes to the social back end; implementations refresh what they hold afterwards.
 */
interface AnalysisRepository {

    suspend fun likeAnalysis(analysisId: String)

    suspend fun unlikeAnalysis(analysisId: String)

    suspend fun deleteAnalysis(analysisId: String)

    suspend fun reportAnalysis(analysisId: String)

    suspend fun translateAnalysis(analysisId: String, language: LanguageType)
}
