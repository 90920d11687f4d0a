package zalsazo

/**
 * The state of the ZalsaZo feature on an event's odds screen: whether its dialog is to be shown,
 * and whether its promo is shown above the odds.
 */
data class ZalsaZoUiState(
    val isDialogVisible: Boolean,
    val isPromoVisible: Boolean,
)
