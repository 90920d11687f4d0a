package app.chat.ui

import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.link.share.CommunityShareItem
import com.norrivia.social.feature.app.chat.ui.model.ChatToolbarUiState

/**
 * What the chat screen's toolbar offers besides its [toolbar]: a community chat opens the
 * community's page ([Community.browserArgsData]) and shares it ([Community.shareItem]); a direct
 * chat reports or blocks the other user ([Direct.userId]).
 */
sealed class ChatUiModel {

    abstract val toolbar: ChatToolbarUiState

    data class Community(
        val browserArgsData: BrowserFragmentArgsData,
        val shareItem: CommunityShareItem,
        override val toolbar: ChatToolbarUiState,
    ) : ChatUiModel()

    data class Direct(
        val userId: String,
        override val toolbar: ChatToolbarUiState,
    ) : ChatUiModel()
}
