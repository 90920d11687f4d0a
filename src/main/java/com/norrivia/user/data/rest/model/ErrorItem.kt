package com.norrivia.user.data.rest.model

/** One error of a user service's answer: its [code] and [message]. */
data class ErrorItem(
    val code: String? = null,
    val message: String? = null,
)
