package com.norrivia.user.feature.registration.common.models

/**
 * Validation state shown on one registration input: valid, or in error with its message.
 */
sealed class RegistrationInputTypeDataState {
    data object Valid : RegistrationInputTypeDataState()

    data class Error(val message: CharSequence) : RegistrationInputTypeDataState()
}
