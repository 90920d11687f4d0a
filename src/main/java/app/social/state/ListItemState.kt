package app.social.state

/**
 * A row of the challenge rules list: every row has a title and a button label.
 */
sealed interface ListItemState {
    val title: String

    fun getButton(): String
}
