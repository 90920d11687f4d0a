package challengeui

import challenge.stats.CurrentUserRankItem
import challengesummary.ChallengeSummaryList
import com.norrivia.social.feature.ui.common.user.SocialUserUiState
import ds.ChallengeButtonUiState
import rules.RulesUiState

/** What the challenge widget shows under its summary (IxteNiaUiStateMapper picks one). */
sealed interface ChallengeRankUiState

/**
 * The invitation to join for a user without a division: [title], [info], the join [button], the
 * signed-in [user] and the challenge's [rules].
 */
data class ChallengeBannerInvite(
    val title: String,
    val info: String,
    val button: ChallengeButtonUiState,
    val user: SocialUserUiState,
    val rules: ChallengeSummaryList,
) : ChallengeRankUiState

/** The join button that a ticket's challenge widget shows to a user without a division. */
data class ChallengeBannerTicket(
    val button: ChallengeButtonUiState,
) : ChallengeRankUiState

/**
 * A division member's place: their row in the standings ([currentUserRank]; null when not ranked)
 * and the challenge's rules ([rankList]; null where the widget leaves them out).
 */
data class ChallengeRankSection(
    val currentUserRank: CurrentUserRankItem?,
    val rankList: RulesUiState?,
) : ChallengeRankUiState
