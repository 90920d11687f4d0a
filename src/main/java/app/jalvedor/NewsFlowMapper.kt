/*
 * Sits in a flow as a collector: each MatchEvent it receives becomes a NewsRequest, which
 * newsInteractor's mapper turns into the value emitted to downstream.
 */
package app.jalvedor

import app.offer.odds.MatchEvent
import com.launchdarkly.sdk.android.T_2
import kotlinx.coroutines.flow.FlowCollector
import news.NewsRequest

class NewsFlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val newsInteractor: EventNewsInteractor,
    private val defaultValue: String,
    private val caseIndex: Int,
) : FlowCollector<MatchEvent?> {
    override suspend fun emit(value: MatchEvent?) {
        val relatedItems = value?.relatedContent?.items
        val eventKey = value?.eventId?.let { eventId ->
            T_2.Y2(eventId)
        }
        val competitionKey = value?.competitionId?.let { competitionId ->
            T_2.g3(competitionId)
        }
        // Only one of the two keys falls back to the default value, depending on the case
        val request = if (caseIndex == 0) {
            // A null event leaves both keys and the related items null, so with caseIndex 0 the
            // request is NewsRequest(defaultValue, null, null).
            NewsRequest(eventKey ?: defaultValue, competitionKey, relatedItems)
        } else {
            NewsRequest(eventKey, competitionKey ?: defaultValue, relatedItems)
        }
        downstream.emit(newsInteractor.newsRequestMapper.map(request))
    }
}
