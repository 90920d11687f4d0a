package martech.howto

import localization.LocalizationManager

/** Maps the bonus how-to page's texts. */
class BonusHowToMapper(
    val localizationManager: LocalizationManager,
) {
    fun localize(key: String): String = localizationManager.localize(key)
}
