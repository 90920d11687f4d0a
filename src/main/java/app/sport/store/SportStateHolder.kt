/*
 * Holds the sports tab's current sport id, day, page and collapsed flag, and mirrors them into
 * four StateStores for the pager, events list, tournaments and selected sport. setSportId pushes
 * the new id into every store, then checks whether the day has changed and, if so, moves the
 * events list to the new day and filter. It finishes by re-reading the collapse setting through
 * setCollapsed. setCollapsed updates only the pager and events stores.
 */
package app.sport.store

import app.async.CommonUtils
import app.flow.collect2.StateStore
import com.launchdarkly.sdk.android.T_2
import com.norrivia.offer.base.MatchListPullFilterType
import com.norrivia.offer.data.local.OfferCollapseStateManager
import com.norrivia.offer.feature.sport.pager.model.SportCalendarPage
import com.norrivia.offer.feature.sport.pager.model.SportPage
import com.norrivia.offer.feature.sport.state.model.SelectedSportState
import com.norrivia.offer.feature.sport.state.model.SportEventsState
import com.norrivia.offer.feature.sport.state.model.SportPagerState
import com.norrivia.offer.feature.sport.state.model.SportTournamentsState
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import schedulers.SchedulersProvider

class SportStateHolder(
    val collapseStateManager: OfferCollapseStateManager
) {

    @JvmField
    var sportId = 5

    var date = DateTime().withTimeAtStartOfDay()

    var page: SportPage? = null

    /**
     * Seeded once from the collapse manager; later changes arrive through setCollapsed.
     */
    @JvmField
    var collapsed: Boolean = collapseStateManager.isCollapsed()

    val expandedTournamentGroups: Map<Int, List<String>> = mapOf()

    /**
     * Built during construction, when page is still null, so the calendar-page check is false
     * here. The fields it reads must stay declared above it.
     */
    @JvmField
    val pagerStream = StateStore(
        SportPagerState(
            sportId,
            CommonUtils.invokeIf(CollapsedProvider(this, 0), page is SportCalendarPage) as Boolean?
        )
    )

    /**
     * buildEventsState reads sportId, date and collapsed, so this initializer depends on them
     * being set first.
     */
    @JvmField
    val eventsStream = StateStore(buildEventsState())

    @JvmField
    val tournamentsStream = StateStore(
        SportTournamentsState(sportId, emptyList(), false)
    )

    @JvmField
    val selectedSportStream = StateStore(SelectedSportState(sportId))

    /**
     * Emits only the latest state in each 100 ms window, on the computation scheduler.
     */
    fun eventsThrottled(): Observable<SportEventsState> = eventsStream.observe().throttleLast(100L, TimeUnit.MILLISECONDS, SchedulersProvider.computation)

    /** The events list's state store (the sport, day, filter and calendar of the sports tab). */
    val store: StateStore<SportEventsState>
        get() = eventsStream

    /** The events list's states: the current one first, then each new one. */
    fun observeState(): Observable<SportEventsState> = eventsStream.observe()

    fun buildEventsState() = SportEventsState(sportId, date, collapsed, MatchListPullFilterType.UPCOMING, true, true)

    fun setSportId(newSportId: Int) {
        // Returning early on an unchanged id also skips the day check and the collapse refresh
        // below.
        if (newSportId == sportId) return

        sportId = newSportId

        pagerStream.update {
            copy(
                sportId = newSportId,
                collapsed = CommonUtils.invokeIf(CollapsedProvider(this@SportStateHolder, 1), page is SportCalendarPage) as Boolean?
            )
        }

        eventsStream.update {
            copy(
                sportId = newSportId
            )
        }

        tournamentsStream.update {
            copy(
                newSportId,
                this@SportStateHolder.expandedTournamentGroups[newSportId].orEmpty(),
                true
            )
        }

        selectedSportStream.update {
            copy(
                sportId = newSportId
            )
        }

        // Both sides are the start of a day, so they differ only after midnight has passed since
        // the last check.
        val newDate = DateTime().withTimeAtStartOfDay()

        if (newDate != date) {
            date = newDate

            // Moves the list to the new day, choosing RESULTED when T_2.s2 accepts the date and
            // UPCOMING otherwise, and marks the time as refocused.
            eventsStream.update {
                copy(
                    eventTime = newDate,
                    matchListPullFilterType = if (T_2.s2(newDate)) {
                        MatchListPullFilterType.RESULTED
                    } else {
                        MatchListPullFilterType.UPCOMING
                    },
                    isTimeRefocused = true
                )
            }
        }

        // Picks up any collapse setting stored by the manager; setCollapsed does nothing when it
        // has not changed.
        setCollapsed(collapseStateManager.isCollapsed())
    }

    fun setCollapsed(newCollapsed: Boolean) {
        // The guard keeps the field and both streams from emitting a duplicate value.
        if (newCollapsed == collapsed) return

        collapsed = newCollapsed

        pagerStream.update {
            copy(
                collapsed = newCollapsed
            )
        }

        eventsStream.update {
            copy(
                isCollapsed = newCollapsed
            )
        }
    }
}
