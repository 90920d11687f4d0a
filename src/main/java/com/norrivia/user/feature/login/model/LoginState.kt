package com.norrivia.user.feature.login.model

/** The login screen's state: whether a login runs, and the error of the last one (null: none). */
data class LoginState(
    val isLoading: Boolean,
    val errorMessage: String?,
)
