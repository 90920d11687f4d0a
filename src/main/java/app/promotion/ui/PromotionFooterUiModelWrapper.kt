/*
 * Pairs a footer model with table, expansion, arrow-rotation and id data for one footer row.
 */
package app.promotion.ui

data class PromotionFooterUiModelWrapper(
    val tableId: String,
    val promotionFooterUiModel: PromotionFooterUiModel,
    val isTableExpanded: Boolean,
    val rotation: Float,
    val userId: String?,
    val promotionId: String,
    val analyticsPromotionId: String
)
