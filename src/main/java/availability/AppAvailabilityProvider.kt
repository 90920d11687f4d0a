package availability

/** Whether the brand's sport app can be had from the app store for the user's brand. */
interface AppAvailabilityProvider {
    suspend fun checkSportAppAvailable(userBrandId: Int?): Boolean
}
