package com.norrivia.social.data.data.leagues.domain.usecase

import kotlinx.coroutines.flow.Flow

/** The user's current league (challenge) as it changes. */
interface ObserveLeagueUseCase

/** Loads the user's league again from the back end. */
interface RefreshLeagueUseCase

/** Whether the user has joined the current league, as it changes. */
fun interface ObserveLeagueUserHasJoinedUseCase {
    operator fun invoke(): Flow<Boolean>
}
