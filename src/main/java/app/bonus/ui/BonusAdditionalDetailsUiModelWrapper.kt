/*
 * Holds a description model, a list of detail breakdown models and an optional promotion-name
 * model, with Kotlin's exposed-type checks suppressed for the whole file.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.bonus.ui

data class BonusAdditionalDetailsUiModelWrapper(
    val descriptionUiModel: BonusDescriptionUiModel,
    val detailsBreakdownUiModels: List<AdditionalDetailsUiModel>,
    val promotionNameUiModel: BonusPromotionNameUiModel?,
)
