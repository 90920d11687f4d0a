package com.norrivia.social.data.data.leagues.domain.usecase

import com.norrivia.feature.domain.model.FeatureFlagProductKey
import featureflag.FeatureFlagLib
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Whether the social leagues (challenges) are on: the LaunchDarkly flag [KEY] of the DEFAULT
 * product, off until the flag is received. Emits the current value, then each change.
 */
class ObserveAreLeaguesEnabledUseCase(private val featureFlagLib: FeatureFlagLib) {

    fun observe(): Flow<Boolean> =
        featureFlagLib.observeFlag(KEY, false, FeatureFlagProductKey.DEFAULT).distinctUntilChanged()

    companion object {
        /** The flag's key, after the other social flags ("super-social.*"). */
        const val KEY = "super-social.leagues"
    }
}
