/*
 * Pairs styled restriction text with a flag for showing an info icon.
 */
package app.bonus.ui

import android.text.SpannedString

data class BonusRestriction(
    val restrictionText: SpannedString,
    val showInfoIcon: Boolean,
)
