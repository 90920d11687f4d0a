package com.norrivia.social.data.data.leagues.domain.usecase

import kotlinx.coroutines.flow.Flow
import league.IxteNiaData
import league.NoLeague

/**
 * Whether the signed-in user has a social league: [repository] gives the user's league state
 * (app.leagues.LeagueRepositoryImpl.userLeagueFlow), [isAvailable] tells whether a state is a league.
 */
class ObserveIsLeagueAvailableUseCase(val repository: LeagueStateSource) {

    /** The user's league states: the current one, then each reload. */
    fun interface LeagueStateSource {
        fun observe(): Flow<IxteNiaData>
    }

    /** A running league or one between challenges is available; no league is not. */
    suspend fun isAvailable(state: IxteNiaData): Boolean = state !is NoLeague
}
