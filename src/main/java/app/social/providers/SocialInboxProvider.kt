package app.social.providers

import io.reactivex.rxjava3.core.Observable

/** The inbox badge of the social screens: what the player has not seen yet in the inbox. */
interface SocialInboxProvider {
    /** The badge's number, then each change. */
    fun observeInboxState(): Observable<Int>
}
