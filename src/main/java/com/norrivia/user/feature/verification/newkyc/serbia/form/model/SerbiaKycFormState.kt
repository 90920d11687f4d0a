package com.norrivia.user.feature.verification.newkyc.serbia.form.model

import org.joda.time.DateTime

/** The Serbian KYC form's state: the birth date entered ([birthDate], also [dateOfBirth]) and the error shown ([error]). */
data class SerbiaKycFormState(
    val birthDate: DateTime? = null,
    val error: String? = null,
) {
    val dateOfBirth: DateTime?
        get() = birthDate
}
