package app.stats.providers

import app.match.pages.MatchDetailsPage
import app.match.pages.MatchDetailsPagerState
import detailsanalytics.DetailsAnalyticsLogger as DetailsAnalyticsTracker

/**
 * Hands the events of the match details pager to each analytics tracker of the match details, with
 * the match of the pager shown at the time (none before the first pages).
 */
class DetailsAnalyticsLogger(private val trackers: List<DetailsAnalyticsTracker>) {

    fun logPageChanged(pager: MatchDetailsPagerState.Pager?, page: MatchDetailsPage) {
        trackers.forEach { it.trackPageView(pager?.matchContext, page) }
    }

    fun logTvClick(pager: MatchDetailsPagerState.Pager?) {
        trackers.forEach { it.trackStreamIconClick(pager?.matchContext) }
    }

    /** The screen opened on [pager]'s start page. */
    fun logMatchDetailsOpened(pager: MatchDetailsPagerState.Pager) {
        trackers.forEach { it.trackMatchDetailsOpened(pager.matchContext, pager.startPage) }
    }
}
