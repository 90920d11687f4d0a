package useraccount

import android.accounts.Account
import surveyproviders.SurveyUserProvider

/**
 * The account of the signed-in player on the device, as the session keeper reads it; as a
 * [SurveyUserProvider] it also gives the survey manager the id of each user in turn.
 */
interface UserAccountManager : SurveyUserProvider {
    /** The signed-in player's account; null while nobody is signed in. */
    fun getAccount(): Account?
}
