package com.norrivia.user.data.rest.model

/** The sign-in page of an identity provider (getIdentityProviderUrl): the url to open. */
data class ApiIdentityProvider(
    val url: String? = null,
)
