package com.norrivia.user.feature.registration.common.models

/**
 * The errors that the registration API returned, by input. An input's error is dropped once the
 * user edits that input.
 */
data class RegistrationApiErrorInputState(
    val apiErrors: Map<RegistrationInputType, String> = emptyMap(),
)
