/*
 * Identifies one translation request; data-class equality over all three fields lets it serve as a
 * set key.
 */
package social.translation

import com.norrivia.core.language.LanguageType

internal data class LoadingTranslation(
    val conversationId: String,
    val messageId: String,
    val language: LanguageType,
)
