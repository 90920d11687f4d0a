/*
 * Bundles the prematch, postmatch, current period and current time label mappers with a label list
 * mapper as public fields, and hands localization to BaseMapper3 without adding logic of its own.
 */
package app.teamstats2

import localization.LocalizationManager
import mapper.BaseMapper3
import app.matchlabel.CurrentMatchPeriodLabelMapper
import app.matchlabel.CurrentMatchTimeLabelMapper
import app.matchlabel.LabelListMapper
import app.matchlabel.PostmatchTimeLabelMapper
import app.matchlabel.PrematchTimeLabelMapper

class MatchTimeLabelMapper(
    val prematchTimeLabelMapper: PrematchTimeLabelMapper,
    val postmatchTimeLabelMapper: PostmatchTimeLabelMapper,
    val currentMatchPeriodLabelMapper: CurrentMatchPeriodLabelMapper,
    val currentMatchTimeLabelMapper: CurrentMatchTimeLabelMapper,
    val nullableLabelListMapper: LabelListMapper,
    localizationManager: LocalizationManager
): BaseMapper3(localizationManager)
