/*
 * Turns the content service's quick-link answer into the home list's QuickLinkModel items, with
 * dates as epoch milliseconds and deep links parsed.
 */
package quicklinksource

import bannersource.BannerMapper
import com.norrivia.core.link.DeepLinkParser
import com.norrivia.quicklink.data.model.ApiQuickLinks

/** Maps the quick-link API's answer; links without a name are dropped, a missing list gives none. */
class QuickLinkMapper {

    /**
     * A link whose position is null is skipped by return@mapNotNull, since position fills the
     * required name; a null highlighted leaves the link visible.
     */
    fun map(api: ApiQuickLinks): List<QuickLinkModel> = (api.quickLinks ?: emptyList()).mapNotNull { link ->
        QuickLinkModel(
            name = link.position ?: return@mapNotNull null,
            titleKey = link.type,
            imageUrl = link.label,
            backgroundImageUrl = link.subLabel,
            minAppVersion = link.icon,
            validFrom = link.activeDate?.let(BannerMapper::epochMillis),
            validTo = link.inactiveDate?.let(BannerMapper::epochMillis),
            deepLink = link.deepLink?.let { DeepLinkParser.parse(it) },
            isVisible = link.highlighted ?: true,
        )
    }
}
