package flowable

import LQ.w_2
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.SingleObserver

/**
 * The one value of [source] as a single (singleOrError): it fails when the flow ends empty or
 * with more than one value.
 */
class FlowToSingle<T : Any>(private val source: Flowable<T>) : w_2<T>() {

    override fun subscribeActual(observer: SingleObserver<in T>) {
        source.singleOrError().subscribe(observer)
    }
}
