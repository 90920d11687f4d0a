package competitionmapper

import flag.FlagMapper
import localization.LocalizationManager

/**
 * What the header of a competition's details is mapped with: the country flags ([flagMapper]) and
 * the app's texts ([localize]).
 */
class CompetitionHeaderMapper(
    val flagMapper: FlagMapper,
    private val localizationManager: LocalizationManager,
) {
    /** The text of [key] in the app's language. */
    fun localize(key: String): String = localizationManager.localize(key)
}
