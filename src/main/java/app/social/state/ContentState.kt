/*
 * List item state with a title, button text, description and the rules' UI state.
 */
package app.social.state

import rules.RulesUiState

data class Content(
    override val title: String,
    private val button: String,
    private val description: String,
    val rulesUiState: RulesUiState,
) : ListItemState {
    override fun getButton(): String = button
}
