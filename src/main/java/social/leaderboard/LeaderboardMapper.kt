/*
 * Turns a division's ordered user list into leaderboard UI state: a podium of the first three
 * users, a separate item for the current user when ranked fourth or lower, and the rows after the
 * podium; it also maps a challenge's rules to localized text. Ranks are one-based positions in
 * division.users, so the list order is taken as the standings. Rows and the current-user item both
 * get their user part from buildUserUiState, and points are rendered with the caller's
 * NumberFormat.
 */
package social.leaderboard

import app.social.challenge2.ChallengeCompetitorUiState
import com.norrivia.social.feature.ui.common.user.SocialUserUiState
import listutils.indexOfFirstOrNull
import league.Challenge
import league.Division2 as Division
import league.DivisionUser2 as DivisionUser
import league.LocalizationKey
import localization.LocalizationManager
import challenge.stats.CurrentUserRankItem
import social.feed.SocialUserMapper
import leaderboard.LeaderboardUiState
import rules.RulesUiState
import java.text.NumberFormat

class LeaderboardMapper(private val socialUserMapper: SocialUserMapper) {

    fun buildLeaderboardState(
        division: Division,
        pointsNumberFormat: NumberFormat,
        localizationManager: LocalizationManager,
    ): LeaderboardUiState {
        // One-based rank of the first user flagged as current, or null when none is; index 4 gives
        // rank 5.
        val currentUserRank: Int? = division.users.indexOfFirstOrNull(IsCurrentUserAccessor)?.plus(1)
        // The current-user item is built only from rank 4 on, since ranks 1 to 3 are already on
        // the podium; with no current user it stays null.
        return LeaderboardUiState(
            topRanking = division.users.take(3).mapIndexed { i, user ->
                buildRow(i, user, pointsNumberFormat)
            },
            currentUserRankItem = if (currentUserRank != null && currentUserRank >= 4) {
                buildCurrentUserItem(
                    division = division,
                    pointsNumberFormat = pointsNumberFormat,
                    localizationManager = localizationManager
                )
            } else {
                null
            }
        )
    }

    fun buildCurrentUserItem(
        division: Division,
        pointsNumberFormat: NumberFormat,
        localizationManager: LocalizationManager,
    ): CurrentUserRankItem? {
        val currentUser = division.users.firstOrNull { user -> user.isCurrentUser }
        // indexOf matches by equals, so this is the rank of the first user equal to the current
        // one; -1 becomes null, any other index is shifted to one-based.
        val currentUserRankFromDeviation: Int? = currentUser?.run {
            division.users.indexOf(this).takeIf { it != -1 }?.plus(1)
        }
        if (currentUser != null && currentUserRankFromDeviation != null) {
            return CurrentUserRankItem(
                rank = currentUserRankFromDeviation,
                label = localizationManager.localize("social.leaderboard.challenge.points_collected", pointsNumberFormat.format(currentUser.points)),
                userUiState = currentUser.buildUserUiState(socialUserMapper),
            )
        }
        // Reached when no user is flagged as current.
        return null
    }

    fun buildRowsBeyondPodium(
        division: Division,
        pointsNumberFormat: NumberFormat,
    ): List<ChallengeCompetitorUiState> {
        val users = division.users
        val currentUserRank: Int? = division.users.indexOfFirstOrNull(IsCurrentUserAccessor)?.plus(1)
        // When the current user is fourth, four users are dropped so rows start at rank 5 and that
        // user shows only in the current-user item; otherwise rows start at rank 4.
        val usersBeyondPodium = if (currentUserRank == 4) 4 else 3
        // With ten users and the current one fourth, six rows remain, ranked 5 to 10; with four or
        // fewer users in that case the list is empty.
        return if (users.size > usersBeyondPodium) {
            // Adding the dropped count keeps positions true: after dropping three, index 0 becomes
            // position 4.
            users.drop(usersBeyondPodium).mapIndexed { index, user ->
                buildRow(index + usersBeyondPodium, user, pointsNumberFormat)
            }
        } else {
            emptyList()
        }
    }

    /**
     * The rules of [challenge], one line each, as the challenge widget lists them. The widget
     * ([isIxteNia]) shows them without a heading; elsewhere they come under the rules title.
     */
    fun buildUiState(
        challenge: Challenge,
        localizationManager: LocalizationManager,
        isIxteNia: Boolean,
    ): RulesUiState = RulesUiState(
        title = if (isIxteNia) "" else localizationManager.localize("social.leaderboard.info_title"),
        rules = challenge.rules.map { rule -> localizationManager.localize((rule as LocalizationKey).value) },
    )

    /**
     * Position is the zero-based index plus one; points use the given NumberFormat.
     */
    private fun buildRow(index: Int, user: DivisionUser, pointsNumberFormat: NumberFormat) = ChallengeCompetitorUiState(
        position = index + 1,
        points = pointsNumberFormat.format(user.points),
        socialUserUiState = user.buildUserUiState(socialUserMapper),
        isCurrentUser = user.isCurrentUser
    )

    companion object {
        // A missing image URL becomes an empty string, and initials and icon colour come from
        // SocialUserMapper's static helpers applied to the name and id.
        fun DivisionUser.buildUserUiState(socialUserMapper: SocialUserMapper) = SocialUserUiState(
            id = id,
            username = userName,
            imageUrl = userImageUrl.orEmpty(),
            initials = SocialUserMapper.initials(userName),
            iconColorIndex = SocialUserMapper.hashToBucket(id),
        )
    }
}
