package app.badges

import io.reactivex.rxjava3.core.Observable

/** The number the inbox badge shows: what the player has not seen yet in the inbox. */
interface InboxBadgeProvider {
    /** The badge's number, then each change. */
    fun observeInboxState(): Observable<Int>
}
