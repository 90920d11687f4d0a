package domain

/**
 * Persists the bet builder configuration saved per event.
 */
interface BetBuilderEventConfigurationRepository {
    /**
     * Deletes the configuration stored for the event, if there is one.
     */
    suspend fun removeConfiguration(eventId: String)
}
