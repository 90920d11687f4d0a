@file:JvmName("A_2Alias")

package LQ

/** The source of a single value or an error (RxJava's SingleSource); [w_2] is one. */
typealias A_2<T> = io.reactivex.rxjava3.core.SingleSource<T>
