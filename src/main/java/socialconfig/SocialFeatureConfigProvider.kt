package socialconfig

import configprovider.SocialFeatureSettings
import io.reactivex.rxjava3.core.Observable

/** The social feature's switches that the explore screens read: the current ones, then each change. */
interface SocialFeatureConfigProvider {
    fun observeConfig(): Observable<SocialFeatureSettings>
}
