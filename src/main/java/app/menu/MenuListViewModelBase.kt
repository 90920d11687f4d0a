package app.menu

import localization.LocalizationManager
import resources.ResourceProvider

/** Base of the menu lists' view models: their labels ([localize]) and theme values ([resourceProvider]). */
open class MenuListViewModelBase(
    val localizationManager: LocalizationManager,
    val resourceProvider: ResourceProvider,
) {
    fun localize(key: String): String = localizationManager.localize(key)
}
