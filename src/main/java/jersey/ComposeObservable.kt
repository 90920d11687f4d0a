@file:JvmName("ComposeObservable")

package jersey

import io.reactivex.rxjava3.core.Observable
import schedulers.SchedulersProvider

/**
 * Delivers the items of a view's event stream (the typed text of an input, say) on the main
 * thread, where the screen's presenter takes them.
 */
fun <T : Any> Observable<T>.composeObservable(): Observable<T> = observeOn(SchedulersProvider.ui)
