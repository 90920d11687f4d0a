package com.norrivia.activity.splash.model

import result.DataResult
import state.SocialLoginState

/**
 * Everything the splash screen waits for, combined: the social login config, whether a user is
 * logged in, the maintenance check, the splash view model's state and the deferred or invite
 * link result.
 */
data class SplashDataWrapper(
    val loginState: SocialLoginState,
    val isUserLoggedIn: Boolean,
    val maintenanceCheckResult: MaintenanceCheckResult,
    val viewModelState: Any,
    val linkResult: DataResult<*>,
)
