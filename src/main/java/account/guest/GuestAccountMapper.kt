package account.guest

import localization.LocalizationManager

/** Maps the guest account card's texts. */
class GuestAccountMapper(
    val localizationManager: LocalizationManager,
) {
    fun localize(key: String): String = localizationManager.localize(key)
}
