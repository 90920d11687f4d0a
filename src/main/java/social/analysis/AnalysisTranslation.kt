/*
 * Holds one analysis's title and body in a single language.
 */
package social.analysis

import com.norrivia.core.language.LanguageType

data class AnalysisTranslation(
    val analysisId: AnalysisId,
    val title: String,
    val body: String,
    val language: LanguageType,
) {
    companion object {
        /**
         * Returns a copy with title and body blanked, keeping the id and language.
         */
        fun stripContent(item: AnalysisTranslation): AnalysisTranslation = item.copy(title = "", body = "")
    }
}
