package com.norrivia.user.feature.login.model

/** The texts of the login screen, in the app's language. */
data class LoginViewModel(
    val title: String,
    val usernameHint: String,
    val passwordHint: String,
    val loginButton: String,
)
