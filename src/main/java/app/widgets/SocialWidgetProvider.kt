package app.widgets

import app.jalvedor.SocialFeedState
import io.reactivex.rxjava3.core.Observable

/** What the social widgets of the sport screens ask of the social hub: the rooms they list. */
interface SocialWidgetProvider {

    /** The first [maxItems] rooms, again on every change of the rooms or the social config. */
    fun observeSocialFeed(maxItems: Int): Observable<SocialFeedState>
}
