package network.calladapter

import app.api2.RxApiFactoryBase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * The end of an API factory's creation stream, the counterpart of [CallAdapterFactoryHolder] on
 * the same [factory] and [switchingField]: each service that the holder built is published as the
 * factory's API once the returned completable is subscribed ([apply]), and an error of the stream
 * goes to the factory's subscribers ([accept]).
 */
class CallAdapterHandler(
    @JvmField val factory: RxApiFactoryBase,
    @JvmField val switchingField: Int,
) : Function<Any, CompletableSource>, Consumer<Throwable> {

    /** Publishes [api] (with the factory's pending config) on subscription. */
    override fun apply(api: Any): CompletableSource = Completable.fromAction { factory.publishApi(api) }

    /** Passes [error] on to the factory's subscribers. */
    override fun accept(error: Throwable) {
        factory.publishError(error)
    }
}
