/*
 * Groups the bonus details UI models; only additionalDetailsUiModelWrapper may be null.
 */
package app.bonus.ui

data class BonusDetailsUiModelWrapper(
    val howToUiModel: PromotionHeading,
    val restrictionUiModels: List<Any>,
    val detailsUiModel: PromotionHeading,
    val additionalDetailsUiModelWrapper: BonusAdditionalDetailsUiModelWrapper?,
)
