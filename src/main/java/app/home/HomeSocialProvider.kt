package app.home

import app.jalvedor.SocialFeedState
import io.reactivex.rxjava3.core.Observable

/** What the home screen asks of the social hub: the betting rooms of its social feed section. */
interface HomeSocialProvider {

    /** The first [maxItems] rooms, again on every change of the rooms or the social config. */
    fun observeSocialFeed(maxItems: Int): Observable<SocialFeedState>
}
