package mapper

import challengedetails.StandingsMapper
import challengedetailsui.ChallengeDetailsUiState
import localization.LocalizationManager

/** The challenge details screen's state: the challenge's name over its division's standings. */
class ChallengeDetailsUiStateMapper(
    private val localizationManager: LocalizationManager,
    private val standingsMapper: StandingsMapper,
) {
    fun mapToState(input: ChallengeDetailsUiStateInputModel): ChallengeDetailsUiState =
        ChallengeDetailsUiState(
            header = standingsMapper.mapHeader(input.division, input.pointsFormat, localizationManager),
            title = localizationManager.getString(input.challengeName),
            rows = standingsMapper.mapRows(input.division, input.pointsFormat),
        )
}

/**
 * The screen-open analytics of the challenge details (ChallengeDetailsActionHandler builds the
 * model itself from the input: the user's position and the division).
 */
class ChallengeDetailsScreenOpenDataMapper
