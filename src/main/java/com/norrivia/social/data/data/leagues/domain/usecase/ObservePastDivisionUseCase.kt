package com.norrivia.social.data.data.leagues.domain.usecase

import app.social.divisions.DivisionMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.flow.first
import league.Division2
import league.DivisionId
import league.api.LeaguesRestApiManager
import logging.Logger
import user.SocialUserInteractor

/**
 * The final standings of a past challenge's division (the back end's round history, looked up by
 * the division id alone), the signed-in social user marked in them; null when the division can't be
 * loaded. One value per call.
 */
class ObservePastDivisionUseCase(
    private val leaguesRestApiManager: LeaguesRestApiManager,
    private val socialUserInteractor: SocialUserInteractor,
) {
    operator fun invoke(divisionId: DivisionId): Flow<Division2?> = flow {
        val userId = socialUserInteractor.observeUser().asFlow().first().userId.orEmpty()
        val division = try {
            leaguesRestApiManager.getLeagueDivision(divisionId.value)
        } catch (e: Exception) {
            Logger.logger.e(e, "Failed to fetch past division")
            null
        }
        emit(division?.let { DivisionMapper.mapDivision(it, userId) })
    }
}
