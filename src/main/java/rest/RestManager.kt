package rest

import java.util.concurrent.atomic.AtomicReference

/**
 * The REST client setup that configurations are applied to (the AppsFlyer REST config of the
 * deep-link resolver: the OneLink API that share links are generated with). The last config
 * applied is the one in use.
 */
open class RestManager {

    private val currentConfig = AtomicReference<Any?>(null)

    /** The config applied last; null until [initialize] has run. */
    val config: Any?
        get() = currentConfig.get()

    /** Applies [config]; it replaces any config applied before. */
    open fun initialize(config: Any) {
        currentConfig.set(config)
    }
}
