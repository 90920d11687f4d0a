package rx.single

/** A Retrofit call made as an RxJava Single, under the name the allowance API uses. */
typealias SingleCall<T> = io.reactivex.rxjava3.core.Single<T>
