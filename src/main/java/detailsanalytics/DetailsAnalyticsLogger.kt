package detailsanalytics

import app.match.pages.MatchContext
import app.match.pages.MatchDetailsPage
import com.norrivia.stats.feature.match.page.MatchDetailsPageType

/** An analytics tracker of the match details: page views, the screen's opening and the stream icon's clicks. */
interface DetailsAnalyticsLogger {
    fun trackPageView(matchContext: MatchContext?, page: MatchDetailsPage)
    fun trackMatchDetailsOpened(matchContext: MatchContext?, type: MatchDetailsPageType?)
    fun trackStreamIconClick(matchContext: MatchContext?)
}
