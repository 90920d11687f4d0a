package com.norrivia.activity.splash

import android.view.View
import com.norrivia.core.view.NorriviaSubmitButton

/** Shows the button with [text], or hides it when there is no text. */
fun NorriviaSubmitButton.setTextAndVisibility(text: String?) {
    if (text == null) {
        visibility = View.GONE
    } else {
        setText(text)
        visibility = View.VISIBLE
    }
}
