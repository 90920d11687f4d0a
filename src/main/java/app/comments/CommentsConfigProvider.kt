package app.comments

import io.reactivex.rxjava3.core.Observable
import social.ConfigProvider

/**
 * Numbers the social config emissions (1, 2, ...): every new config gives a new [CommentsConfig]
 * version, and each subscriber counts from the config current at its subscription.
 */
class CommentsConfigProvider(private val socialConfigProvider: ConfigProvider) {

    fun observeConfig(): Observable<CommentsConfig> =
        Observable.defer {
            var version = 0
            socialConfigProvider.observeConfig().map { CommentsConfig(++version) }
        }
}
