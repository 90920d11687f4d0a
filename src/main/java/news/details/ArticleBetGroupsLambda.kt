/*
 * Turns a possibly null match event into a flow of its market groups. Groups are fetched from the
 * interactor's use case only when the event has an offer sport id and a RensaTorWidget in the
 * article body has the same event id; every other case emits one value at once.
 */
package news.details

import app.content.model.NewsArticle
import app.content.model.RensaTorWidget
import com.norrivia.offer.domain.model.OfferPhase
import app.offer.odds.MatchEvent
import event.isLive
import flows.FallbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import lambdas.FallbackLambda
import challenges2.FlagMapper
import model.EventMarketGroups

class ArticleBetGroupsLambda(
    val interactor: NewsDetailsInteractor,
    val state: NewsArticle,
) {

    // Market groups are loaded only for events that one of the article's RensaTor widgets refers to.
    suspend operator fun invoke(event: MatchEvent?): Flow<EventMarketGroups?> {
        if (event?.sport?.offerSportId != null) {
            val eventId = event.id
            val widgets = state.body.filterIsInstance<RensaTorWidget>()
            if (widgets.any { it.eventId == eventId }) {
                val sportId = event.sport?.offerSportId.toString()
                // A live event asks for LIVE groups and any other event asks for PREMATCH groups.
                val phase = if (event.isLive) {
                    OfferPhase.LIVE
                } else OfferPhase.PREMATCH
                val marketGroups = interactor.getMarketGroupsUseCase(sportId, phase)
                return FlagMapper(FallbackFlow(marketGroups, FallbackLambda(12, null)), event, 13)
            }
        }
        // An event with no sport id or no matching widget gets null groups, and a null event emits
        // a single null.
        return if (event != null) flowOf(EventMarketGroups(event, null)) else flowOf(null)
    }
}
