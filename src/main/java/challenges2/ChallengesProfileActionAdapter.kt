/*
 * Turns a single-argument call into one of three behaviours chosen by the kind given at
 * construction, so one class serves as a UI action callback, an analytics sink and a mapper. Kinds
 * 0 and 1 cast the value, forward it to the view model and return Unit. Any other kind derives a
 * SocialScreenOpenAnalyticsModel from a content or empty challenge state. Each cast throws if the
 * value or receiver has an unexpected type.
 */
package challenges2

import com.norrivia.core.analytics.screen.ScreenOpenAnalyticsModel
import com.norrivia.social.feature.app.analytics.model.SocialScreenOpenAnalyticsModel
import challenge2.ChallengeContentUiState
import challenge2.ChallengeContentMarker as ChallengeProfileUiStateMapperInputModel
import challenge2.ChallengesEmptyState
import challenge2.ChallengesAction as ChallengesProfileUiAction
import listutils.indexOfFirstOrNull
import league.MembershipUnavailable as ActiveMarker
import league.DivisionMembership
import league.NoDivisionMembership as InactiveMarker
import league.LeagueUser as LeagueMembership

/**
 * Kind 0 forwards UI actions to the view model, kind 1 emits screen open analytics,
 * any other kind maps the mapper input model to the screen open analytics model.
 */
public class ChallengesProfileActionAdapter(
    private val kind: Int,
    private val receiver: Any
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val action = value as ChallengesProfileUiAction
                (this.receiver as ChallengesProfileViewModel).onActionInvoked(action)
                Unit
            }
            1 -> {
                val model = value as ScreenOpenAnalyticsModel
                (this.receiver as ChallengesProfileViewModel).emitScreenOpenData(model)
                Unit
            }
            else -> {
                val input = value as ChallengeProfileUiStateMapperInputModel

                // Content states supply the league user, empty states give null, and any other
                // input type throws.
                val status = if (input is ChallengeContentUiState) {
                    input.league.user
                } else if (input !is ChallengesEmptyState) {
                    throw NoWhenBranchMatchedException()
                } else {
                    null as LeagueMembership?
                }

                // Both a division membership and the unavailable marker count as joined. The
                // inactive marker gives "not_joined", and a null user, as from an empty state,
                // gives "not_available".
                val isJoined = status is DivisionMembership || status == ActiveMarker
                val playerStatus = when {
                    isJoined -> "joined"
                    status == InactiveMarker -> "not_joined"
                    status == null -> "not_available"
                    else -> throw NoWhenBranchMatchedException()
                }

                val challengeStatus = if (input is ChallengeContentUiState) {
                    input.league.user
                } else if (input !is ChallengesEmptyState) {
                    throw NoWhenBranchMatchedException()
                } else {
                    null as LeagueMembership?
                }

                // Only a division membership carries a real id; every other status, including
                // null, reports "no_challenge".
                val challengeId = when {
                    challengeStatus is DivisionMembership -> challengeStatus.divisionId.value
                    challengeStatus == ActiveMarker -> "no_challenge"
                    challengeStatus == InactiveMarker -> "no_challenge"
                    challengeStatus == null -> "no_challenge"
                    else -> throw NoWhenBranchMatchedException()
                }

                val position = if (input is ChallengeContentUiState) {
                    input.league.user
                } else if (input !is ChallengesEmptyState) {
                    throw NoWhenBranchMatchedException()
                } else {
                    null as LeagueMembership?
                }

                // Rank is the 1-based index of the current user in the division's user list, so
                // index 2 gives position 3.
                val rank = if (position is DivisionMembership) {
                    position.division.users.indexOfFirstOrNull { it.isCurrentUser }?.plus(1)
                } else if (position is ActiveMarker || position == InactiveMarker || position == null) {
                    null as Int?
                } else {
                    throw NoWhenBranchMatchedException()
                }

                // A missing rank, whether from having no division or from the current user not
                // being listed, is sent as position 0.
                SocialScreenOpenAnalyticsModel(
                    playerStatus = playerStatus,
                    challengeLeaderboardPosition = rank ?: 0,
                    challengeId = challengeId
                )
            }
        }
    }
}
