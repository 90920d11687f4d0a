package com.norrivia.social.data.rest.cognito.model

/**
 * The Cognito InitiateAuth flows the app uses; Gson sends the constant's name, which is the
 * AuthFlow value Cognito expects.
 */
enum class CognitoAuthFlowType {
    CUSTOM_AUTH,
    REFRESH_TOKEN_AUTH,
}
