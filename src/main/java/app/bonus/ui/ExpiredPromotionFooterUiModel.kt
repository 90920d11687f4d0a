package app.bonus.ui

/**
 * The default iconColor lets callers pass only the promotion state text.
 */
data class ExpiredPromotionFooterUiModel(
    // Theme color attribute used to tint the footer icon
    val iconColor: Int = 2130970852,
    val promotionStateText: CharSequence,
)
