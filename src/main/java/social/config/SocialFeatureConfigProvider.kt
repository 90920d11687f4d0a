package social.config

import io.reactivex.rxjava3.core.Observable
import social.ConfigProvider
import social.SocialFeatureConfig

/** The social feature config as the social screens observe it: the current one, then each change. */
class SocialFeatureConfigProvider(private val configProvider: ConfigProvider) {

    fun observeVersion(): Observable<SocialFeatureConfig> = configProvider.observeConfig()
}
