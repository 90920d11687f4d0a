package app.favorites

import io.reactivex.rxjava3.core.Observable

/**
 * The login state that the favourites follow: they are stored for the signed-in player.
 */
interface FavoritesUserProvider {

    /** Whether a player is signed in, on each user change. */
    fun loginStatusChanges(): Observable<Boolean>
}
