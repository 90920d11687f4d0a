package com.norrivia.user.data.rest.model.requests

/** Body of the privacy-consent call: the user's consent per marketing channel. */
data class UpdatePrivacyConsentBodyRequest(
    val emailConsent: Boolean,
    val smsConsent: Boolean,
    val phoneConsent: Boolean,
    val pushConsent: Boolean,
    val postConsent: Boolean,
)
