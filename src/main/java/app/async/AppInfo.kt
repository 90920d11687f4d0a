package app.async

import com.norrivia.core.model.AppType

/** What the app store knows of one of the brand's apps ([appType]): where its store page is. */
data class AppInfo(
    val appType: AppType,
    val storeUrl: String?,
)
