package combiner

import com.norrivia.offer.feature.live.model.LiveState
import event.Event
import event.isLive
import io.reactivex.rxjava3.functions.Function6
import listmodel.LoadState
import listmodel.MatchListState
import app.offer.sport.toMatchEvent
import offer.feature.matchlist.CompetitionFavouritesPresenter
import offer.feature.matchlist.CompetitionPresenterContract
import result.DataResult

/**
 * Puts together what a live list shows, picked by [kind]: 1 takes the live events, the Live tab's
 * state, the list's own data (jalvedor, news, channels, favourites, config, BeltaTix), the social
 * metadata and data and the remote config, and keeps the live events only while the pull filter
 * that the page ([owner], its presenter) has picked shows live events.
 */
class PullFilterSelectionAdapter(
    private val kind: Int,
    private val owner: Any,
) : Function6<Any, Any, Any, Any, Any, Any, Any> {

    override fun apply(p1: Any, p2: Any, p3: Any, p4: Any, p5: Any, p6: Any): Any = when (kind) {
        1 -> {
            val presenter = owner as CompetitionPresenterContract
            val state = p2 as LiveState
            @Suppress("UNCHECKED_CAST")
            val liveEvents = (p1 as List<Event>).filter { it.isLive() }
            // The presenter's events, in which a tapped pick is looked up (as OfferStateCombiner does for the event lists).
            (presenter as? CompetitionFavouritesPresenter)?.items = liveEvents.mapNotNull { it.offerEvent?.toMatchEvent() }
            LiveListData(
                events = if (presenter.isVisibleForState(state)) liveEvents else emptyList(),
                state = state,
                listState = p3 as MatchListState,
                socialMetaData = p4 as LoadState,
                socialData = p5 as DataResult<*>,
                remoteConfig = p6,
            )
        }
        else -> throw IllegalArgumentException("No pull filter selection of kind $kind for ${owner.javaClass.name}")
    }
}

/** What one page of the Live tab shows: its events and everything they are marked with. */
data class LiveListData(
    val events: List<Event>,
    val state: LiveState,
    val listState: MatchListState,
    val socialMetaData: LoadState,
    val socialData: DataResult<*>,
    val remoteConfig: Any,
)
