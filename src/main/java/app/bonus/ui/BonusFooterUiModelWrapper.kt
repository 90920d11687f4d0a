/*
 * Pairs a footer UI model with its table ID, expansion flag, rotation, user ID and bonus ID.
 */
package app.bonus.ui

data class BonusFooterUiModelWrapper(
    val tableId: String,
    val bonusFooterUiModel: BonusFooterUiModel,
    val isTableExpanded: Boolean,
    val rotation: Float,
    val userId: String,
    val bonusId: String,
)
