/*
 * RxJava `Function` that maps a `SocialApiConfig` to its `featureFlags`, so it can be passed
 * straight to operators such as `map`.
 */
package social.translation

import io.reactivex.rxjava3.functions.Function
import social.config.SocialApiConfig
import social.config.SocialFeatureFlags as SocialFeaturesConfig

object NestedFieldMapper : Function<SocialApiConfig, SocialFeaturesConfig> {

    override fun apply(config: SocialApiConfig): SocialFeaturesConfig = config.featureFlags

}
