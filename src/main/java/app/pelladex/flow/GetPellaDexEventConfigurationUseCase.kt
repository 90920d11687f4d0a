package app.pelladex.flow

import app.offer.odds.PellaDexEventConfiguration
import domain.BetBuilderEventConfigurationRepository
import kotlinx.coroutines.flow.first
import offer.repository.PellaDexEventConfigurationRepositoryImpl

/**
 * Use case to retrieve bet builder configuration for a specific event.
 *
 * Allows retrieving previously saved bet builder selections for an event.
 *
 * @param isPellaDexEnabledUseCase Use case to check if feature is enabled
 * @param pellaDexEventConfigurationRepository Data repository for persistence
 */
class GetPellaDexEventConfigurationUseCase(
  private val isPellaDexEnabledUseCase: IsPellaDexEnabledUseCase,
  private val pellaDexEventConfigurationRepository: BetBuilderEventConfigurationRepository,
) {

  /**
   * Retrieves bet builder configuration for the given event.
   *
   * Returns null if:
   * - Feature is disabled
   * - No configuration exists for this event
   *
   * @param eventId The event ID
   * @return PellaDexEventConfiguration if found and feature enabled, null otherwise
   */
  suspend fun getConfiguration(eventId: String): PellaDexEventConfiguration? {
    // Skip if feature is disabled
    val isEnabled = isPellaDexEnabledUseCase.isEnabled().first()
    // A disabled feature returns null, the same as a missing entry, so callers cannot tell the two
    // apart.
    if (!isEnabled) return null

    // Retrieve configuration from local storage
    val localDataSource =
      (pellaDexEventConfigurationRepository as PellaDexEventConfigurationRepositoryImpl).localDataSource
    // The key "bet_builder_config_key_" plus eventId matches what the save use case writes, and
    // the prefix the cleanup scans for.
    val json = localDataSource.sharedPreferences.getString("bet_builder_config_key_$eventId", null)
    // A missing key gives null here, and so does a null from parseConfiguration.
    val dao = json?.let { localDataSource.parseConfiguration(it) }
    return dao?.let {
      // The stored fields are copied one to one, including the original savedAt.
      PellaDexEventConfiguration(
        eventId = it.eventId,
        markets = it.markets,
        startTime = it.startTime,
        savedAt = it.savedAt,
      )
    }
  }
}
