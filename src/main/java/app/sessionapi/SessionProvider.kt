package app.sessionapi

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

/**
 * The user's session as the API callers see it: whether a session is open, and the calls made in it.
 */
interface SessionProvider {

    /** Whether a player is signed in: the current value first, then each change. */
    fun sessionFlow(): Flow<Boolean>

    /** [apiCall] made in the user's session, which is checked again when the back end refuses it. */
    fun <T : Any> wrapApiCall(apiCall: Single<T>): Single<T>
}
