package com.norrivia.user.data.rest.model.requests

/** Body of the change-password call: the current password and the new one, typed twice. */
data class ChangePasswordBodyRequest(
    val oldPassword: String,
    val newPassword: String,
    val confirmNewPassword: String,
)
