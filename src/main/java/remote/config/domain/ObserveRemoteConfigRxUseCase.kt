/*
 * Exposes the remote config StateFlow to RxJava code as an Observable.
 */
package remote.config.domain

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx3.asObservable
import remote.config.model.UserState
import kotlin.coroutines.EmptyCoroutineContext

class ObserveRemoteConfigRxUseCase(
    private val observeRemoteConfigUseCase: ObserveRemoteConfigUseCase
) {

    fun observeRemoteConfigRx(): Observable<UserState> {
        // Nulls are dropped, and distinctUntilChanged then removes repeats that the nulls split
        // apart: the states A, null, A reach subscribers as a single A. The resulting Observable
        // never completes, because a StateFlow never ends.
        return observeRemoteConfigUseCase.getConfigFlow()
            .filterNotNull()
            .distinctUntilChanged()
            .asObservable(EmptyCoroutineContext)
    }

    /** [observeRemoteConfigRx] under the name the lineups presenters call it. */
    fun getObservable(): Observable<UserState> = observeRemoteConfigRx()
}
