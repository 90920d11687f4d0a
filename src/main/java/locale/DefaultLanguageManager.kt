package locale

import kotlinx.coroutines.flow.Flow
import language.LanguageManager
import com.norrivia.core.language.LanguageType

/** A [LanguageManager] whose language can be followed: the current one first, then each change. */
interface DefaultLanguageManager : LanguageManager {

    fun observeLanguage(): Flow<LanguageType>
}
