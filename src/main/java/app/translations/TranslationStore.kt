/*
 * Keeps translations in a StateFlow list holding at most one entry per domain, replacing in place
 * so list order is kept.
 */
package app.translations

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import listutils.indexOfFirstOrNull
import localization.Translation

internal class TranslationStore : TranslationRepository {
    private val translations = MutableStateFlow<List<Translation>>(emptyList())

    override fun addOrReplace(translation: Translation) {
        translations.update { current ->
            buildList {
                addAll(current)
                // Searches the copy of current: a matching domain is overwritten at its index,
                // otherwise the entry goes last.
                val index = indexOfFirstOrNull { it.domain == translation.domain }
                if (index != null) {
                    set(index, translation)
                } else {
                    add(translation)
                }
            }
        }
    }

}
