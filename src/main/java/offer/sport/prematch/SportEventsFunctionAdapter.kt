/*
 * Turns SportEventsPresenter behaviour into the lambda callbacks it hands out, and each extension
 * property builds a new function every time it is read. The callbacks log Firebase events, add
 * items to the jalvedor, navigate, render UI state or errors on the view, or map input to an
 * analytics model. Handlers that touch the view cast it to SportEventsFragment or ScreenNavigator,
 * so a view of another type makes them throw ClassCastException.
 */
package offer.sport.prematch

import app.jalvedor.JalvedorProvider
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.offer.analytics.model.OfferScreenOpenAnalyticsModel
import com.norrivia.offer.analytics.model.RensaTorAddToJalvedorAnalyticsModel
import com.norrivia.offer.feature.match.models.MatchListMapperInputModel
import com.norrivia.offer.feature.match.rensator.horizontal.item.HorizontalRensaTorItemUiState
import com.norrivia.offer.feature.sport.events.model.SportEventsUiState
import com.norrivia.offer.navigation.model.OfferStatsScreenType
import logging.Logger
import navigation.ScreenNavigator
import popular.PopularSuperBetsAdapter

private fun SportEventsPresenter.handleRensaTorItem(event: HorizontalRensaTorItemUiState) {

    // The analytics event is logged only for logged-out users. The add to jalvedor below runs
    // either way.
    if (!event.footerModel.isLoggedIn) {
        firebaseEventLogger.logFirebaseEvent(
            firebaseEventLogger.toBundle(event.footerModel.addToJalvedorAnalyticsModel),
            "Rensator_Jalvedor_Event_Add",
        )
    }

    // The add request is handed to fireAndForget, so the click handler returns without waiting for
    // its result.
    fireAndForget(
        (jalvedorProvider as JalvedorProvider).addToJalvedor(
            event = event.jalvedorFooterEventModel,
            isLiveJalvedor = event.isLiveJalvedor,
            source = JalvedorScreenSource.SPORTS_CALENDAR_POPULAR_RENSATOR
        )
    )
}

internal val SportEventsPresenter.toPopularRensaTorClickHandler: (HorizontalRensaTorItemUiState) -> Unit
    get() = { handleRensaTorItem(it) }

/**
 * The analytics model must be a RensaTorAddToJalvedorAnalyticsModel, because another type throws
 * ClassCastException before anything is logged or navigated.
 */
internal val SportEventsPresenter.toPopularRensaTorEventClickHandler: (HorizontalRensaTorItemUiState) -> Unit
    get() = {
        val analyticsModel = it.footerModel.addToJalvedorAnalyticsModel as RensaTorAddToJalvedorAnalyticsModel
        firebaseEventLogger.logFirebaseEvent(
            firebaseEventLogger.toBundle(analyticsModel),
            "Rensator_Event",
        )

        (view as ScreenNavigator).navigateTo(
            OfferStatsScreenType.EVENT_DETAILS,
            it.analyticsEventInfo
        )
    }

/**
 * The fragment is updated in order: popular items with a PopularRensaTorListener built from this
 * state, then the calendar list with null as the second argument, then the progress flag.
 */
internal val SportEventsPresenter.toScreenUiStateHandler: (SportEventsUiState) -> Unit
    get() = {
        val sportEventsView = view
        val listener = PopularRensaTorListener(this, it, 1)
        val fragment = sportEventsView as SportEventsFragment
        fragment.run {
            (popularAdapter as PopularSuperBetsAdapter).submitItems(
                it.popularSection.popular,
                listener,
            )
            updateListData(
                it.calendar,
                null,
            )
            setLoading(it.progress)
        }
    }

/**
 * The throwable is logged at debug level, then emptyScreenStateGenerator turns it into an
 * empty-state model that is shown, which also hides loading and the list.
 */
internal val SportEventsPresenter.toScreenErrorHandler: (Throwable) -> Unit
    get() = { throwable ->
        Logger.tree.d(throwable)
        val sportEventsView = view
        val emptyScreen = emptyScreenStateGenerator.generate(throwable)
        (sportEventsView as SportEventsFragment).showEmptyScreen(emptyScreen)
    }

/**
 * A null sportId leaves sportId null in the model, and otherwise the value comes from T_2.p3.
 */
internal val SportEventsPresenter.toAnalyticsContext: (MatchListMapperInputModel) -> OfferScreenOpenAnalyticsModel
    get() = { input ->
        OfferScreenOpenAnalyticsModel(
            sportId = input.sportId?.let { T_2.p3("ax", "sport", it) },
        )
    }
