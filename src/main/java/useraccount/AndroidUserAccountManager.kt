package useraccount

import android.accounts.Account
import app.session.UserManagerImpl

/**
 * The signed-in player's account as an Android [Account] (his user name, of [ACCOUNT_TYPE]), read
 * from the credentials that the session ([userManager]) keeps; nothing is written to the system's
 * account store.
 */
class AndroidUserAccountManager(private val userManager: UserManagerImpl) : UserAccountManager {

    override fun getAccount(): Account? =
        userManager.accountManager.credentials?.username?.takeIf { it.isNotBlank() }?.let { Account(it, ACCOUNT_TYPE) }

    companion object {
        const val ACCOUNT_TYPE = "com.norrivia.sport"
    }
}
