/*
 * Lists the reasons a chat action can fail, from sign-in and privacy checks to technical errors.
 */
package com.norrivia.social.feature.app.chat.ui.model

/**
 * Error categories for chat operations.
 */
enum class ChatErrorType {
    USER_NOT_LOGGED_IN,
    USER_NOT_SOCIAL,
    TICKET_PRIVATE,
    TICKET_NOT_SHARED,
    PROFILE_PRIVATE,
    COGNITO_ERROR,
    TECHNICAL_ERROR,
}
