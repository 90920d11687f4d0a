package app.translations

import com.norrivia.core.language.LanguageType
import kotlinx.coroutines.flow.FlowCollector
import social.analysis.AnalysisTranslation
import translation.TranslationEntity

/**
 * Mode 0 emits the translations whose key and language match; any other mode emits the first
 * analysis translation whose analysis id and language match, or null.
 */
class LanguageFilterCollector(
    val collector: FlowCollector<Any?>,
    val key: String?,
    val language: LanguageType?,
    val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // An empty list, or one with no match, emits an empty list rather than null.
                val filtered = (value as List<*>).filter {
                    val translation = it as TranslationEntity
                    translation.leagueKey == key && translation.language == language
                }
                collector.emit(filtered)
            }
            else -> {
                // With several matches, the emitted one depends on the set's iteration order.
                val found = (value as Set<*>).firstOrNull {
                    val translation = it as AnalysisTranslation
                    translation.analysisId.value == key && translation.language == language
                }
                collector.emit(found)
            }
        }
    }
}
