/*
 * Shares localization through BaseMapper3 and exposes the per-player mapper to code in the same
 * module.
 */
package com.norrivia.stats.feature.teamdetails.general.squad.mapper

import localization.LocalizationManager
import mapper.BaseMapper3

class SquadPlayersMapper(
    localizationManager: LocalizationManager,
    internal val squadPlayerMapper: SquadPlayerMapper,
) : BaseMapper3(localizationManager)
