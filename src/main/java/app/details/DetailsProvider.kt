package app.details

import io.reactivex.rxjava3.core.Single

/**
 * The signed-in player's details, loaded from the account.
 */
interface DetailsProvider {

    /** Loads the player's account and gives its details; fails while nobody is signed in. */
    fun getUserDetailsSingle(): Single<out Any>
}
