/*
 * Supplies a shared no-argument callback that does nothing when invoked.
 */
package social.notifications.ui

internal object NoOpAction : (() -> Unit) {
    override fun invoke() = Unit
}
