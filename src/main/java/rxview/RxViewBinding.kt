@file:JvmName("RxViewBinding")

package rxview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

/**
 * Ties the stream to [view]'s life: when the view is a LifecycleOwner (a fragment or activity),
 * the stream completes once it is destroyed, so no item reaches a dead view. Other views get the
 * stream as it is.
 */
fun <T : Any> Observable<T>.bindToView(view: Any?): Observable<T> {
    val owner = view as? LifecycleOwner ?: return this
    val destroyed = Observable.create<Unit> { emitter ->
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            emitter.onNext(Unit)
            return@create
        }
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit)
        }
        lifecycle.addObserver(observer)
        emitter.setCancellable { lifecycle.removeObserver(observer) }
    }
    return takeUntil(destroyed)
}
