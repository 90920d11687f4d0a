/*
 * Holds the description and action label for a KYC scan entry.
 */
package ui.registration.model

internal data class RegistrationKycScanViewModel(
    val description: CharSequence,
    val action: CharSequence
)
