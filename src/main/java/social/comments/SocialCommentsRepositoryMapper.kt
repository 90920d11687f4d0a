package social.comments

/**
 * The mapper that social.translation.SocialCommentsSource takes for the comments; no caller names
 * a member of it.
 */
class SocialCommentsRepositoryMapper
