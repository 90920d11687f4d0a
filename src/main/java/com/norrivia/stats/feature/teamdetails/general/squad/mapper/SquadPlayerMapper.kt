/*
 * Converts one squad player and its display context into a list item. The item's text fields are
 * spannable, its flag comes from FlagMapper, and it embeds the arguments that open that player's
 * details screen. Missing player data becomes an empty string or null rather than failing, but the
 * team must be present.
 */
package com.norrivia.stats.feature.teamdetails.general.squad.mapper

import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import flag.FlagMapper
import localization.LocalizationManager
import mapper.BaseMapper3
import app.async.CommonUtils.createNullableProperty
import resources.ResourceProvider
import squadmodel.SquadPlayerInput
import squadmodel.SquadPlayerItem

class SquadPlayerMapper(
    private val flagMapper: FlagMapper,
    localizationManager: LocalizationManager,
    private val resProvider: ResourceProvider,
) : BaseMapper3(localizationManager) {

    /**
     * Requires input.team to be non-null: its fields are read with !!, so a null team throws a
     * NullPointerException. The item id is the raw player id string, while the details arguments
     * pass the id through T_2.h3 instead.
     */
    fun toPlayerItem(
        input: SquadPlayerInput,
    ): SquadPlayerItem {
        val mapped = input.squadPlayer

        // An injury only decides whether an attribute is resolved: an injured player gets the
        // resolved value and others get null. The screen source is always the fixed tag TDSQ.
        return SquadPlayerItem(
            mapped.player?.id?.toString().orEmpty(),
            input.shirtNumber,
            flagMapper.map(
                RemoteFlagMapperInputModel(
                    mapped.countryCode,
                    input.noCountryFlag,
                )
            ),
            mapped.player?.name?.let { toSpannable(it) } ?: "",
            mapped.injury?.let { resProvider.resolveAttr(2130969895) },
            input.averageRating?.let { toSpannable(it) },
            input.hasAverageRatingBackground,
            input.showAverageRatingTitle,
            input.hasRatingImage,
            PlayerDetailsArgsData(
                playerInfo = PlayerDetailsArgsData.PlayerInfo(
                    playerId = mapped.player?.id?.let { T_2.h3(it) }.orEmpty(),
                    playerName = mapped.player?.name,
                    playerPosition = mapped.position.value.toString(),
                    shirtNumber = mapped.shirtNumber,
                ),
                teamInfo = PlayerDetailsArgsData.TeamInfo(
                    teamId = input.team!!.id.toString(),
                    teamName = input.team.name,
                    sportId = input.team.sportId
                ),
                screenInfo = PlayerDetailsArgsData.ScreenInfo(
                    source = createNullableProperty("TDSQ"),
                ),
            ),
        )
    }
}
