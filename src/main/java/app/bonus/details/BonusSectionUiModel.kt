package app.bonus.details

import localization.LocalizationManager
import mapper.BaseMapper3

/**
 * Maps the state section (header) of an expired promotion in the bonus history: its state tag and
 * the expiry text, localized with their markup.
 */
class BonusSectionUiModel(
    localizationManager: LocalizationManager,
) : BaseMapper3(localizationManager) {

    /** The label for [key] with its markup as spans. */
    fun translate(key: String): CharSequence = localize(key)
}
