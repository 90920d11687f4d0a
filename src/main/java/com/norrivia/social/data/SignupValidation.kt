package com.norrivia.social.data

/**
 * The rule of one signup field ([field]): its length from [minLength] to [maxLength] (both
 * included) and the pattern its characters must match ([charactersRegex]).
 */
data class SignupValidation(
    val field: String,
    val minLength: Int,
    val maxLength: Int,
    val charactersRegex: String,
)

/** The signup fields' rules, the first one of each field counting (social.signup.SignupValidator). */
data class SignupValidations(
    val validations: List<SignupValidation>,
)
