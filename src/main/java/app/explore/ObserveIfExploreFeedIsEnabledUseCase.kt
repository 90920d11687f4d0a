package app.explore

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow
import social.ConfigProvider

/**
 * Whether the explore feed is on: the social config has served a variant of the explore feed
 * feature flag. Gives the current value first, then each change.
 */
class ObserveIfExploreFeedIsEnabledUseCase(private val configProvider: ConfigProvider) {

    operator fun invoke(): Flow<Boolean> = observe().asFlow()

    fun observe(): Observable<Boolean> =
        configProvider.observeConfig()
            .map { it.featureFlags.exploreFeedFeatureFlag != null }
            .distinctUntilChanged()
}
