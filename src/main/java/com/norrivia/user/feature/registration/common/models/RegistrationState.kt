package com.norrivia.user.feature.registration.common.models

/** The registration form's state; while [isLoading] a request runs and the form takes no clicks. */
data class RegistrationState(
    val isLoading: Boolean = false,
)
