/*
 * Chat title variant that carries only the title to display.
 */
package app.chat.ui

data class Direct(
    override val title: CharSequence
) : ChatTitle()
