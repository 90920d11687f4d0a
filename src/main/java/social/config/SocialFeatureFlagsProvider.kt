package social.config

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx3.asFlow
import social.ConfigProvider

/**
 * The social feature flags alone ([subject]: the current flags, then each change), from the social
 * feature config of [configProvider]. The notification settings read from them which social
 * channels exist (private chat only while it is on).
 */
class SocialFeatureFlagsProvider(private val configProvider: ConfigProvider) {

    /** The social feature flags: the current ones first, then each change. */
    val subject: Flow<SocialFeatureFlags> by lazy {
        configProvider.observeConfig().map { it.featureFlags }.asFlow().distinctUntilChanged()
    }
}
