package navigation

import config.AppConfig

/** Opens pages in the in-app browser; [config] gives the query parameters that every page gets. */
class BrowserNavigator(
    val config: AppConfig,
)
