package com.norrivia.user.data.rest.model

/** One telephone prefix offered at registration (telephonePrefixes): the country and its code. */
data class ApiPhonePrefix(
    val countryCode: String? = null,
    val countryName: String? = null,
    val prefix: String? = null,
)
