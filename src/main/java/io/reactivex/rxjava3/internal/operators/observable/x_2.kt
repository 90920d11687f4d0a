package io.reactivex.rxjava3.internal.operators.observable

import LQ.n_2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.BiPredicate
import io.reactivex.rxjava3.functions.Function

/**
 * distinctUntilChanged over [source]: a value is dropped when [comparer] finds its key (from
 * [keySelector]) equal to the key of the value before it. [kind] is 1 in every use.
 */
class x_2<T : Any, K : Any>(
    private val source: ObservableSource<T>,
    private val keySelector: Function<in T, out K>,
    private val comparer: BiPredicate<in K, in K>,
    @Suppress("unused") private val kind: Int,
) : n_2<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        Observable.wrap(source)
            .distinctUntilChanged { previous, current ->
                comparer.test(keySelector.apply(previous), keySelector.apply(current))
            }
            .subscribe(observer)
    }
}
