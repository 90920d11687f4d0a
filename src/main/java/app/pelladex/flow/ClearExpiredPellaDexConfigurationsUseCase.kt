package app.pelladex.flow

import app.offer.odds.PellaDexEventConfiguration
import domain.BetBuilderEventConfigurationRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import offer.repository.PellaDexEventConfigurationRepositoryImpl

/**
 * Use case to clean up expired and excess bet builder configurations.
 *
 * Cleanup rules:
 *
 * 1. **Remove expired configurations**: Any configuration whose event has
 *    begun more than 3 hours ago is considered expired and will be removed.
 *
 * 2. **Limit active configurations to 3**: If there are still more than 3
 *    active configurations, keep only the 3 most recently saved
 *    configurations and remove the rest.
 *
 * 3. **Skip cleanup if feature is disabled**: If the bet builder feature flag
 *    is disabled, no cleanup is performed.
 *
 * ## Cleanup Order:
 * 1. First, remove expired configurations (event started > 3 hours ago)
 * 2. Then, if more than 3 active configurations remain, remove the oldest ones
 *
 * ## Example Scenarios:
 *
 * ### Scenario A: 5 configurations in storage, all active
 * - Saved at: 10:00, 11:00, 12:00, 13:00, 14:00 (current time: 14:05)
 * - Event starts: 15:00, 16:00, 17:00, 18:00, 19:00
 * - After cleanup:
 *   - Nothing removed by expiry (all start in future)
 *   - 5 active > 3, remove oldest 2 (10:00, 11:00)
 *   - Remaining: configs from 12:00, 13:00, 14:00
 *
 * ### Scenario B: Some configurations expired
 * - Event A: started at 10:00, saved at 11:00, current time: 14:00
 *   - Expired (started > 3 hours ago) → Removed
 * - Event B: starts at 15:00, saved at 12:00
 *   - Still starting → Keep
 *
 * @param isPellaDexEnabledUseCase Checks if feature is active
 * @param pellaDexEventConfigurationRepository Data repository for persistence
 */
class ClearExpiredPellaDexConfigurationsUseCase(
  private val isPellaDexEnabledUseCase: IsPellaDexEnabledUseCase,
  private val pellaDexEventConfigurationRepository: BetBuilderEventConfigurationRepository,
) {

  /**
   * Execute the cleanup to remove expired and excess configurations.
   *
   * This method implements the cleanup logic:
   * 1. Load all configurations from local storage
   * 2. Separate into expired and active configurations
   * 3. Delete expired configurations
   * 4. If active count > 3, delete oldest ones
   *
   * ## Order Matters:
   * Expired cleanup happens before the "limit to 3" cleanup, so
   * expired configurations don't count toward the limit.
   *
   * ## Example:
   * If we have 5 configurations:
   * - Config A: Event started 4 hours ago (expired)
   * - Config B: Event starts in 1 hour (active, saved Monday)
   * - Config C: Event starts in 2 hours (active, saved Tuesday)
   * - Config D: Event starts in 30 min (active, saved Wednesday)
   * - Config E: Event starts in 3 hours (active, saved Thursday)
   *
   * After cleanup:
   * 1. Remove expired: Config A deleted
   * 2. Active count is 4, which > 3
   * 3. Remove oldest active: Config B (Monday) deleted
   * 4. Final: C, D, E remain
   */
  suspend fun clearExpiredConfigurations() {
    // Skip if feature is disabled
    val isEnabled = isPellaDexEnabledUseCase.isEnabled().first()
    // The flag is read once via first(). When it is off, nothing is loaded or deleted, so stored
    // entries stay until a later run with the flag on.
    if (!isEnabled) return

    // Cast to concrete implementation to access internal methods
    val repository = pellaDexEventConfigurationRepository as PellaDexEventConfigurationRepositoryImpl
    // Entries are read from the data source's shared preferences by key prefix. mapNotNull drops
    // values that are not strings and any that parseConfiguration returns as null.
    val localDataSource = repository.localDataSource

    // Step 1: Load all configurations from local storage
    val allConfigurations = localDataSource.sharedPreferences.all
      .filterKeys { key -> key.startsWith("bet_builder_config_key") }
      .values
      .mapNotNull { value -> (value as? String)?.let { json -> localDataSource.parseConfiguration(json) } }
      .map { dao ->
        PellaDexEventConfiguration(
          eventId = dao.eventId,
          markets = dao.markets,
          startTime = dao.startTime,
          savedAt = dao.savedAt,
        )
      }

    // Step 2: Separate into active and expired configurations;
    // a configuration stays active until 3 hours after its event has started
    val (active, expired) = allConfigurations.partition { config ->
      config.startTime + TimeUnit.HOURS.toMillis(3) > System.currentTimeMillis()
    }

    // Step 3: Remove all expired configurations (cleanup rule 1)
    expired.forEach { config ->
      repository.removeConfiguration(config.eventId)
    }

    // Step 4: If we still have more than 3 active configurations,
    // keep the 3 most recently saved and delete the rest
    val sortedBySaveTime = active.sortedByDescending { it.savedAt }
    // With five active entries saved 10:00 to 14:00, the sorted order is 14:00 down to 10:00, and
    // indexes 3 and 4 (11:00, 10:00) are removed. Three or fewer active entries remove nothing.
    // When savedAt values are equal, the survivor depends on the order the preferences map
    // returned.
    sortedBySaveTime.forEachIndexed { index, config ->
      // Keep only the first 3 (most recent), delete the rest
      if (index >= 3) {
        // Only active entries reach this point, so expired ones removed in step 3 never take one
        // of the three kept slots.
        repository.removeConfiguration(config.eventId)
      }
    }
  }
}
