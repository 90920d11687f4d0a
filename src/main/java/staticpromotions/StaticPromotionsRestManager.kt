package staticpromotions

import config.UserConfig

/**
 * The static promotions service's REST manager as the session keeper syncs it: it keeps the last
 * user config ([updateConfig]) for its calls.
 */
class StaticPromotionsRestManager {

    @Volatile
    var config: UserConfig? = null
        private set

    suspend fun updateConfig(config: UserConfig) {
        this.config = config
    }
}
