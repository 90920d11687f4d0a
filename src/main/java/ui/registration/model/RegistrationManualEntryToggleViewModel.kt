/*
 * Holds the description text and icon resource ID for a manual-entry toggle.
 */
package ui.registration.model

internal data class RegistrationManualEntryToggleViewModel(
    val description: CharSequence,
    val iconId: Int,
)
