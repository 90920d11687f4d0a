@file:JvmName("C_2Alias")

package MQ

/** A subscription that can be ended (RxJava's Disposable). */
typealias c_2 = io.reactivex.rxjava3.disposables.Disposable
