package MQ

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.DisposableContainer

/**
 * The subscriptions of a presenter, tracker or screen, held so they end together. [d] disposes what
 * is held and keeps the container usable (screens call it on stop and add new subscriptions later);
 * [dispose] ends it for good, after which anything added is disposed at once.
 */
class b_2 : Disposable, DisposableContainer {
    private val composite = CompositeDisposable()

    /** Disposes every subscription held; later additions are held again. */
    fun d() {
        composite.clear()
    }

    /** Holds [disposable]; false (and it is disposed) when this container is disposed already. */
    override fun add(disposable: Disposable): Boolean = composite.add(disposable)

    /** The same as [add]. */
    fun b(disposable: Disposable): Boolean = composite.add(disposable)

    /** The same as [add]. */
    fun addDisposable(disposable: Disposable): Boolean = composite.add(disposable)

    /** `disposables += subscription` holds the subscription. */
    operator fun plusAssign(disposable: Disposable) {
        composite.add(disposable)
    }

    /** Disposes [disposable] and stops holding it. */
    override fun remove(disposable: Disposable): Boolean = composite.remove(disposable)

    /** Stops holding [disposable] without disposing it. */
    override fun delete(disposable: Disposable): Boolean = composite.delete(disposable)

    /** The same as [d]. */
    fun clear() {
        composite.clear()
    }

    /** How many subscriptions are held. */
    fun size(): Int = composite.size()

    override fun dispose() {
        composite.dispose()
    }

    override fun isDisposed(): Boolean = composite.isDisposed
}
