package social

import io.reactivex.rxjava3.core.Observable

/**
 * Serves the social feature config (image hosts, number formats, links, feature flags) that the
 * social screens are built from. It comes from the remote config, so it can change while a screen
 * is open: every stream gives the current config first, then each change.
 */
interface ConfigProvider {

    fun observeConfig(): Observable<SocialFeatureConfig>

    fun socialFeatureConfigStream(): Observable<SocialFeatureConfig> = observeConfig()

    fun observeSocialConfig(): Observable<SocialFeatureConfig> = observeConfig()

    /** The config, for screens that only read its feature flags. */
    fun observeFlag(): Observable<SocialFeatureConfig> = observeConfig()

    /** The config, for screens that map their rows with it (the notification list). */
    fun observeFeatureConfig(): Observable<SocialFeatureConfig> = observeConfig()
}
