package rxextensions

import LQ.n_2
import io.reactivex.rxjava3.core.ObservableSource

/** Helpers for the app's observables. */
object ObservableExt {

    /** [source] as the app's observable ([n_2]), for the short operator names. */
    @JvmStatic
    fun <T : Any> wrap(source: ObservableSource<T>): n_2<T> = n_2.wrap(source)
}
