/*
 * Adapts a Kotlin lambda to Runnable; each run calls it once.
 */
package app.analytics.events

import functions.Runnable

class ActionRunnable (
    private val action: () -> Unit
) : Runnable {

    override fun run() {
        action()
    }
}
