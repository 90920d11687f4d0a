package pagepublisherimpl

import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import io.reactivex.rxjava3.core.Observable
import pagepublisher.StatsEventDetailsPagePublisher

/**
 * The page requests of the app's match details publisher ([publisher]): [pages] gives each page
 * that a stats screen asks the match details to open.
 */
class StatsEventDetailsPagePublisherImpl(
    val publisher: app.matchdetails.events.StatsEventDetailsPagePublisher,
) : StatsEventDetailsPagePublisher {

    val pages: Observable<MatchDetailsPageType>
        get() = publisher.eventDetailsPage
}
