/*
 * Turns the feature-flag library's default-product flags into several StateFlows for consumers.
 * One de-duplicated, shared stream of default flags feeds every derived flow. Each derived flow
 * maps it to a smaller value, some fields parsed from JSON with Gson, then drops repeats and is
 * shared again. The ZalsaZo switch also combines one named flag observed under the SURVEY product
 * key.
 */
package app.jalvedor

import app.extensions.asSharedFlow
import app.featureflags.FeatureFlagFacade
import app.flags.FeatureFlagsState
import com.google.gson.Gson
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class FeatureFlagStore(featureFlagLib: FeatureFlagFacade, private val gson: Gson) {

    /**
     * Written only by the onEach step of the defaultFlags chain, so it stays null until a parsed
     * state has passed through that chain.
     */
    var currentFlags: FeatureFlagsState? = null

    val defaultFlags: StateFlow<FeatureFlagsState>

    val zalsaZoEnabled: StateFlow<Boolean>

    val zalsaZoFlagsFlow: StateFlow<ZalsaZoFlags>

    val sportsFlagsFlow: StateFlow<SportsFlags>

    val surveyFlagsFlow: StateFlow<SurveyFlags>

    init {
        // Single upstream for every flow below; repeated identical emissions stop here, before any
        // mapping or JSON parsing runs.
        val defaultFlagsFlow = featureFlagLib
            .observeFlags(FeatureFlagProductKey.DEFAULT)
            .distinctUntilChanged()
            .asSharedFlow()

        // combine waits until both sources have emitted once, then pairs the latest of each
        // whenever either changes.
        val zalsaZoFlow = combine(
            defaultFlagsFlow,
            featureFlagLib.observeFlag("sports.stats.stats-checker-v2", FeatureFlagProductKey.SURVEY),
        ) { flags, enabled -> flags to enabled }

        zalsaZoEnabled = zalsaZoFlow
            .map { (flags, enabled) -> flags.isZalsaZoEnabled(enabled) }
            .distinctUntilChanged()
            .asSharedFlow()

        zalsaZoFlagsFlow = defaultFlagsFlow
            .map {
                // The two position fields are JSON strings parsed on each new default-flags value;
                // malformed JSON makes fromJson throw inside this map.
                ZalsaZoFlags(
                    isMatchZalsaZoSupported = it.isMatchZalsaZoSupported,
                    isZalsaZoMultiVideoSupported = it.isZalsaZoMultiVideoSupported,
                    betDetailsMatchZalsaZoPosition =
                        gson.fromJson(it.betDetailsMatchZalsaZoPosition, BetDetailsMatchZalsaZoPosition::class.java),
                    matchesMatchZalsaZoPosition =
                        gson.fromJson(it.matchesMatchZalsaZoPosition, MatchesMatchZalsaZoPosition::class.java),
                )
            }
            .distinctUntilChanged()
            .asSharedFlow()

        // onEach comes after distinctUntilChanged, so currentFlags is rewritten only when the
        // parsed state differs from the last one.
        defaultFlags = defaultFlagsFlow
            .map { gson.fromJson(it.featureFlagsJson, FeatureFlagsState::class.java) }
            .distinctUntilChanged()
            .onEach { currentFlags = it }
            .asSharedFlow()

        sportsFlagsFlow = defaultFlagsFlow
            .map {
                SportsFlags(
                    countFavouriteGroupByDate = it.dashboardCountSportGroupByDate,
                    fixedEventsHeaderFeatureFlow = it.dashboardEventsListApplySurfaceOnStickySectionHeader,
                )
            }
            .distinctUntilChanged()
            .asSharedFlow()

        surveyFlagsFlow = defaultFlagsFlow
            .map {
                SurveyFlags(
                    mustAnswerFirstQuestionNotSkipBeforeSubmitting =
                        it.dashboardSurveyMustAnswerFirstQuestionNotSkipBeforeSubmitting,
                    surveyQuestionVisibility = it.dashboardSurveyQuestionVisibility,
                    includeDraftAndWithdrawalInMyBets = it.includeDraftAndWithdrawalInMyBets,
                )
            }
            .distinctUntilChanged()
            .asSharedFlow()
    }
}
