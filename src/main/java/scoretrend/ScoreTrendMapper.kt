package scoretrend

import localization.LocalizationManager
import mapper.BaseMapper3

/**
 * Builds the labels of a match's score trend (how the score moved through the match) from the
 * localized texts of [localizationManager].
 */
class ScoreTrendMapper(
    localizationManager: LocalizationManager,
) : BaseMapper3(localizationManager)
