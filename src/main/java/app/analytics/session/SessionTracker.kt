/*
 * Runs an analytics session. start creates a fresh random id, sends session_start built from the
 * first language tag, and then starts the follow-up trackers. stop sends session_end and resets
 * the session whether or not that send succeeds.
 */
package app.analytics.session

import com.norrivia.analytics.model.SessionSessionEnd
import com.norrivia.link.utm.UtmParamsInteractor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID

class SessionTracker(
    val dataProvider: UserInfoInteractor,
    val userProvider: AuthInteractor,
    val manager: AnalyticsManager,
    val utmParamsInteractor: UtmParamsInteractor,
    val locationRx: AndroidLocationManager,
) : BasePresenter() {
    override fun start() {
        // The id is set on the manager before any event of the new session is built.
        val sessionId = UUID.randomUUID().toString()
        manager.currentSessionId = sessionId
        val disposable = dataProvider.observeDefaultLanguageTag()
            .firstOrError()
            .map(SessionEventMapper.SESSION_START_MAPPER)
            .flatMapCompletable(SessionEventMapper2(this, 0))
            .observeOn(Schedulers.io())
            .subscribe(SessionStartAction(this, 0)) { Logger.error(it) }
        disposables.add(disposable)
    }

    override fun stop() {
        val done = manager.trackEvent("session_end", SessionSessionEnd())
            .observeOn(Schedulers.io())
        // The base stop runs only after the end event has been sent or has failed.
        val disposable = done.subscribe(SessionStartAction(this, 1)) {
            Logger.error(it)
            resetSession()
        }
        disposables.add(disposable)
    }

    fun resetSession() {
        manager.stateSubject.onNext(false)
        manager.currentSessionId = null
        super.stop()
    }
}
