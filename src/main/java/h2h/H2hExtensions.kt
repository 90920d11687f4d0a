package h2h

import app.matchdetails4.H2hDataWrapper
import com.ixvavan.HeadToHead
import com.ixvavan.MatchState
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.stats.feature.matchdetails.common.model.MatchDetailsRequest
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.HeadToHeadArgsData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import localization.LocalizationManager

/** The names under which the tennis head-to-head reads its args, request and holder. */

/** The match's stats id. */
internal val HeadToHeadArgsData.Tennis.eventId: String
    get() = platformId

internal val HeadToHeadArgsData.Tennis.team1Id: String?
    get() = team1Key

internal val HeadToHeadArgsData.Tennis.team2Id: String?
    get() = team2Key

internal val HeadToHeadArgsData.Tennis.competitionId: String?
    get() = competitionKey

internal val HeadToHeadArgsData.Tennis.matchStatus: MatchState
    get() = matchState

/** The match's event key (its comments id), which the head-to-head's matches take before the numeric match id. */
internal val MatchDetailsRequest.eventId: String?
    get() = eventKey

/** The head-to-head that the holder has loaded, null before its first load. */
internal val H2hDataWrapper.headToHead: HeadToHead?
    get() = headToHeadData

/** A label of the app's localization by its key. */
internal fun LocalizationManager.localizeKey(key: String): String = localize(key)

/** Disposes the presenter's subscriptions (it can subscribe again). */
internal fun BasePresenter<*>.clearDisposables() = compositeDisposable.clear()

/** The same stream that also hands an error to [onError] before passing it on. */
internal fun <T : Any> Observable<T>.u(onError: Consumer<Any>): Observable<T> = doOnError { onError.accept(it) }
