package app.sessionstate


import io.reactivex.rxjava3.core.Observable

/**
 * The session state, kept by the provider on each user change.
 */
interface SessionStateProvider {

    /** The session state of each user change, kept as the provider's current one as it goes. */
    fun doOnUserChanged(): Observable<out Any>
}
