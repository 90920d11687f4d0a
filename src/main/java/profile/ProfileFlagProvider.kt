package profile

import io.reactivex.rxjava3.core.Observable

/**
 * The profile's feature flags as the profile's config store (app.config2.ProfileFeatureStore) serves
 * them: their state, from the remote config and the feature flags, the current one first.
 */
interface ProfileFlagProvider {
    val currentProfileFlag: Observable<out Any>
}
