/*
 * Queues analytics events behind a readiness flag and stores them through the repository's event
 * DAO. recordEvent waits for stateSubject to emit true, then hands control to SwitchingFunction
 * case 0. That case reads the three session fields below to build and insert the event, so they
 * must be set before the flag turns true.
 */
package app.analytics.session

import analyticsdata.AnalyticsSettings
import analyticsdata.UserInfo
import app.analytics3.AnalyticsEventsRepository
import com.squareup.wire.Message
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.time.Instant

class AnalyticsEventRecorder // Accept AnalyticsEventsRepository as a constructor parameter
    (val databaseRepository: AnalyticsEventsRepository) {
    // Starts false, so every recordEvent call stays pending until some caller pushes true.
    val stateSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    var currentSessionId: String? = null
    var currentUser: UserInfo? = null
    var currentSession: AnalyticsSettings? = null

    fun recordEvent(name: String, message: Message<*, *>?): Completable {
        // Captured at call time, so the stored timestamp is when recordEvent ran, not when the
        // wait ended.
        val instant = Instant.now()
        @Suppress("UNCHECKED_CAST")
        val switchingFunction =
            SwitchingFunction(this, message, name, instant, 0) as Function<Boolean, Completable>
        // Waits until the recorder is ready before storing the event
        val observable_ = stateSubject
            .filter(SessionEventMapper.NON_NULL_PREDICATE)
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable(switchingFunction)

        // Nothing runs until this is subscribed, and firstOrError fails the Completable if
        // stateSubject completes without ever emitting true.
        return observable_
    }

}
