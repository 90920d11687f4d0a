package app.pelladex.flow

import domain.BetBuilderEventConfigurationRepository
import kotlinx.coroutines.flow.first
import offer.repository.PellaDexEventConfigurationRepositoryImpl

/**
 * Use case to remove bet builder configuration for a specific event.
 *
 * - IsPellaDexEnabledUseCase checks the feature flag first
 * - BetBuilderEventConfigurationRepository handles persistence
 *
 * This use case removes a single event configuration from storage.
 *
 * @param isPellaDexEnabledUseCase Use case to check if feature is enabled
 * @param pellaDexEventConfigurationRepository Data repository for persistence
 */
class RemovePellaDexEventConfigurationUseCase(
  private val isPellaDexEnabledUseCase: IsPellaDexEnabledUseCase,
  private val pellaDexEventConfigurationRepository: BetBuilderEventConfigurationRepository,
) {

  /**
   * Removes bet builder configuration for a specific event.
   *
   * @param eventId The unique identifier of the event
   */
  suspend fun removeConfiguration(eventId: String) {
    // Skip if feature is disabled
    val isEnabled = isPellaDexEnabledUseCase.isEnabled().first()
    // When the flag is off, nothing is deleted. The save use case removes through this method, so
    // its removals are skipped too.
    if (!isEnabled) return

    // Remove configuration from storage
    (pellaDexEventConfigurationRepository as PellaDexEventConfigurationRepositoryImpl).removeConfiguration(eventId)
  }
}
