/*
 * Holds ChatInputView's composing states: new message, editing, or replying.
 */
package com.norrivia.social.feature.app.chat.view

enum class Mode {
    CREATE,
    EDIT,
    REPLY,
}
