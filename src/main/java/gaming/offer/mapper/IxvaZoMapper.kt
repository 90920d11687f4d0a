/*
 * Converts the games API response into domain models: mapResponse copies totalCount and hands the
 * game list to mapEvents, which builds one Game per ApiGame in input order and one GameInfo per
 * nested group. Fields are copied as they are, with three exceptions. gameKind and group types go
 * through toGameType and toInfoType, and a null hasAnonymousDemo becomes false.
 */
package gaming.offer.mapper

import app.ixvazo.model.ApiGame
import app.ixvazo.model.ApiGamesResponse
import gamingmodel.Game
import gamingmodel.GameInfo
import gamingmodel.GamesBundle

object IxvaZoMapper {

    fun mapEvents(eventList: List<ApiGame>): ArrayList<Game> {
        // Wrapped in a new ArrayList to match the return type; an empty input gives an empty list.
        return ArrayList(eventList.map { apiEvent ->
                Game(
                    gameType = apiEvent.gameKind.toGameType(),
                    gameId = apiEvent.gameId,
                    name = apiEvent.name,
                    backgroundImage = apiEvent.backgroundImage,
                    logoImage = apiEvent.logoImage,
                    description = apiEvent.description,
                    hasDemo = apiEvent.hasDemo,
                    studio = apiEvent.studio,
                    minStake = apiEvent.minStake,
                    maxStake = apiEvent.maxStake,
                    hasAnonymousDemo = apiEvent.hasAnonymousDemo == true,
                    volatility = apiEvent.volatility,
                    rtp = apiEvent.rtp,
                    providerId = apiEvent.providerId,
                    groups = apiEvent.groups.map { apiGameGroup ->
                        GameInfo(
                            type = apiGameGroup.type.toInfoType(),
                            value = apiGameGroup.value,
                        )
                    },
                )
            }
        )
    }

    fun mapResponse(response: ApiGamesResponse): GamesBundle {
        return GamesBundle(
            totalCount = response.totalCount,
            gamesList = mapEvents(eventList = response.games),
        )
    }
}
