package presentation

import analytics.ScreenOpenData
import io.reactivex.rxjava3.core.Single
import presenter.BasePresenter
import timber.log.Timber

/**
 * A presenter whose screen subscribes its streams in [initialize] (once, when the screen first
 * shows) and tracks its opening ([trackScreenOpen]: [openedScreenData] the data of the opened screen).
 */
abstract class RxPresenter : BasePresenter() {

    /** The screen-open data of the screen, null until it is known. */
    @Volatile
    var openedScreenData: ScreenOpenData? = null
        private set

    /** Subscribes the screen's streams. */
    open fun initialize() {}

    /** The screen-open data that [mapper] makes of [single]'s value. */
    @Suppress("UNCHECKED_CAST")
    fun mapScreenData(single: Single<*>, mapper: Function1<Nothing, ScreenOpenData>): Single<ScreenOpenData> =
        single.map { value -> (mapper as (Any?) -> ScreenOpenData)(value) }

    companion object {
        /** Keeps the screen-open data of [presenter]'s screen, once [data] gives it. */
        fun trackScreenOpen(presenter: RxPresenter, data: Single<ScreenOpenData>) {
            presenter.addDisposable(
                data.subscribe(
                    { presenter.openedScreenData = it; Timber.d("Screen open: %s", it) },
                    { Timber.w(it, "Screen open data failed") },
                ),
            )
        }
    }
}
