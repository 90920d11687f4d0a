/*
 * Holds one inflated TextView inside a FrameLayout and passes that same TextView as both view
 * arguments of the public binding; no further setup is done.
 */
package app.ui.form

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.norrivia.sport.R
import viewbinding.FeatureFlagsProvider

class MessageTextView : FrameLayout {
    constructor(context: Context) : super(context, null, 0)

    @JvmField
    val binding: FeatureFlagsProvider

    init {
        // With attachToRoot false, inflate returns the layout's root TextView, which is then added
        // by hand.
        val view = LayoutInflater.from(context).inflate(R.layout.view_message_text, this, false)
        addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val messageTextView = view as TextView
        binding = FeatureFlagsProvider(messageTextView, messageTextView, 1)
    }
}
