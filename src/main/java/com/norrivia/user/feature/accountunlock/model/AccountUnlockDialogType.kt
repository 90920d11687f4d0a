package com.norrivia.user.feature.accountunlock.model

/** The outcomes the account unlock screen shows in its dialog. */
enum class AccountUnlockDialogType {
    UNLOCK_SUCCESS,
    UNLOCK_ERROR,
    EMAIL_SENT_SUCCESS,
    UNLOCK_TOKEN_EXPIRED,
}
