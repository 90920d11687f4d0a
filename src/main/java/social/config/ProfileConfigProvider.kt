package social.config

import io.reactivex.rxjava3.core.Observable

/**
 * The version configuration as the profile's config store (app.config2.ProfileFeatureStore) serves
 * it: its states, from the remote config and the feature flags, the current one first.
 */
interface ProfileConfigProvider {
    fun getVersionInfoGroup(): Observable<out Any>
}
