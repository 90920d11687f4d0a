package quicklinksource

import com.norrivia.core.link.DeepLinkData

/**
 * A quick link as the home list uses it: its name, title key, images, the lowest app version that
 * shows it, its period (epoch milliseconds, null: open-ended), its link and whether it is visible.
 */
data class QuickLinkModel(
    val name: String,
    val titleKey: String?,
    val imageUrl: String?,
    val backgroundImageUrl: String?,
    val minAppVersion: String?,
    val validFrom: Long?,
    val validTo: Long?,
    val deepLink: DeepLinkData?,
    val isVisible: Boolean,
)
