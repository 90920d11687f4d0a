/*
 * Holds one banner's content and display rules: its variant, optional texts, icon name, image URL
 * and deep link, optional validity and version bounds, and a required user restriction.
 */
package banner

import com.norrivia.banner.domain.model.BannerUserRestriction
import com.norrivia.banner.domain.model.BannerVariant
import com.norrivia.core.link.DeepLinkData
import usecase.GetEventStartTimeUseCase

data class Banner(
    val id: String,
    val variant: BannerVariant,
    val title: String?,
    val description: String?,
    val buttonLabel: String?,
    val iconResName: String?,
    val imageUrl: String?,
    val deepLinkData: DeepLinkData?,
    val validFrom: GetEventStartTimeUseCase?,
    val validTo: GetEventStartTimeUseCase?,
    val minVersion: String?,
    val maxVersion: String?,
    val userRestriction: BannerUserRestriction,
)
