package social.translation

/**
 * The social comments' repository type that SocialCommentsSource implements; no caller names a
 * member of it.
 */
interface SocialCommentsRepository
