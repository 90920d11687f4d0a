package offerproviders

import config.ConfigProvider
import kotlinx.coroutines.rx3.rxCompletable
import offer.rest.ConfigurableRestManager
import timber.log.Timber

/**
 * Keeps the offer's rest managers on the offer back end that the config names: each config that
 * [configProvider] gives (the current one, then every change) is handed to every manager that
 * [follow] was asked for, so their calls go to its address (they wait for the first one). A
 * manager is followed once, however often it is asked for.
 */
class OfferRestConfigFollower(
    private val configProvider: ConfigProvider,
) {

    private val followed = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<Any, Boolean>())

    /** [manager], updated with each offer config from now on. */
    fun <M : ConfigurableRestManager<*>> follow(manager: M): M {
        if (!synchronized(followed) { followed.add(manager) }) return manager
        configProvider.observeFirstFlag()
            .concatMapCompletable { config -> rxCompletable { manager.updateConfig(config) } }
            .subscribe({}, { Timber.e(it, "The offer config of %s could not be followed.", manager.javaClass.simpleName) })
        return manager
    }
}
