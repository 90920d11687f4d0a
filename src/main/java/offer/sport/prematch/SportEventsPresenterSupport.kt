package offer.sport.prematch

import android.os.Bundle
import app.jalvedor.JalvedorProvider
import betslipitems.JalvedorItemData
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.offer.analytics.model.RensaTorAddToJalvedorAnalyticsModel
import emptystate.EmptyStateUiModel
import io.reactivex.rxjava3.core.Completable
import offer.analytics.OfferAnalyticsTracker

/**
 * What the sports tab's handlers (SportEventsFunctionAdapter) take of its presenter beside its own
 * members: the offer's analytics tracker, the empty screen of a failure, and a jalvedor change run
 * without waiting for its end.
 */

/** The offer's analytics tracker of the presenter (the one its list analytics log through). */
internal val SportEventsPresenter.firebaseEventLogger: OfferAnalyticsTracker
    get() = analyticsLogger.tracker

/** Builds the empty screen that a failure of the list shows. */
internal fun interface EmptyScreenStateGenerator {
    fun generate(throwable: Throwable): EmptyStateUiModel
}

/** The empty screen of a failure, as the presenter's list mapper draws it. */
internal val SportEventsPresenter.emptyScreenStateGenerator: EmptyScreenStateGenerator
    get() = EmptyScreenStateGenerator { getMatchMapper().mapErrorToEmptyScreen(it) }

/** Runs [completable] with the presenter's subscriptions; its end is not waited for, errors are logged. */
internal fun SportEventsPresenter.fireAndForget(completable: Completable) {
    completable.fireAndForget()
}

/** Logs the Firebase event [eventName] with [bundle]. */
internal fun OfferAnalyticsTracker.logFirebaseEvent(bundle: Bundle?, eventName: String) {
    logAnalyticsEvent(bundle, eventName)
}

/**
 * The Firebase bundle of an analytics [model]: a RensaTor pick's own bundle, other models as the
 * tracker flattens them; null for no model.
 */
internal fun OfferAnalyticsTracker.toBundle(model: Any?): Bundle? = when (model) {
    null -> null
    is RensaTorAddToJalvedorAnalyticsModel -> model.toBundle()
    else -> buildBundle(model)
}

/**
 * Puts the picks of [event] (a RensaTor card's picks, each named by its event and odd uuid) on the
 * jalvedor, all from [source]: each event is loaded from the offer and the picks whose event and odd
 * are still offered are added. [isLiveJalvedor] tells that the card's picks are live ones; the
 * jalvedor takes live and prematch picks the same way.
 */
@Suppress("UNUSED_PARAMETER")
internal fun JalvedorProvider.addToJalvedor(
    event: List<JalvedorItemData>,
    isLiveJalvedor: Boolean,
    source: JalvedorScreenSource,
): Completable =
    addToJalvedor(event.map { it.copy(source = source) }).ignoreElement()
