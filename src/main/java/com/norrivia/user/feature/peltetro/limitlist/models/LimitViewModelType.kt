package com.norrivia.user.feature.peltetro.limitlist.models

/**
 * Which kind of limit a limit list screen shows, in the order of the API's limit types:
 * deposit, wagering, loss and session.
 */
enum class LimitViewModelType {
    DEPOSIT,
    WAGERING,
    LOSS,
    SESSION,
}
