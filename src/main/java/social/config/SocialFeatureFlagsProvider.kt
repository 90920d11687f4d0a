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

    @Volatile
    private var latestFlags: SocialFeatureFlags? = null

    private val latestFlagsKeeper by lazy {
        configProvider.observeConfig().subscribe({ latestFlags = it.featureFlags }, { })
    }

    /**
     * The social feature flags last received (null until the config has come; an error keeps the
     * last ones): the first read starts keeping them. The push handler reads them as a message
     * comes in.
     */
    val socialFeatureFlags: SocialFeatureFlags?
        get() {
            latestFlagsKeeper
            return latestFlags
        }
}
