package jersey

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asObservable

/** Conversions between coroutine flows and Rx streams. */
object RxConversions {

    /** [flow] as an Observable: each subscription collects the flow anew. */
    @JvmStatic
    fun <T : Any> toObservable(flow: Flow<T>): Observable<T> = flow.asObservable()
}
