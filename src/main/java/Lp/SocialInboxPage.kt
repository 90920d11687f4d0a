/*
 * Describes one inbox pager tab: its title, tab type, screen type and conversation arguments,
 * which may be null.
 */
package Lp

import com.norrivia.social.feature.app.inbox.conversations.model.SocialConversationsArgsData
import com.norrivia.social.feature.app.inbox.pager.model.SocialInboxTabType
import com.norrivia.social.feature.ui.navigation.SocialScreenType

public data class SocialInboxPage(
    val title: CharSequence,
    val tabType: SocialInboxTabType,
    val screenType: SocialScreenType,
    val argsData: SocialConversationsArgsData?,
)
