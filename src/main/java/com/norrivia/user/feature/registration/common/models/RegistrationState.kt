package com.norrivia.user.feature.registration.common.models

import org.joda.time.DateTime

/**
 * The registration form's state; while [isLoading] a request runs and the form takes no clicks.
 * [birthdate] is the date of birth picked in the form (app/sport/store/TimeUpdater sets it), none before.
 */
data class RegistrationState(
    val isLoading: Boolean = false,
    val birthdate: DateTime? = null,
)
