package app.jalvedor

import app.async.AppInfo
import appstore.AppStoreManager
import availability.AppAvailabilityProvider
import com.norrivia.core.model.AppType
import data.DataSuccess
import kotlinx.coroutines.rx3.await

class AppAvailabilityChecker(private val appStoreManager: AppStoreManager) : AppAvailabilityProvider {
    private var cachedAppConfig: AppInfo? = null

    /**
     * Whether the store serves the app: true once the last availability check found its store
     * entry (read anew by each caller, not cached by it).
     */
    val areStoresSupported: Boolean
        get() = cachedAppConfig != null

    override suspend fun checkSportAppAvailable(userBrandId: Int?): Boolean {
        val result = appStoreManager.getAppInfo(
            AppType.SPORT,
            userBrandId
        ).await()
        // Each call overwrites the cache. It becomes null when the result carries no data.
        cachedAppConfig = result.dataOrNull()
        // Availability is true only for a DataSuccess status.
        return result.status is DataSuccess<*>
    }
}
