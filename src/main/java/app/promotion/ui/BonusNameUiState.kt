/*
 * Holds one bonus name as a CharSequence, so styled text fits.
 */
package app.promotion.ui

data class BonusNameUiState(
    val bonusName: CharSequence,
)
