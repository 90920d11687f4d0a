package analysis.local

import com.norrivia.core.language.LanguageType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import social.analysis.AnalysisId
import social.analysis.AnalysisTranslation

/**
 * The translations of user analyses that the player asked for, kept in memory: one an analysis
 * and language. An analysis shows the translation saved for it last.
 */
class AnalysisTranslationLocalSource {

    private val translations = MutableStateFlow<List<AnalysisTranslation>>(emptyList())

    /** The translation of the analysis saved last (in any language), null while there is none. */
    fun observeTranslation(analysisId: String): Flow<AnalysisTranslation?> =
        translations.map { all -> all.lastOrNull { it.analysisId == AnalysisId(analysisId) } }
            .distinctUntilChanged()

    /** The analysis's translation into [language], null while there is none. */
    fun observeTranslation(analysisId: String, language: LanguageType): Flow<AnalysisTranslation?> =
        translations.map { all ->
            all.lastOrNull { it.analysisId == AnalysisId(analysisId) && it.language == language }
        }.distinctUntilChanged()

    /** Saves [translation], replacing one of the same analysis and language. */
    fun saveTranslation(translation: AnalysisTranslation) {
        translations.update { all ->
            all.filterNot { it.analysisId == translation.analysisId && it.language == translation.language } + translation
        }
    }
}
