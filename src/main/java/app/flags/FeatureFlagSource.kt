package app.flags

import io.reactivex.rxjava3.core.Observable

/**
 * The feature switches of the remote config (a feature's key to whether it is on), as the app's
 * feature config store (app.config2.FeatureConfigStore) gives them: the current ones, then each
 * change. The live casino list is built again on each.
 */
interface FeatureFlagSource {
    fun observeFeatureFlags(): Observable<Any>
}
