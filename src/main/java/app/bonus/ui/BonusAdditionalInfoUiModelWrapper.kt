/*
 * Pairs an additional-info model with a description model that may be null.
 */
package app.bonus.ui

internal data class BonusAdditionalInfoUiModelWrapper(
    val additionalInfo: BonusAdditionalInfoUiModel,
    val additionalInfoDescription: BonusAdditionalInfoDescriptionUiModel?
)
