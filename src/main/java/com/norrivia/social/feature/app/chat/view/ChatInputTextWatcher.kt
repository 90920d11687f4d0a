package com.norrivia.social.feature.app.chat.view

import android.text.Editable
import android.text.TextWatcher

/**
 * Follows the text of [inputView]'s field: each change re-checks the send button (on the text with
 * its whitespace normalized) and is reported to the composer's listener (the typed text).
 */
class ChatInputTextWatcher(private val inputView: ChatInputView) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        inputView.updateSendEnabled(ChatInputView.normalizeWhitespace(text))
        inputView.listener?.onTextChanged(text)
    }
}
