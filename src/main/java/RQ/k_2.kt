package RQ

import io.reactivex.rxjava3.disposables.Disposable

/** A subscription that can be ended (RxJava's Disposable). */
typealias k_2 = Disposable
