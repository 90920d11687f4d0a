/*
 * Runs one of two follow-ups after a session Completable finishes. Kind 0 opens four ongoing
 * streams that track user, push-notification, session-type and location changes, and any other
 * kind resets the session. Each stream's disposable is kept in the tracker's disposables.
 */
package app.analytics.session

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.schedulers.Schedulers

class SessionStartAction(val owner: SessionTracker, val kind: Int) : Action {

    override fun run() {
        when (kind) {
            0 -> {
                val io = Schedulers.io()
                val disposables = owner.disposables
                val userDisposable = owner.userProvider.user
                    .observeOn(io)
                    .filter(SessionEventMapper.USER_ID_PREDICATE)
                    .distinctUntilChanged(SessionEventMapper.USER_COMPARATOR)
                    .map(SessionEventMapper.USER_MAPPER)
                    .flatMapCompletable(SessionEventMapper2(owner, 2))
                    .subscribe()
                disposables.add(userDisposable)
                val pushDisposable = owner.dataProvider.observeDefaultLanguageTag()
                    .observeOn(io)
                    .distinctUntilChanged(SessionEventMapper.PUSH_COMPARATOR)
                    .map(SessionEventMapper.PUSH_MAPPER)
                    .flatMapCompletable(SessionEventMapper2(owner, 3))
                    .subscribe()
                disposables.add(pushDisposable)
                val typeDisposable = owner.utmParamsInteractor.repository.observeChanges()
                    .observeOn(io)
                    .distinctUntilChanged()
                    .map(SessionEventMapper.TYPE_MAPPER)
                    .flatMapCompletable(SessionEventMapper2(owner, 4))
                    .subscribe()
                disposables.add(typeDisposable)
                // Unlike the other three chains, this one has no observeOn, so mapping and
                // tracking run on whichever thread the location source emits on.
                val locationDisposable = owner.locationRx.getLocation()
                    .map(SessionEventMapper.LOCATION_MAPPER)
                    .flatMapCompletable(SessionEventMapper2(owner, 1))
                    .subscribe()
                disposables.add(locationDisposable)
            }

            else -> {
                owner.resetSession()
            }
        }
    }
}
