package app.matchdetails.events

import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Carries the requests of the stats screens to open a page of the match details ([publish]); the
 * match details pager opens each page that [eventDetailsPage] gives.
 */
class StatsEventDetailsPagePublisher {

    private val pages = PublishSubject.create<MatchDetailsPageType>()

    val eventDetailsPage: Observable<MatchDetailsPageType>
        get() = pages.hide()

    fun publish(page: MatchDetailsPageType) {
        pages.onNext(page)
    }
}
