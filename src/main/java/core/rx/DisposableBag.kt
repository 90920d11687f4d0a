package core.rx

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.DisposableContainer

/**
 * Holds the subscriptions of a screen or a manager so they end together. [releaseAll] disposes
 * what is held and keeps the bag usable; [dispose] disposes it for good, and anything added
 * afterwards is disposed at once.
 */
class DisposableBag : Disposable, DisposableContainer {
    private val composite = CompositeDisposable()

    /** Holds [disposable]; false (and it is disposed) when the bag is disposed already. */
    override fun add(disposable: Disposable): Boolean = composite.add(disposable)

    /** The same as [add]. */
    fun addDisposable(disposable: Disposable): Boolean = composite.add(disposable)

    /** Holds [disposable] (`bag += subscription`), as [add]. */
    operator fun plusAssign(disposable: Disposable) {
        composite.add(disposable)
    }

    /** Disposes [disposable] and stops holding it. */
    override fun remove(disposable: Disposable): Boolean = composite.remove(disposable)

    /** Stops holding [disposable] without disposing it. */
    override fun delete(disposable: Disposable): Boolean = composite.delete(disposable)

    /** Disposes everything held; the bag takes new subscriptions afterwards. */
    fun releaseAll() {
        composite.clear()
    }

    /** How many subscriptions are held. */
    fun size(): Int = composite.size()

    override fun dispose() {
        composite.dispose()
    }

    override fun isDisposed(): Boolean = composite.isDisposed
}
