package bramevik.ui

import localization.LocalizationManager
import mapper.BaseLocalizedMapper
import resources.ResourceProvider

/**
 * Localized mapper that keeps a resource provider alongside the localization manager.
 */
class BrameVikViewModel(
    localizationManager: LocalizationManager,
    private val resProvider: ResourceProvider
) : BaseLocalizedMapper(localizationManager) {

    /** The resources (theme colours) that the bet bonus info dialog is styled with. */
    val resourceProvider: ResourceProvider
        get() = resProvider
}
