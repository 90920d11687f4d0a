package preload

import config.ConfigState
import io.reactivex.rxjava3.core.Completable

/**
 * The four loaders that the search screen warms up once the config is known; each one's
 * [Initializer.initialize] completes when its data is loaded.
 */
class SearchProviders(
    val firstInitializer: Initializer,
    val secondInitializer: Initializer,
    val thirdInitializer: Initializer,
    val fourthInitializer: Initializer,
) {
    /** Loads one kind of search data for a config. */
    fun interface Initializer {
        fun initialize(config: ConfigState): Completable
    }
}
