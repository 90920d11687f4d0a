package wx

/** The Rx helpers that the app calls by their short names. */
object g_2 {

    /**
     * Subscribes [completable] for its effect alone: a failure is dropped (a background refresh that
     * nobody waits for).
     */
    /**
     * [source] shared by its subscribers with its latest value replayed to each new one; the source
     * is let go [timeoutMillis] after the last subscriber left (replay(1).refCount with a timeout).
     */
    @JvmStatic
    fun <T : Any> K3(timeoutMillis: Long, source: io.reactivex.rxjava3.core.ObservableSource<T>): LQ.n_2<T> =
        LQ.n_2.wrap(
            io.reactivex.rxjava3.core.Observable.wrap(source).replay(1)
                .refCount(timeoutMillis, java.util.concurrent.TimeUnit.MILLISECONDS),
        )

    @JvmStatic
    fun n2(completable: io.reactivex.rxjava3.core.Completable): io.reactivex.rxjava3.disposables.Disposable =
        completable.onErrorComplete().subscribe()
}
