/*
 * Converts each API banner into a PromoBanner in one pass: it checks the required fields,
 * translates the variant, reduces the user list to a single restriction, and parses the link and
 * the time window. Dates that can't be read become open-ended bounds; they do not cause the banner
 * to be dropped.
 */
package bannersource

import bannerapi.ApiBanners
import com.norrivia.banner.data.model.ApiBannerUser
import com.norrivia.banner.data.model.ApiBannerVariant
import com.norrivia.banner.domain.model.BannerUserRestriction
import com.norrivia.banner.domain.model.BannerVariant
import com.norrivia.core.link.DeepLinkParser
import java.time.OffsetDateTime

/**
 * Maps the banner API's answer to [PromoBanner]s. Banners without an id or variant are dropped;
 * a missing list gives none. ALL_USERS in the user list wins, then LOGGED_IN, then LOGGED_OUT.
 */
class BannerMapper {

    /**
     * Banners keep the API's order. An entry whose lambda returns null is skipped by mapNotNull,
     * so one incomplete banner never empties the whole list.
     */
    fun map(api: ApiBanners): List<PromoBanner> = (api.banners ?: emptyList()).mapNotNull { banner ->
        val id = banner.id ?: return@mapNotNull null
        // A null variant drops the banner, just as a null id does.
        val variant = when (banner.variant ?: return@mapNotNull null) {
            ApiBannerVariant.PRIMARY -> BannerVariant.PRIMARY
            ApiBannerVariant.PRIMARY_ALT -> BannerVariant.PRIMARY_ALT
            ApiBannerVariant.SECONDARY -> BannerVariant.SECONDARY
            ApiBannerVariant.SECONDARY_ALT -> BannerVariant.SECONDARY_ALT
            ApiBannerVariant.SECONDARY_ALT_2 -> BannerVariant.SECONDARY_ALT_2
            ApiBannerVariant.TERTIARY -> BannerVariant.TERTIARY
            ApiBannerVariant.TERTIARY_ALT -> BannerVariant.TERTIARY_ALT
            ApiBannerVariant.NAPOLEON_PRIMARY -> BannerVariant.NAPOLEON_PRIMARY
            ApiBannerVariant.NAPOLEON_SECONDARY -> BannerVariant.NAPOLEON_SECONDARY
        }
        val users = banner.users
        // LOGGED_IN is tested before LOGGED_OUT, so [LOGGED_IN, LOGGED_OUT] gives ONLY_LOGGED_IN.
        // A null or empty list, or any list that contains ALL_USERS, shows the banner to everyone.
        val restriction = if (users != null && users.isNotEmpty() && !users.contains(ApiBannerUser.ALL_USERS)) {
            when {
                users.contains(ApiBannerUser.LOGGED_IN) -> BannerUserRestriction.ONLY_LOGGED_IN
                users.contains(ApiBannerUser.LOGGED_OUT) -> BannerUserRestriction.ONLY_GUEST
                else -> BannerUserRestriction.ALL_USERS
            }
        } else {
            BannerUserRestriction.ALL_USERS
        }
        // A start or end time that fails to parse stays null, and PromoBanner.isShown treats a
        // null bound as no limit on that side.
        PromoBanner(
            id = id,
            variant = variant,
            title = banner.title,
            description = banner.description,
            imageUrl = banner.imageUrl,
            deepLink = banner.link?.let { DeepLinkParser.parse(it) },
            validFrom = banner.startTime?.let(::epochMillis),
            validTo = banner.endTime?.let(::epochMillis),
            userRestriction = restriction,
        )
    }

    /**
     * A string without a zone offset fails OffsetDateTime.parse, so it yields null.
     */
    companion object {
        /** Epoch milliseconds of an ISO-8601 date-time; null when it can't be read. */
        fun epochMillis(isoDateTime: String): Long? =
            runCatching { OffsetDateTime.parse(isoDateTime).toInstant().toEpochMilli() }.getOrNull()
    }
}
