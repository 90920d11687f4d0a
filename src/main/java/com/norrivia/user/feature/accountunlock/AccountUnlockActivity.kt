package com.norrivia.user.feature.accountunlock

/**
 * The account unlock screen (opened from the unlock link of the e-mail), as its presenter and its
 * dialog's buttons drive it: its [presenter], closing, and the login with the account's user name
 * filled in when the link has expired.
 */
interface AccountUnlockActivity {

    val presenter: Any?

    fun closeScreen()

    fun openLogin(username: String)
}
