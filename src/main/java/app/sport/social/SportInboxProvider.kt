package app.sport.social

import io.reactivex.rxjava3.core.Observable

/** The inbox badge of the sport screens: what the player has not seen yet in the inbox. */
interface SportInboxProvider {
    /** The badge's number, then each change. */
    fun observeInboxState(): Observable<Int>
}
