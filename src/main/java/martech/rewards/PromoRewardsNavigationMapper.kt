package martech.rewards

import localization.LocalizationManager

/** Maps the promo rewards entry of the navigation. */
class PromoRewardsNavigationMapper(
    val localizationManager: LocalizationManager,
) {
    fun localize(key: String): String = localizationManager.localize(key)
}
