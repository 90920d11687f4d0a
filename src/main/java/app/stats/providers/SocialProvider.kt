package app.stats.providers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow
import social.ConfigProvider
import social.SocialFeatureConfig

/** The social feature as the match details see it: its state ([socialRepository]). */
class SocialProvider(val socialRepository: SocialStateRepository)

/** The social feature's state: its config (feature flags and links), now and on each change. */
class SocialStateRepository(private val configProvider: ConfigProvider) {
    fun observeState(): Flow<SocialFeatureConfig> = configProvider.observeConfig().asFlow()
}
