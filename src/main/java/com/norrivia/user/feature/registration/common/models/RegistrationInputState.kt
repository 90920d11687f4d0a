package com.norrivia.user.feature.registration.common.models

/**
 * The values entered in the registration form, by input. A null value is kept as an entry: the
 * input was cleared.
 */
data class RegistrationInputState(
    val inputs: Map<RegistrationInputType, CharSequence?> = emptyMap(),
)
