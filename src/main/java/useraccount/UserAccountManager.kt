package useraccount

import android.accounts.Account

/** The account of the signed-in player on the device, as the session keeper reads it. */
interface UserAccountManager {
    /** The signed-in player's account; null while nobody is signed in. */
    fun getAccount(): Account?
}
