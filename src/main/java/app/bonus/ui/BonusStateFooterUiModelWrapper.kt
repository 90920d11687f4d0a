/*
 * Carries a footer model plus the icon color, table id, expansion flag, arrow rotation and the
 * user and bonus ids.
 */
package app.bonus.ui

data class BonusStateFooterUiModelWrapper(
    val iconColor: Int,
    val tableId: String,
    val bonusStateFooterUiModel: BonusStateFooterUiModel,
    val isTableExpanded: Boolean,
    val rotation: Float,
    val userId: String,
    val bonusId: String,
)
