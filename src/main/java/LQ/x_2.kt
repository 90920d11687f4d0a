@file:JvmName("X_2Alias")

package LQ

/** The emitter of a created single (RxJava's SingleEmitter): one success or one error. */
typealias x_2<T> = io.reactivex.rxjava3.core.SingleEmitter<T>
