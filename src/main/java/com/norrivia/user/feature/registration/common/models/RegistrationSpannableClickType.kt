package com.norrivia.user.feature.registration.common.models

/** The links of the registration texts (their terms, privacy and responsible-gaming parts). */
enum class RegistrationSpannableClickType {
    TERMS_AND_CONDITIONS,
    PRIVACY_POLICY,
    RESPONSIBLE_GAMING,
}
