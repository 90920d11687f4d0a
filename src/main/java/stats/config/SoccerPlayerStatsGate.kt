/*
 * Privately holds the soccer player match-stats use case and a stats preferences manager and
 * exposes nothing.
 */
package stats.config

import com.norrivia.stats.feature.preferences.StatsPreferencesManager

import statsusecase.GetSoccerPlayerMatchStatsEnabledUseCase

class SoccerPlayerStatsGate(
    private val getSoccerPlayerMatchStatsEnabledUseCase: GetSoccerPlayerMatchStatsEnabledUseCase,
    private val sharedPrefs: StatsPreferencesManager,
)
