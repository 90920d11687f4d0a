package Em

/** The user's friends as the social screens load them. */
interface FriendsInteractionProcessor {
    /** Loads the user's friends again from the back end; observers get the new list. */
    fun refreshFriends()
}
