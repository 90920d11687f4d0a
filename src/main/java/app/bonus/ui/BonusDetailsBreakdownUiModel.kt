/*
 * Label and amount text for one breakdown line, both CharSequence so styled text can pass.
 */
package app.bonus.ui

internal data class BonusDetailsBreakdownUiModel(
    val label: CharSequence,
    val amount: CharSequence
)
