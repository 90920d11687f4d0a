package app.challenge.ui

import androidx.compose.ui.unit.dp
import challengeui.ChallengeBannerInvite
import challengeui.ChallengeBannerTicket
import challengeui.ChallengeRankSection
import challengeui.ChallengeRankUiState
import challengeui.ChallengeSummaryUiState
import image.UserImageSpec
import rules.RulesUiState
import user.CurrentUserRowUiState

/**
 * A challenge card (ChallengeComposeHolder draws it with renderChallenge): its [header], the
 * [entry] below it (join button, join prompt or the user's participation) and what a tap on the
 * card does ([clickAction]; null for nothing).
 */
data class ChallengeSectionUiState(
    val header: AdditionalDetailsUiModel,
    val entry: BonusIconIds,
    val clickAction: ChallengeUiAction?,
) {
    /**
     * The card of the challenge widget as IxteNiaUiStateMapper builds it: the [challengeSummary]
     * becomes the header (its end-date line the description), [challengeRank] the entry (invite
     * banner: join prompt; ticket banner: join button; rank section: participation), and a
     * [footer] makes the card open the challenge's details (division member) or the challenges.
     */
    constructor(
        challengeSummary: ChallengeSummaryUiState,
        challengeRank: ChallengeRankUiState,
        footer: WidgetActionToggle?,
    ) : this(
        header = AdditionalDetailsUiModel(
            title = challengeSummary.title,
            description = challengeSummary.endDate,
            type = challengeSummary.type,
            progress = challengeSummary.endDateProgress,
        ),
        entry = challengeRank.toEntry(),
        clickAction = footer?.let {
            if (it.enabled) ChallengeUiAction.OpenChallengeDetails else ChallengeUiAction.OpenChallenges
        },
    )
}

/** The card entry that shows what the challenge widget's [ChallengeRankUiState] holds. */
private fun ChallengeRankUiState.toEntry(): BonusIconIds = when (this) {
    is ChallengeBannerInvite -> AllOnCourtFilterMapper(
        title = title,
        description = info,
        buttonText = button.text,
        rules = rules.toRulesUiState(),
        userImages = listOfNotNull(user.imageUrl?.takeIf { it.isNotEmpty() }),
    )
    is ChallengeBannerTicket -> ActionButtonUiModel(button.text)
    is ChallengeRankSection -> CasinoViewBase(
        currentUser = currentUserRank?.let { item ->
            CurrentUserRowUiState(
                name = item.userUiState.username.orEmpty(),
                imageUrl = item.userUiState.imageUrl,
                position = item.rank.toString(),
                points = item.label,
            )
        },
        rules = rankList,
    )
}

/**
 * A challenge card's header: [title], [description], the challenge [type] shown as a badge
 * (null or empty for none) and the elapsed share of the challenge in 0..1 ([progress]; null hides
 * the bar).
 */
data class AdditionalDetailsUiModel(
    val title: String,
    val description: String,
    val type: String?,
    val progress: Float?,
)

/** What a challenge card shows below its header. */
sealed interface BonusIconIds

/** A join button labelled [text] for a user who has not joined. */
data class ActionButtonUiModel(val text: String) : BonusIconIds

/**
 * The invitation to join: the challenge [rules], pictures of users already in ([userImages],
 * image urls), a [title], a [description] and the join button's [buttonText].
 */
data class AllOnCourtFilterMapper(
    val title: String,
    val description: String,
    val buttonText: String,
    val rules: RulesUiState,
    val userImages: List<String>,
) : BonusIconIds

/** The user's participation: their ranking row ([currentUser]; null if not ranked) and [rules]. */
data class CasinoViewBase(
    val currentUser: CurrentUserRowUiState?,
    val rules: RulesUiState?,
) : BonusIconIds

/** The rule lines of [RulesUiState] as the challenge card lists them. */
internal val RulesUiState.items: List<String>
    get() = rules

/** The pictures of the join prompt: up to three 32 dp circles, 16 dp apart. */
val JoinUserImageSpec = UserImageSpec(size = 32.dp, step = 16.dp, maxCount = 3)

/** What the user did on a challenge card. */
sealed interface ChallengeUiAction {
    /** The join button (entry [ActionButtonUiModel]) was tapped. */
    data object JoinButtonClicked : ChallengeUiAction

    /** The join prompt's button (entry [AllOnCourtFilterMapper]) was tapped. */
    data object JoinPromptClicked : ChallengeUiAction

    /** The card was tapped to open the challenge's details. */
    data object OpenChallengeDetails : ChallengeUiAction

    /** The card was tapped to open the list of challenges. */
    data object OpenChallenges : ChallengeUiAction
}

/**
 * Hands [action] to the holder's callbacks: both join taps join the challenges, the other taps
 * open the challenge's details or the challenges.
 */
internal fun ChallengeComposeHolder.onAction(action: ChallengeUiAction) {
    when (action) {
        ChallengeUiAction.JoinButtonClicked, ChallengeUiAction.JoinPromptClicked -> onJoinChallengesClicked()
        ChallengeUiAction.OpenChallengeDetails -> onOpenChallengeDetailsClicked()
        ChallengeUiAction.OpenChallenges -> onOpenChallengesClicked()
    }
}
