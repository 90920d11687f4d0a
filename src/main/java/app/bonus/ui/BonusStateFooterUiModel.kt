/*
 * Pairs styled bonus state text with a plain details string for a footer row.
 */
package app.bonus.ui

import android.text.SpannedString

data class BonusStateFooterUiModel(
    val bonusStateText: SpannedString,
    val details: String
)
