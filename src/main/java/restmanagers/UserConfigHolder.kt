package restmanagers

import config.UserConfig
import io.reactivex.rxjava3.core.Completable

/**
 * A REST manager of the user services that follows the user config: [applyConfig] keeps the last
 * [UserConfig] (its endpoint and the headers of the calls) for the calls made after it.
 */
abstract class UserConfigHolder {

    @Volatile
    var config: UserConfig? = null
        private set

    /** Keeps [config] for the next calls; completes at once. */
    fun applyConfig(config: UserConfig): Completable = Completable.fromAction { this.config = config }
}
