package core.action

import martech.hub.HubFragment

/** An action of a screen, picked by [kind]. Kind 18: the promo hub ([HubFragment]) goes back. */
class IndexedAction(
    val kind: Int,
    val target: Any,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            18 -> (target as HubFragment).navigateBack()
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
    }
}
