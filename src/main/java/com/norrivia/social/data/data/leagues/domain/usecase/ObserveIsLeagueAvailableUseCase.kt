package com.norrivia.social.data.data.leagues.domain.usecase

import kotlinx.coroutines.flow.first
import league.NoLeague

/**
 * Whether the signed-in user has a social league to show: [repository] tells whether leagues are
 * on (it emits on each change), [isAvailable] checks one value of it against the user's league.
 */
class ObserveIsLeagueAvailableUseCase(
    val repository: ObserveAreLeaguesEnabledUseCase,
    private val observeLeague: ObserveLeagueUseCase,
) {

    /**
     * False while leagues are off; otherwise waits for the user's current league state and is
     * true unless the user has no league.
     */
    suspend fun isAvailable(isEnabled: Boolean): Boolean =
        isEnabled && observeLeague().first() !is NoLeague
}
