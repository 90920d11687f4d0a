@file:JvmName("Enabling")

package viewutils

import android.view.View

/** Makes the view ignore taps: disabled, not clickable, and without its click listener. */
fun View.disable() {
    isEnabled = false
    setOnClickListener(null)
    isClickable = false
}
