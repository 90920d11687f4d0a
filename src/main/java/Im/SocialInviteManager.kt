package Im

/** Invitations to the social features that wait for the user (a friend's invite link). */
interface SocialInviteManager {
    /** Drops the invitation that waits to be handled, once the screen has taken it in. */
    fun clearPendingState()
}
