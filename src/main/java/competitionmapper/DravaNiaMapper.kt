package competitionmapper

import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import competitionpages.CompetitionPage
import localization.LocalizationManager

/**
 * Builds the competition details screen's texts: its tabs' titles ([page]) and the labels of the
 * header, in the current language ([localizationManager]).
 */
class DravaNiaMapper(val localizationManager: LocalizationManager) {
    /** The tab of [type], titled "competition_details_<type>" in the current language. */
    fun page(type: DravaNiaPageType): CompetitionPage =
        CompetitionPage(type, localizationManager.getText("competition_details_" + type.name.lowercase()))
}
