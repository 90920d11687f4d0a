package com.norrivia.sport.stats.legacy.scorealarmui.features.competitions.details.model

import com.norrivia.sport.stats.legacy.scorealarmui.features.competitions.model.DravaNiaTabType

/**
 * What a table footer or a cup header needs to open the competition details screen: the
 * competition with its category and season, the tab to open first and, where the screen is
 * opened for a team or a cup stage, those ids.
 */
data class DravaNiaWrapper(
    val competitionTitle: String?,
    val sportId: Int,
    val categoryId: Int?,
    val competitionId: Int?,
    val defaultSeasonId: Int?,
    val defaultTabType: DravaNiaTabType?,
    val homeTeamId: String? = null,
    val awayTeamId: String? = null,
    val stage: Long? = null,
) {
    /** The competition's title, as the details arguments name it. */
    val name: String? get() = competitionTitle

    /**
     * The BetRadar id the wrapper was built for ([stage]): the match of a tennis cup tie's page,
     * whose "see cup tree" click reports it.
     */
    val betRadarId: Long? get() = stage

    /** The season opened first. */
    val seasonId: Int? get() = defaultSeasonId

    /** The page of the competition details screen that [defaultTabType] opens. */
    val selectedPage: SelectedPage?
        get() = when (defaultTabType) {
            DravaNiaTabType.CUP -> SelectedPage.CUP
            DravaNiaTabType.TABLE -> SelectedPage.TABLE
            null -> null
        }
}
