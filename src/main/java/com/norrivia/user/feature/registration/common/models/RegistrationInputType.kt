package com.norrivia.user.feature.registration.common.models

/**
 * The inputs of the registration form. The form keeps each entered value and each API error under
 * its input type.
 */
enum class RegistrationInputType {
    USERNAME,
    EMAIL,
    PASSWORD,
    FIRST_NAME,
    LAST_NAME,
    DATE_OF_BIRTH,
    PHONE,
    PERSONAL_ID,
    ADDRESS,
    CITY,
    ZIP_CODE,
    COUNTRY,
    REGION,
    COUPON,
    INVITE_CODE,
}
