package uimapper

import league.LocalizationKey
import localization.LocalizationManager

/**
 * Base of the UI-state mappers that read label keys as properties: `"key".localized` and
 * `challenge.name.localized` give the label of the key in the current language (the key itself when
 * no label is found). localizationManager stays reachable for formatted labels.
 */
abstract class LocalizationBase(localizationManager: LocalizationManager) :
    core.localization.LocalizationBase(localizationManager) {

    /** The label of this key. */
    protected val String.localized: String
        get() = localizationManager.getString(this)

    /** The label of the key that this value wraps. */
    protected val LocalizationKey.localized: String
        get() = localizationManager.getString(value)
}
