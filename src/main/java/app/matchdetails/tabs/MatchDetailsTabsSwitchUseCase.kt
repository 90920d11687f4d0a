package app.matchdetails.tabs

import com.norrivia.feature.domain.model.FeatureFlagProductKey
import featureflag.FeatureFlagLib
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.asObservable

/**
 * Whether the match details of a live match open on its stats rather than its odds: the
 * "stats-live-match-tabs-switch" feature flag, its value now and on each change.
 */
class MatchDetailsTabsSwitchUseCase(private val featureFlagLib: FeatureFlagLib) {

    fun observeTabsSwitch(): Observable<Boolean> =
        featureFlagLib.observeFlag(FLAG, false, FeatureFlagProductKey.DEFAULT).asObservable()

    private companion object {
        const val FLAG = "stats-live-match-tabs-switch"
    }
}
