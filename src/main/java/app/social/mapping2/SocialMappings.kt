/*
 * Converts social data, feature and analytics models into one another and builds display strings
 * for titles and counts.
 */
package app.social.mapping2

import com.norrivia.social.data.ReactionType
import com.norrivia.social.data.User
import com.norrivia.social.data.UserType
import com.norrivia.social.data.data.friends.model.SocialFriendState
import com.norrivia.social.data.rest.social.model.SocialCommentType
import com.norrivia.social.feature.app.analytics.model.SocialAnalyticsUserProfileState
import com.norrivia.social.feature.app.common.ticket.model.SocialTicketReaction
import com.norrivia.social.feature.ui.comments.model.CommentsArgData
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import java.util.Locale
import social.friends.state.SocialFriendWithState

// A user following at least this many others counts as a strong follower.
private const val FOLLOWING_COUNT_STRONG = 5

/**
Prevent concatenating empty strings:
-> Show single string in case one of them is null/blank.

```
"A - B (XXX:YYY)"
"A - B"
"(XXX:YYY)"
```
 */
internal fun formatTitle(
    matchName: String?,
    firstParticipantName: String?,
    secondParticipantName: String?,
    providerMarketTypeGroupCode: String?,
    providerMarketTypeShortCode: String?,
    shouldFormatAsMatchName: Boolean
): String {
    // When match-name formatting is chosen, the participants and market codes are ignored
    // entirely.
    return if (shouldFormatAsMatchName) {
        matchName.orEmpty()
    } else {
        // Joins both names only when both are non-blank; for example "Ann" and "Bob" give "Ann -
        // Bob", while "Ann" and a blank name give "Ann".
        val eventName = firstParticipantName?.takeIf { it.isNotBlank() }
            ?.takeIf { secondParticipantName?.isNotBlank() == true }
            ?.let { "$firstParticipantName - $secondParticipantName" }
            ?: firstParticipantName?.takeIf { it.isNotBlank() }
            ?: secondParticipantName?.takeIf { it.isNotBlank() }

        // Needs both codes non-blank; "1X2" with a blank short code yields "" rather than
        // "(1X2:)".
        val providerMarketTypeGroupCodeFormatted = providerMarketTypeGroupCode
            ?.takeIf { it.isNotBlank() }
            ?.takeIf { providerMarketTypeShortCode?.isNotBlank() == true }
            ?.let { "($providerMarketTypeGroupCode:$providerMarketTypeShortCode)" }
            ?: ""

        // For example "Ann", "Bob", "1X2" and "FT" give "Ann - Bob (1X2:FT)"; with no names they
        // give "(1X2:FT)", and with nothing usable they give "".
        when {
            eventName.isNullOrBlank().not() && providerMarketTypeGroupCodeFormatted.isBlank()
                .not() -> "$eventName $providerMarketTypeGroupCodeFormatted"
            !eventName.isNullOrBlank() -> eventName
            providerMarketTypeGroupCodeFormatted.isBlank().not()
            -> providerMarketTypeGroupCodeFormatted
            else -> ""
        }
    }
}

internal fun Int?.formatCount(): String {
    // Uses the device's default locale, so digit characters follow that locale.
    return String.format(Locale.getDefault(), "%d", this)
}

/**
 * For example, a user following 5 others is STRONG and one following 4 is WEAK; the follow flag is
 * false when state is null.
 */
internal fun SocialFriendWithState.toAnalyticsUserProfileState() =
    SocialAnalyticsUserProfileState(
        userId = this.user.username,
        followerType = if (this.user.following >= FOLLOWING_COUNT_STRONG)
            SocialAnalyticsUserProfileState.FollowerType.STRONG
        else
            SocialAnalyticsUserProfileState.FollowerType.WEAK,
        authenticatedUserFollows = this.state?.meToFriendState == SocialFriendState.FOLLOWING,
        isPrivate = user.privateAccount
    )

internal fun SocialTicketReaction.toReactionType(): ReactionType {
    // The when has no else branch, so LIKE is the only reaction value; adding one requires a new
    // mapping here.
    return when (this) {
        SocialTicketReaction.LIKE -> ReactionType.REACTIONTYPE_LIKE
    }
}

internal fun CommentsArgData.Type.toSocialCommentType(): SocialCommentType {
    // The when has no else branch, so every type must be mapped; a new type will not compile until
    // added here.
    return when (this) {
        CommentsArgData.Type.EVENT -> SocialCommentType.EVENT
        CommentsArgData.Type.TICKET -> SocialCommentType.TICKET
        CommentsArgData.Type.DIRECT -> SocialCommentType.DIRECT
        CommentsArgData.Type.COMMUNITY -> SocialCommentType.COMMUNITY
        // A group chat's messages go through the messages calls, as a direct chat's.
        CommentsArgData.Type.GROUP -> SocialCommentType.DIRECT
    }
}

/**
 * isVerified is true only for USERTYPE_VERIFIED; any other user type maps to false.
 */
internal fun User.toUserProfileArgData(): UserProfileArgData {
    return UserProfileArgData(
        userId,
        username,
        followers,
        following,
        isVerified = type == UserType.USERTYPE_VERIFIED
    )
}
