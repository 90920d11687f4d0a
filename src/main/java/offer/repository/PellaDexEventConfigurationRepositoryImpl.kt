package offer.repository

import com.norrivia.offer.data.local.PellaDexConfigLocalDataSource
import domain.BetBuilderEventConfigurationRepository

/**
 * Keeps the bet builder configurations in the local data source's shared preferences.
 */
class PellaDexEventConfigurationRepositoryImpl(
    val localDataSource: PellaDexConfigLocalDataSource,
) : BetBuilderEventConfigurationRepository {

    override suspend fun removeConfiguration(eventId: String) {
        localDataSource.sharedPreferences.edit()
            .remove("bet_builder_config_key_$eventId")
            .apply()
    }
}
