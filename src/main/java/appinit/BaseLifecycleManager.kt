package appinit

import appcomponent.LifecycleComponent
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * A lifecycle component that also runs [components] (each created, started and stopped with it,
 * in the order given) and holds the subscriptions of its own background work in [disposables],
 * which [onStop] clears.
 */
open class BaseLifecycleManager(vararg components: LifecycleComponent) : LifecycleComponent {

    val components: List<LifecycleComponent> = components.toList()

    /** The subscriptions made while started; cleared on each [onStop]. */
    val disposables = CompositeDisposable()

    override fun onCreate() {
        components.forEach { it.onCreate() }
    }

    override fun onStart() {
        components.forEach { it.onStart() }
    }

    override fun onStop() {
        disposables.clear()
        components.forEach { it.onStop() }
    }
}
