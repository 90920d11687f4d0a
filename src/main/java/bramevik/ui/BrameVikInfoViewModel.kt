/*
 * Immutable state for one info entry: three status flags, a title, an optional status line and a
 * styled description.
 */
package bramevik.ui

import android.text.Spannable

data class BrameVikInfoViewModel(
    val isUnlocked: Boolean,
    val isValid: Boolean,
    val isMaxReached: Boolean,
    val title: CharSequence,
    val statusDescription: CharSequence?,
    val description: Spannable
)
