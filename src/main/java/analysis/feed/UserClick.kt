package analysis.feed

/**
 * User click.
 *
 * @param userId is a user to show.
 */
internal data class UserClick(val userId: String) : ClickEvent
