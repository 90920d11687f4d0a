/*
 * An inline wrapper around an Android KeyEvent with a descriptive toString.
 */
package app.keyevent

import android.view.KeyEvent

@JvmInline
value class KeyEventHolder(
    val keyEvent: KeyEvent,
) {
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$keyEvent)"
}
