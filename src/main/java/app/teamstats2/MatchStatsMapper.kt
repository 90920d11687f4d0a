/*
 * Bundles the label list mapper, resource provider, flag mapper and sport UI mapper as public
 * fields and passes localization to BaseMapper3; LazyMapping reads its flag mapper and resources.
 */
package app.teamstats2

import app.flag.FlagMapper
import localization.LocalizationManager
import mapper.BaseMapper3
import app.matchlabel.LabelListMapper
import resources.ResourceProvider
import app.sport.SportUiMapper

class MatchStatsMapper(
    val nullableLabelListMapper: LabelListMapper,
    val resProvider: ResourceProvider,
    localizationManager: LocalizationManager,
    val flagMapper: FlagMapper,
    val sportUiMapper: SportUiMapper
) : BaseMapper3(localizationManager)
