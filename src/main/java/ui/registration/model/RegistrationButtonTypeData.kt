/*
 * Holds what a registration button shows: its type, label, and enabled and loading flags.
 */
package ui.registration.model

import com.norrivia.user.feature.registration.common.models.RegistrationButtonType

internal data class RegistrationButtonTypeData(
    val type: RegistrationButtonType,
    val text: CharSequence,
    val isEnabled: Boolean,
    val isLoading: Boolean,
)
