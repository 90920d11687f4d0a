@file:JvmName("PulseTextView")

package views

import android.widget.TextView

/** Pulses [textView] (grows it a little, then back) to mark that its value has just changed. */
fun pulseTextView(textView: TextView) {
    textView.animate().cancel()
    textView.animate().scaleX(PULSE_SCALE).scaleY(PULSE_SCALE).setDuration(PULSE_MILLIS).withEndAction {
        textView.animate().scaleX(1f).scaleY(1f).setDuration(PULSE_MILLIS)
    }
}

private const val PULSE_SCALE = 1.2f
private const val PULSE_MILLIS = 150L
