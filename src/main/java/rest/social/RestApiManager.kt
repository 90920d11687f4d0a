package rest.social

import com.norrivia.social.data.User
import io.reactivex.rxjava3.core.Single

/**
 * Gives the social back end's API. The API is built from the social config (base URL, client
 * headers), which arrives from the remote config, so callers get it as a Single that waits for the
 * first config and then always gives the API of the current one.
 */
interface RestApiManager {

    /** The API of the current config, once a config has been applied. */
    fun firstConfig(): Single<SocialApi>

    fun api(): Single<SocialApi> = firstConfig()

    fun restApi(): Single<SocialApi> = firstConfig()

    /** The social profile of [userId]. */
    fun getUser(userId: String): Single<User> = firstConfig().flatMap { api -> api.getUser(userId) }
}
