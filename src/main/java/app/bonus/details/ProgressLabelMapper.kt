package app.bonus.details

import app.bonus.ui.LocalizationLabelInput
import localization.LocalizationManager
import mapper.BaseMapper3

/**
 * Maps a progress amount to its label: the localized label of the key with the amount and currency
 * placed in it, or the plain combined text when the key has no label.
 */
class ProgressLabelMapper(
    localizationManager: LocalizationManager,
) : BaseMapper3(localizationManager) {

    fun map(input: LocalizationLabelInput): LocalizationLabelUiModel {
        val text: CharSequence =
            if (localizationManager.findLabel(input.localizationKey) != null) {
                localize(input.localizationKey, *input.args.toTypedArray())
            } else {
                input.text
            }
        return LocalizationLabelUiModel(text)
    }
}

/** A mapped progress label. */
data class LocalizationLabelUiModel(val text: CharSequence)
