/*
 * Produces one of two error outputs when invoked, looking each one up by key: bare text for one
 * kind and a SnackbarMessage wrapping text for the other.
 */
package io

import snackbar.SnackbarMessage

internal class CommentErrorMessage(
    private val resources: SocialChatItemMapper,
    // Selects which message this instance produces.
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any =
        when (kind) {
            // Only kind 0 gives bare text, and any other value, negative ones included, falls
            // through to the snackbar.
            0 -> resources.getText("label_social_comment_attach_ticket_unavailable")
            else -> SnackbarMessage(
                text = resources.getText("social.analysis.details.translation_failed"),
            )
        }
}
