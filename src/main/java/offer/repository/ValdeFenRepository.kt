/*
 * Loads featured competitions through the offer content request cache and turns each API item into
 * a FeaturedCompetition. The cache key includes the query built from params, and the entry expires
 * after the configured time. An item is dropped when its deep link is missing or is not
 * competition deep link data, when that data has no bet radar competition id, or when the item
 * lacks a name or a sport that Sport.fromId recognises. Colors, banners, order and subtitle are
 * optional, and the home and prematch flags default to false.
 */
package offer.repository

import com.norrivia.core.link.CompetitionDeepLinkData
import com.norrivia.core.link.DeepLinkParser
import com.norrivia.offer.data.remote.model.ApiValdeFenLocation
import com.norrivia.sport.model.Sport
import offer.domain.FeaturedCompetitionRepositoryApi
import offer.mapper.FeaturedCompetitionMapper
import offer.model.FeaturedCompetition
import offer.model.FeaturedCompetitionColors
import offer.rest.OfferContentRestManager

internal class ValdeFenRepository(
    private val offerContentRestManager: OfferContentRestManager,
    private val valdeFenMapper: FeaturedCompetitionMapper,
) : FeaturedCompetitionRepositoryApi {


    override suspend fun getFeaturedCompetitions2(params: hS.s_2): List<FeaturedCompetition> {
        val restManager = offerContentRestManager
        val query = OfferContentRestManager.queryParam(params)
        // Because the type string embeds the query, each distinct parameter set gets its own cache
        // entry.
        val featuredCompetitions = restManager.requestCache.fetch(
            type = "getFeaturedCompetitions($query)",
            valueFetcher = { restManager.fetchFeaturedCompetitions(query) },
            expiryTime = hS.o_2.b.b().inWholeMilliseconds,
            liveDataFollow = true,
        )
        return featuredCompetitions.mapNotNull { apiValdeFen ->
            val deepLinkData: CompetitionDeepLinkData = (apiValdeFen.deepLink?.let { link ->
                DeepLinkParser.parse(link)
            } as? CompetitionDeepLinkData)
                ?: return@mapNotNull null
            val competitionId = deepLinkData.getCompetitionBetRadarId() ?: return@mapNotNull null
            val name = apiValdeFen.name ?: return@mapNotNull null
            val sport = Sport.fromId(apiValdeFen.sportId) ?: return@mapNotNull null
            val mapColors = apiValdeFen.colors?.let { colors ->
                FeaturedCompetitionColors(primary = colors.primary, secondary = colors.secondary)
            }
            // Missing banners become an empty list, while missing colors stay null.
            val bannerImages = apiValdeFen.bannerMobileImages ?: emptyList()
            val order = apiValdeFen.order
            val subtitle = apiValdeFen.subtitle
            FeaturedCompetition(
                competitionId = competitionId,
                name = name,
                sport = sport,
                deepLink = deepLinkData,
                oddsPlaceColor = mapColors,
                bannerMobileImages = bannerImages,
                order = order,
                subtitle = subtitle,
                isHome = apiValdeFen.locations?.contains(
                    ApiValdeFenLocation.HOME
                ) ?: false,
                isPrematch = apiValdeFen.locations?.contains(
                    ApiValdeFenLocation.PREMATCH
                ) ?: false,
            )
        }
    }
}
