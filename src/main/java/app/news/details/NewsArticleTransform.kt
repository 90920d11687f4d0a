package app.news.details

import app.content.model.NewsArticle
import app.offer.model.Event
import app.offer.odds.MatchEvent
import app.offer.sport.toMatchEvent
import kotlinx.coroutines.flow.Flow
import model.EventMarketGroups
import news.details.ArticleBetGroupsLambda
import news.details.NewsDetailsInteractor

/**
 * One event of a news article as its widgets show it: the event that the repository gives for one
 * of the article's event ids becomes the flow of its market groups ([ArticleBetGroupsLambda]; the
 * groups are loaded only where a widget of the article shows that event). An event that the
 * repository has without the offer's data still counts by its id; no event gives null.
 * [completion] is the call site's coroutine slot (null where the transform starts on its own).
 */
class NewsArticleTransform(
    private val interactor: NewsDetailsInteractor,
    private val article: NewsArticle,
    @Suppress("unused") private val completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Event?) -> Flow<EventMarketGroups?> {

    override suspend fun invoke(event: Event?): Flow<EventMarketGroups?> {
        val matchEvent = event?.let { it.offerEvent?.toMatchEvent() ?: MatchEvent(it.id, null) }
        return ArticleBetGroupsLambda(interactor, article)(matchEvent)
    }
}
