package accountmappers

import accountstate.ShareContent
import localization.LocalizationManager

/**
 * Maps what the account hub's header combines ([ShareContent]: the player, their social profile,
 * the country config and the unread counts) to the header's state.
 */
class ChoiceBinder(
    private val localizationManager: LocalizationManager,
) {

    fun map(content: ShareContent): AccountHeaderUiState {
        val data = content.user.userData
        val name = listOfNotNull(data.firstName, data.lastName).joinToString(" ").ifBlank { data.username ?: content.user.userId }
        val socialName = content.socialUser?.username?.takeIf { it.isNotBlank() }?.let { "@$it" }
        val unread = content.unreadMessages.total
        return AccountHeaderUiState(
            title = name,
            subtitle = socialName ?: data.email,
            // The unread line belongs to the social side: none where social is off.
            unreadLabel = if (content.config.isSocialEnabled) localizationManager.getString("label_account_unread_messages", unread) else null,
            unreadCount = unread,
            promotionsLabel = localizationManager.getString("label_account_promotions"),
        )
    }
}
