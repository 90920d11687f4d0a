/*
 * Holds a quick link's title, images, minimum version, validity window, visibility and deep link
 * target; every field is nullable.
 */
package quicklink

import com.norrivia.core.link.DeepLinkData
import time.Timestamp

data class QuickLink(
    val name: String?,
    val titleLocalisationKey: String?,
    val imageUrl: String?,
    val backgroundImageUrl: String?,
    val minAppVersion: String?,
    val validFrom: Timestamp?,
    val validTo: Timestamp?,
    val deepLinkData: DeepLinkData?,
    val isVisible: Boolean?
)
