/*
 * Search action carrying the new input text as a plain String.
 */
package app.social.search

internal data class OnTextInput(
    val text: String,
) : SearchAction()
