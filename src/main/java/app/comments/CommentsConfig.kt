package app.comments

/**
 * The comments' view of the social config: [version] counts the config emissions, so a comment
 * page stream that was opened for an older config can be told from the current one.
 */
data class CommentsConfig(val version: Int)
