/*
 * Holds the title text shown in the bonus title row.
 */
package app.bonus.ui

internal data class BonusTitleUiModel(
    val title: String
)
