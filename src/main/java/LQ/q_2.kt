@file:JvmName("Q_2Alias")

package LQ

/** The source of a stream of values (RxJava's ObservableSource); [n_2] is one. */
typealias q_2<T> = io.reactivex.rxjava3.core.ObservableSource<T>
