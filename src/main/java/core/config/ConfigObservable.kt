package core.config

import core.config.model.AppConfig
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** The app config's stream ([source]); [b] waits for its current value. */
class ConfigObservable(
    private val source: Observable<AppConfig>,
) : Observable<AppConfig>() {

    override fun subscribeActual(observer: Observer<in AppConfig>) {
        source.subscribe(observer)
    }

    /** The config now (the stream's first value), waiting for it when none has come yet. */
    fun b(): AppConfig = source.blockingFirst()
}
