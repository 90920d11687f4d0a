package com.norrivia.user.feature.registration.common.models

/**
 * The buttons of the two-step registration form.
 */
enum class RegistrationButtonType {
    /** Leaves the first step for the second one. */
    NEXT,

    /** Sends the filled form. */
    REGISTER,

    /** Opens the login screen for a user who already has an account. */
    LOGIN,
}
