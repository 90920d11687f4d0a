/*
 * Returns the comment restriction string from the resources each time it is invoked.
 */
package io

internal class CommentRestrictionLabel(
    private val resources: SocialChatItemMapper,
) : Function0<Any?> {
    override fun invoke(): Any = resources.getString("label_social_comment_restriction")
}
