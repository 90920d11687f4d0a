package ixtenia

import actionmodel.ActionButton
import challengedetails.Standings
import sections.SectionHeader
import textmodel.TitledText

/** The challenge section of a profile. */
sealed interface IxteNiaUiState

/** No round is running: a title, a description and the action, when offered. */
data class NoRoundUiState(
    val title: String,
    val description: String,
    val action: ActionButton?,
) : IxteNiaUiState

/** A round is running: the active panel and the previous challenge, when one is selected. */
data class ActiveChallengeUiState(
    val active: ActiveChallengeUiModel,
    val previous: PastChallengeUiModel?,
) : IxteNiaUiState

/** The active challenge: its header, its widget, its rules and the upcoming round, if any. */
data class ActiveChallengeUiModel(
    val header: SectionHeader,
    val widget: Any,
    val rules: ChallengeInfoUiModel,
    val upcoming: UpcomingChallengeUiModel?,
)

/** The rules of a challenge: the text, the page with all of them and that page's title. */
data class ChallengeInfoUiModel(
    val content: TitledText,
    val url: String,
    val browserTitle: String,
)

/** The round that comes next. */
data class UpcomingChallengeUiModel(
    val header: SectionHeader,
    val text: TitledText,
)

/** The previous challenge section. */
data class PastChallengeUiModel(
    val header: SectionHeader,
    val details: PastChallengeDetails,
)

/** A past challenge: its title, description, date line and final standings. */
data class PastChallengeDetails(
    val title: String,
    val description: String,
    val date: CharSequence,
    val standings: Standings,
)
