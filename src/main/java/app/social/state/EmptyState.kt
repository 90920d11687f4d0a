/*
 * List item state that holds only a title and the button's text.
 */
package app.social.state

data class Empty(
    override val title: String,
    private val button: String,
) : ListItemState {
    override fun getButton(): String = button
}
