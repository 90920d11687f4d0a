/*
 * Turns a competition holder into an empty-state model showing a fixed icon and the localized
 * team-competition empty-screen message.
 */
package app.competition3

import competition.model.CompetitionDataHolder
import emptystate.EmptyStateModel
import flag.FlagMapper
import localization.LocalizationManager
import mapper.BaseMapper3
import emptystate.EmptyStateUiModel

class EmptyCompetitionMapper(
    localizationManager: LocalizationManager,
    val flagMapper: FlagMapper
) : BaseMapper3(localizationManager) {

    override fun toEmptyState(data: Any): EmptyStateUiModel {
        // Any input other than a CompetitionDataHolder makes this cast throw ClassCastException.
        val holder = data as CompetitionDataHolder

        return EmptyStateModel(
            iconResId = 2130969993,

            message = localizationManager.localize("empty_screen_team_competition")
        )
    }
}
