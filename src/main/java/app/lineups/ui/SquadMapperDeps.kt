/*
 * Groups a player rating mapper and a jersey view mapper, both readable within the module, with
 * the localization manager handed to BaseMapper3.
 */
package app.lineups.ui

import com.norrivia.stats.feature.common.jersey.JerseyViewMapper
import localization.LocalizationManager
import mapper.BaseMapper3
import rating.PlayerRatingMapper

internal class SquadMapperDeps(
    localizationManager: LocalizationManager,
    internal val playerRatingMapper: PlayerRatingMapper,
    internal val jerseyViewMapper: JerseyViewMapper
) : BaseMapper3(localizationManager)
