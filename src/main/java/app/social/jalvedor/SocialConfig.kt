package app.social.jalvedor

import social.ConfigProvider
import social.config.SocialFeatureFlags

/**
 * The social part's config as the app's config stores, the ticket mappers and the news
 * repositories take it: its [settings], the social feature flags of the social config that
 * [configProvider] serves now (the app's one social config, from the remote config and the flags).
 */
class SocialConfig(configProvider: Lazy<ConfigProvider>) {

    /** Taken when first read: the social config store is built with this config (a cycle otherwise). */
    private val configProvider: ConfigProvider by configProvider

    /** The social feature flags as they are now; the first read waits for the social config. */
    val settings: SocialFeatureFlags
        get() = configProvider.observeSocialConfig().blockingFirst().featureFlags
}
