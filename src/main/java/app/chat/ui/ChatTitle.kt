/*
 * Base type for chat titles, where each subtype supplies the text to show.
 */
package app.chat.ui

sealed class ChatTitle {
    abstract val title: CharSequence
}
