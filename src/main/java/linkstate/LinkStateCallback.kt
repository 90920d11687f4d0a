package linkstate

import base.BaseResolver
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Sees the error of the attribution request of [resolver] ([mode] 2): the attribution is over
 * ([handled] is set, so no other callback acts on it) and the error is logged.
 */
class LinkStateCallback(
    private val handled: Ref.BooleanRef,
    private val mode: Int,
    private val resolver: BaseResolver,
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        handled.element = true
        Timber.w(error, "Attribution link of %s failed", resolver.javaClass.simpleName)
    }
}
