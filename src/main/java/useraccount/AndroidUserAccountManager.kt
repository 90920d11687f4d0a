package useraccount

import android.accounts.Account
import app.session.UserManagerImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow

/**
 * The signed-in player's account as an Android [Account] (his user name, of [ACCOUNT_TYPE]), read
 * from the credentials that the session ([userManager]) keeps; nothing is written to the system's
 * account store.
 */
class AndroidUserAccountManager(private val userManager: UserManagerImpl) : UserAccountManager {

    override fun getAccount(): Account? =
        userManager.accountManager.credentials?.username?.takeIf { it.isNotBlank() }?.let { Account(it, ACCOUNT_TYPE) }

    /**
     * The survey user of each session change: the signed-in player's id, or [ANONYMOUS_SURVEY_USER]
     * while nobody is signed in; a repeat of the same id is left out.
     */
    override fun userChanges(): Flow<String> =
        userManager.observeUser().asFlow().map { it.userId ?: ANONYMOUS_SURVEY_USER }.distinctUntilChanged()

    companion object {
        const val ACCOUNT_TYPE = "com.norrivia.sport"

        /** The survey user id while nobody is signed in. */
        const val ANONYMOUS_SURVEY_USER = "anonymous"
    }
}
