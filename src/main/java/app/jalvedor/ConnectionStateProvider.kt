/*
 * Provides connection state for an OkHttpClientProvider, and keeps the connectivity manager, build
 * config, debug preferences and two interceptors for its collaborators. Only the first
 * observeConnection call builds a pipeline from ConnectionStateCallable and
 * ConnectionStateFunction, both bound to this instance. Every later call returns the state subject
 * instead. The initialized flag alone picks the branch, so the order of calls decides which caller
 * gets the newly built source.
 */
package app.jalvedor

import android.content.Context
import android.net.ConnectivityManager
import app.api2.OkHttpClientProvider
import app.config4.BuildTypeConfig
import app.feed.NetworkMetricsInterceptor
import app.operators.SingleObservableBridge
import com.norrivia.sport.debugtools.DebugToolsPreferencesManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.single.a_2
import io.reactivex.rxjava3.internal.operators.single.e_2
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ConnectionStateProvider(
    val context: Context, val connectivityManager: ConnectivityManager,
    val buildTypeConfig: BuildTypeConfig, val debugToolsPreferencesManager: DebugToolsPreferencesManager,
    val networkClientMetricsInterceptor: NetworkMetricsInterceptor,
    val userAgentInterceptor: UserAgentInterceptor
) : OkHttpClientProvider {

    /**
     * Set to true inside the first observeConnection call and never reset here, so the building
     * branch runs at most once per instance.
     */
    var initialized = false
    var isPaused = false
    /**
     * Created without an initial value, so callers from the second call onward see nothing until a
     * value is pushed into it.
     */
    val stateSubject: BehaviorSubject<Any> = BehaviorSubject.create()
    val eventsSubject: BehaviorSubject<Any> = BehaviorSubject.create()

    init {
        // Created but never stored.
        BehaviorSubject.create<Any>()
    }

    // The source is built on the first call only; later calls observe the state subject.
    fun observeConnection(): Observable<*> = if (!initialized) {
        initialized = true
        val single = a_2(1, ConnectionStateCallable(this, 0)).o(Schedulers.io())
        val mapped = e_2(single, ConnectionStateFunction(this, 0), 3)
        SingleObservableBridge(mapped, 2, ConnectionStateFunction(this, 0))
    } else {
        stateSubject.O().C(Schedulers.io())
    }
}
