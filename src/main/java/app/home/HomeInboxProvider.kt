package app.home

import io.reactivex.rxjava3.core.Observable

/** The inbox badge of the home screen: what the player has not seen yet in the inbox. */
interface HomeInboxProvider {
    /** The badge's number, then each change. */
    fun observeInboxState(): Observable<Int>
}
