package account

import io.reactivex.rxjava3.functions.Function4
import store.StoredUser

/** Joins the login state, user, products and last session change into one AccountSnapshot. */
class AccountStateCombiner private constructor() :
    Function4<UserLoginState, StoredUser, Set<String>, Long, AccountSnapshot> {

    override fun apply(state: UserLoginState, user: StoredUser, products: Set<String>, sessionChangedAt: Long) =
        AccountSnapshot(user, state, products, sessionChangedAt)

    companion object {
        val instance = AccountStateCombiner()
    }
}
