package app.flow

import com.norrivia.core.link.DeepLinkData

/** Asks the view to open [deepLink]; [sourceType] names where it was tapped, for analytics. */
data class DeepLinkAction(val deepLink: DeepLinkData, val sourceType: String?)
