package playerdetails.overview

import analytics.AnalyticsModel
import app.headerfilter.FilterOption
import com.ixvavan.PlayerDetails
import io.reactivex.rxjava3.core.Observable
import playerdetails.PlayerDetailsLoader
import timber.log.Timber

/**
 * The player's details that [PlayerDetailsLoader] loads into its state subject: the load starts at
 * the first subscription (unless it has loaded or is loading already); its error ends the stream.
 */
fun PlayerDetailsLoader.observePlayerDetails(): Observable<PlayerDetails> = Observable.defer {
    val subject = requireSubject()
    if (!subject.hasComplete() && !subject.hasThrowable() && disposables.size() == 0) onPause()
    @Suppress("UNCHECKED_CAST")
    (subject as Observable<Any>).map { it as PlayerDetails }
}

/** The screen-open analytics of the overview when the player could not be loaded: from the screen's args alone. */
fun PlayerDetailsPresenter.createScreenOpenFallbackData(): AnalyticsModel = screenOpenDataMapper.fallback(argsData)

/** Logs [error], a failure of the overview's data. */
fun PlayerDetailsPresenter.logError(error: Throwable) {
    Timber.e(error, "The player overview of %s failed", argsData.playerInfo.playerId)
}

/** The text of a header filter's option (its title). */
fun FilterOption.label(): CharSequence = getTitle()
