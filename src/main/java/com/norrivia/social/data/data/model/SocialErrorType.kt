package com.norrivia.social.data.data.model

/**
 * Kind of a social back-end or auth failure, carried by social.error.SocialException. UNKNOWN is
 * used when the server's reason is missing or not recognised.
 */
enum class SocialErrorType {
    UNKNOWN,
    NO_SOCIAL_PROFILE,
    NOT_LOGGED_IN_TO_PLATFORM,
    LEAGUE_USER_NOT_FOUND,
    USER_TAG_ALREADY_EXISTS,
    USER_ALREADY_EXISTS,
    USERNAME_ALREADY_EXISTS,
    NOT_ALLOWED,
    COGNITO_ERROR,
    ERROR_VERIFICATION_REQUIRED,
    ERROR_MAINTENANCE,
    ERROR_NOT_LOGGED_ID,
}
