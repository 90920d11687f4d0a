package translation

import com.norrivia.core.language.LanguageType

/**
 * A stored translated text of a league: which league ([leagueKey]), which of its texts ([id], a
 * challenge or rule) and the language; the text itself is [text].
 */
data class TranslationEntity(
    val leagueKey: String?,
    val id: String?,
    val language: LanguageType?,
    val text: String,
)
