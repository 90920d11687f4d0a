package promotiontabs

import localization.LocalizationManager

/** The texts of the promotions pager's tabs. */
class PromotionsPagerMapper(private val localizationManager: LocalizationManager) {
    fun text(key: String): CharSequence = localizationManager.getString(key)
}
