package social.room

import io.reactivex.rxjava3.core.Single
import rest.social.RestApiManager
import rest.social.SocialApi

/**
 * The social rooms' calls: rooms are served by the social back end, so their API is the social
 * API of [restApiManager]'s current config.
 */
class RoomRestApiManager(private val restApiManager: RestApiManager) {

    /** The API of the current config, once a config has been applied. */
    fun api(): Single<SocialApi> = restApiManager.firstConfig()
}
