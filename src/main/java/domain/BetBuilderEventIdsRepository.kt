package domain

import result.DataResult

/** Ids of the events that offer the bet builder. */
interface BetBuilderEventIdsRepository {
    suspend fun getEventIds(): DataResult<Set<String>>
}
