package appstore

import app.async.AppInfo
import com.norrivia.core.model.AppType
import io.reactivex.rxjava3.core.Single
import result.DataResult

/**
 * The app store's information on the brand's apps: [getAppInfo] is the store entry of [AppType]
 * for the user's brand (null: the default brand), as a loaded result or a failure when the store
 * has none.
 */
interface AppStoreManager {
    fun getAppInfo(appType: AppType, userBrandId: Int?): Single<DataResult<AppInfo>>
}
