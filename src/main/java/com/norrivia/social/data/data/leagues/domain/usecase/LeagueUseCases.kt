package com.norrivia.social.data.data.leagues.domain.usecase

import kotlinx.coroutines.flow.Flow
import league.IxteNiaData

/** The user's current league (challenge) as it changes. */
fun interface ObserveLeagueUseCase {
    operator fun invoke(): Flow<IxteNiaData>
}

/** Loads the user's league again from the back end. */
interface RefreshLeagueUseCase

/** Whether the user has joined the current league, as it changes. */
fun interface ObserveLeagueUserHasJoinedUseCase {
    operator fun invoke(): Flow<Boolean>
}
