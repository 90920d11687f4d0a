package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

/** A link to a user's challenges ([userId]: whose; the current user's when opened by them). */
@Parcelize
data class ChallengesDeepLinkData(
    val userId: String? = null,
    val challengeId: String? = null,
) : DeepLinkData()

/** A link to a social video ([videoId]), or to the video gallery without one. */
@Parcelize
data class VideoDeepLinkData(
    val videoId: String? = null,
) : DeepLinkData()

/** A link to the social inbox, or to one conversation ([chatId]). */
@Parcelize
data class SocialInboxDeepLinkData(
    val chatId: String? = null,
) : DeepLinkData()

/** A link to a community (betting room) [communityId]. */
@Parcelize
data class CommunityDeepLinkData(
    val communityId: String? = null,
) : DeepLinkData()

/** A push link to a social message in the conversation [targetId]. */
@Parcelize
data class SocialMessagingDeepLinkData(
    val targetId: String? = null,
    val messageId: String? = null,
) : DeepLinkData()

/** A link to the live-casino tables, or to one table ([tableId]). */
@Parcelize
data class QuaveRaDeepLinkData(
    val tableId: String? = null,
) : DeepLinkData()

/** A link to the lotto games, or to one lottery ([lotteryId]). */
@Parcelize
data class LottoDeepLinkData(
    val lotteryId: String? = null,
) : DeepLinkData()

/**
 * A social invite (not a referrer's): a user's invite link, which carries the sharing user's photo
 * for the invite screen, or a ticket that a user shared.
 */
val DeepLinkData.isSocialInvite: Boolean
    get() = when (this) {
        is UserDeepLinkData -> !isReferrerInvite && userId != null && userPhotoUrl != null
        is TicketDeepLinkData -> !isReferrerInvite && user != null && sourceType == TicketDeepLinkData.SourceType.SHARED
        else -> false
    }

/** Whether the screen of [link] needs a logged-in user (the account, bonus and ticket-list links). */
fun requiresLogin(link: DeepLinkData): Boolean = when (link) {
    is UserProfileDeepLinkData, is PromoHubDeepLinkData, is NotificationDeepLinkData -> true
    is TicketDeepLinkData -> link.path == TicketDeepLinkData.Path.LIST
    is AppTabDeepLinkData -> link.path == AppTabDeepLinkData.Path.TICKETS
    else -> false
}
