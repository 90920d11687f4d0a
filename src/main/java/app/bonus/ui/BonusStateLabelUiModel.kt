/*
 * Wraps the single text shown by a state label row.
 */
package app.bonus.ui

data class BonusStateLabelUiModel(
    val label: CharSequence,
)
