package reactive

/** RxJava's Observable of any values, as the app's plain stream type (its static factories work through it). */
typealias Observable = io.reactivex.rxjava3.core.Observable<Any>
