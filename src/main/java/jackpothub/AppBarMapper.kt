package jackpothub

import localization.LocalizationManager

/** The jackpot hub's app bar: its title, a key of the app's texts. */
class AppBarMapper(private val localizationManager: LocalizationManager) {
    fun localize(key: String): String = localizationManager.localize(key)
}
