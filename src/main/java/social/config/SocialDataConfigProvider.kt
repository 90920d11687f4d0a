package social.config

import io.reactivex.rxjava3.core.Observable

/**
 * What a chat reads of the social configuration: the version configuration's states
 * ([observeVersion]), after which the user's comment likes are loaded. The app's profile feature
 * store (app.config2.ProfileFeatureStore) is the one given.
 */
interface SocialDataConfigProvider {
    fun observeVersion(): Observable<Any>
}
