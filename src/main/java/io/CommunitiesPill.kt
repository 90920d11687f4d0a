/*
 * On each call, wraps the communities pill text from the resources in a new PillUiState.
 */
package io

import pill.PillUiState

internal class CommunitiesPill(
    private val resources: SocialChatItemMapper,
) : Function0<Any?> {
    override fun invoke(): Any = PillUiState(resources.getText("social.communities.pill"))
}
