package app.bonus.details

import localization.LocalizationManager
import mapper.BaseMapper3

/** Maps the footer of an expired promotion in the bonus history: its localized status text. */
class ExpiredPromotionFooterMapper(
    localizationManager: LocalizationManager,
) : BaseMapper3(localizationManager) {

    /** The label for [key] with its markup as spans. */
    fun translate(key: String): CharSequence = localize(key)
}
