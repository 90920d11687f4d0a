package offer.repository

import domain.BetBuilderEventIdsRepository
import offer.rest.BetBuilderRestManager
import result.DataResult
import result.DataSuccess
import result.ErrorCause

/** Asks the bet builder service which events offer the bet builder; a failed request is an error result. */
class PellaDexEventIdsRepositoryImpl(
    private val restManager: BetBuilderRestManager,
) : BetBuilderEventIdsRepository {

    override suspend fun getEventIds(): DataResult<Set<String>> =
        try {
            DataResult(DataSuccess(restManager.getEventIds().eventIds.orEmpty().toSet()))
        } catch (e: Exception) {
            DataResult(ErrorCause(e))
        }
}
