/*
 * Holds an identity provider row's description, action label, and loading and enabled flags.
 */
package ui.registration.model

internal data class RegistrationIdentityProviderViewModel(
    val description : CharSequence,
    val action : CharSequence,
    val isLoading: Boolean,
    val isEnabled: Boolean
)
