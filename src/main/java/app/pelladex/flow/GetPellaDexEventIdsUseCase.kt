package app.pelladex.flow

import domain.BetBuilderEventIdsRepository
import kotlinx.coroutines.flow.first
import offer.repository.PellaDexEventIdsRepositoryImpl
import result.DataResult
import result.ErrorCause

/**
 * Use case for retrieving event IDs that have Bet Builder support.
 *
 * @property pellaDexEventIdsRepository The repository for accessing event IDs
 * @property isPellaDexEnabledUseCase Use case to check if feature is enabled
 */
class GetPellaDexEventIdsUseCase(
  private val pellaDexEventIdsRepository: BetBuilderEventIdsRepository,
  private val isPellaDexEnabledUseCase: IsPellaDexEnabledUseCase,
) {
  /**
   * Retrieves all supported event IDs.
   *
   * @return Result containing set of supported event IDs or error
   */
  suspend fun getEventIds(): DataResult<Set<String>> {
    // Check if feature is enabled
    val isEnabled = isPellaDexEnabledUseCase.isEnabled().first()
    // If feature is not enabled, return error
    if (!isEnabled) {
      // A disabled feature is reported as an error result wrapping IllegalStateException rather
      // than an empty set, so callers can tell "feature off" from "no supported events".
      return DataResult(ErrorCause(IllegalStateException("PellaDex feature is disabled.")))
    }

    // If enabled get event ids
    return (pellaDexEventIdsRepository as PellaDexEventIdsRepositoryImpl).getEventIds()
  }
}
