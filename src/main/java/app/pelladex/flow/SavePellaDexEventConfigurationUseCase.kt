package app.pelladex.flow

import app.offer.odds.PellaDexEventConfiguration
import com.norrivia.offer.data.local.model.PellaDexEventConfigurationDao
import domain.BetBuilderEventConfigurationRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import offer.repository.PellaDexEventConfigurationRepositoryImpl

/**
 * Use case to save bet builder configuration for a specific event.
 *
 * Implements feature flag guard using IsPellaDexEnabledUseCase to ensure
 * the feature is enabled before executing any operations.
 *
 * This use case provides the functionality to save selected bet builder markets
 * for a specific event. The configuration is stored in local storage.
 *
 * Feature Flag Behavior:
 * - If feature flag is ENABLED: Executes the use case and performs operation
 * - If feature flag is DISABLED: Returns successfully without performing any operations
 *
 * @param isPellaDexEnabledUseCase Use case to check if feature is enabled
 * @param pellaDexEventConfigurationRepository Data repository for persistence
 * @param removePellaDexEventConfigurationUseCase Use case to remove configuration
 * @param getEventStartTimeUseCase Use case to get event start time
 */
class SavePellaDexEventConfigurationUseCase(
  private val isPellaDexEnabledUseCase: IsPellaDexEnabledUseCase,
  private val pellaDexEventConfigurationRepository: BetBuilderEventConfigurationRepository,
  private val removePellaDexEventConfigurationUseCase: RemovePellaDexEventConfigurationUseCase,
  private val getEventStartTimeUseCase: GetEventStartTimeUseCase
) {

  /**
   * Saves bet builder configuration for the given event.
   * Removes the configuration if markets set is empty.
   * Only saves if the event started less than 3 hours ago or hasn't started yet.
   *
   * @param eventId The unique identifier of the event
   * @param markets Set of markets to include in bet builder
   */
  suspend fun saveConfiguration(eventId: String, markets: Set<PellaDexMarketSelection>) {
    // Feature guard: skip if disabled
    val isEnabled = isPellaDexEnabledUseCase.isEnabled().first()

    // When disabled, this returns before any save or removal, so an entry already stored for the
    // event is left untouched.
    if (!isEnabled) return

    // If markets set is empty, remove the configuration instead
    if (markets.isEmpty()) {
      // An empty selection clears the stored entry instead of saving an empty configuration.
      removePellaDexEventConfigurationUseCase.removeConfiguration(eventId)
      // Returning here skips the start-time lookup, which is not needed for a removal.
      return
    }

    // Get event start time in milliseconds
    val startTime = getEventStartTimeUseCase.getEventStartTime(eventId)?.millis

    // If we couldn't get start time, remove configuration
    if (startTime == null) {
      // Without a start time the three-hour expiry cannot be computed, so any earlier entry is
      // dropped rather than kept.
      removePellaDexEventConfigurationUseCase.removeConfiguration(eventId)
      return
    }

    // Create the configuration
    val configuration = PellaDexEventConfiguration(
      eventId = eventId,
      markets = markets,
      startTime = startTime,
      savedAt = System.currentTimeMillis()
    )

    // Only save if the event started less than 3 hours ago
    if (configuration.startTime + TimeUnit.HOURS.toMillis(3) > System.currentTimeMillis()) {
      // For a start of 10:00, saving at 12:59 passes (13:00 > 12:59), but at exactly 13:00 it
      // fails and the entry is removed. This matches the cleanup's strict "greater than" check.
      val dao = PellaDexEventConfigurationDao(
        configuration.eventId,
        configuration.markets,
        configuration.startTime,
        configuration.savedAt,
      )
      // The write goes under "bet_builder_config_key_<eventId>", replacing any earlier entry for
      // the event. Because savedAt is the current time, it ranks newest in the cleanup that keeps
      // three.
      val localDataSource =
        (pellaDexEventConfigurationRepository as PellaDexEventConfigurationRepositoryImpl).localDataSource
      // apply() updates the in-memory preferences at once and writes to disk asynchronously.
      localDataSource.sharedPreferences.edit()
        .putString("bet_builder_config_key_$eventId", localDataSource.gson.toJson(dao))
        .apply()
    } else {
      // Remove expired configuration
      removePellaDexEventConfigurationUseCase.removeConfiguration(eventId)
    }
  }
}
