package rest.social

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The [RestApiManager] of the app: its API comes from [factory], which builds it for the social
 * base URL that [updateConfig] gives (the remote config's social section).
 */
class SocialRestApiManager(private val factory: SocialApiFactory) : RestApiManager {

    override fun firstConfig(): Single<SocialApi> = Single.wrap(factory.firstConfig()).map { it as SocialApi }

    /** Builds the API for [baseUrl] unless it is the one in use; completes once it is published. */
    fun updateConfig(baseUrl: String): Completable = Completable.wrap(factory.updateConfig(baseUrl))
}
