package mapper

import league.LocalizationKey
import localization.LocalizationManager

/**
 * Base of the mappers that localize label keys with localize(key, args) (from
 * core.localization.LocalizationBase) or a wrapped key with `key.localized()`.
 */
abstract class LocalizationBase(localizationManager: LocalizationManager) :
    core.localization.LocalizationBase(localizationManager) {

    /** The label of the key that this value wraps, in the current language. */
    protected fun LocalizationKey.localized(): String = localizationManager.getString(value)
}
